package app.model

/**
 * The account session sign-in works with: [login] signs in with email and password (throws, e.g.
 * retrofit2.HttpException 400 on wrong credentials), [fetch] then reads the account's licence,
 * null when it has none.
 */
interface SessionStore {
    suspend fun login(email: String, password: String)

    suspend fun fetch(): License?

    /** A licence of the account; [key] is its licence code. */
    interface License {
        val key: String
    }
}
