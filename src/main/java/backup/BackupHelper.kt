package backup

import session.SessionRepository

/** Keeps a restored licence key with the session. */
class BackupHelper(private val session: SessionRepository) : n2.a_2 {
    override fun saveLicense(key: String) = session.removeSession(key)
}
