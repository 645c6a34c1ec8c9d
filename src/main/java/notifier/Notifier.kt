package notifier

import app.data.CodeRepositoryImpl
import app.data.RemoteDataSource
import app.model.SessionStore

/** Reads the signed-in account's active licence from the backend. */
class Notifier(private val remote: RemoteDataSource) : f6.e0_2 {
    override suspend fun load(): SessionStore.License? {
        val info = CodeRepositoryImpl(remote.api).getActiveCode()
        return object : SessionStore.License {
            override val key: String = info.key
        }
    }
}
