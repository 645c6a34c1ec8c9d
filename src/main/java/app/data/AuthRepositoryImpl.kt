package app.data

import app.network.VpnApi
import app.network.model.DeviceInfo
import app.network.model.DeviceWrapperRequest
import app.network.model.EmailRequest
import app.network.model.LoginRequest
import app.network.model.LoginWithCredentialsRequest
import app.network.model.PurchaseLoginRequest
import app.network.model.PurchaseRequest
import app.prefs.observe.AuthStore
import app.retry.retryIODefault
import app.vpn.AuthTokens
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import session.SessionRepository

class AuthRepositoryImpl(
    private val authConfig: AuthStore,
    private val vpnApi: VpnApi,
    gson: Gson,
) : SessionRepository {

    override fun saveSession(accessToken: String, refreshToken: String) {
        authConfig.saveAccessToken(accessToken)
        authConfig.saveRefreshToken(refreshToken)
    }

    override fun removeSession(key: String) {
        authConfig.saveKey(key)
    }

    override suspend fun fetchProfile(email: String) {
        // Wrapped in retryIODefault, so a failed request may be sent more than once.
        retryIODefault {
            vpnApi.resetPassword(
                EmailRequest(email = email)
            )
        }
    }

    override fun isLoggedIn(): Boolean {
        return authConfig.prefs.getBoolean("used_trial", false)
    }

    override fun isGuest(): Boolean {
        // True only while both tokens are stored; saveSession writes both of them.
        return authConfig.accessToken != null && authConfig.refreshToken != null
    }

    /**
     * Shares the "used_trial" key with isLoggedIn, so renaming it on one side breaks the other.
     */
    override fun logout() {
        authConfig.prefs.edit().putBoolean("used_trial", true).apply()
    }

    override fun getKey(): String {
        return authConfig.getKey()
    }

    /**
     * Set whether the email is required or not.
     *
     * @param value `true` to require the email, `false` otherwise.
     */
    override fun setRememberMe(value: Boolean) {
        // The "email_required" key must match isRememberMe, where an unset value reads as false.
        authConfig.prefs.edit().putBoolean("email_required", value).apply()
    }

    /**
     * Check if the email is required.
     *
     * @return `true` if the email is required, `false` otherwise.
     */
    override fun isRememberMe(): Boolean {
        return authConfig.prefs.getBoolean("email_required", false)
    }

    /**
     * Authenticate with the device key.
     *
     * @param key The device key.
     * @return An [AuthTokens] object containing the new tokens.
     */
    override suspend fun refreshToken(key: String): AuthTokens {
        // Only this login path switches to Dispatchers.IO; the credential and purchase paths run
        // in the caller's context.
        val response = withContext(Dispatchers.IO) {
            retryIODefault {
                vpnApi.obtainDeviceToken(DeviceWrapperRequest(DeviceInfo(key = key)))
            }
        }

        // body!! throws NullPointerException when the response carries no body; the later it.body
        // access relies on that smart cast.
        return response.let {
            AuthTokens(
                it.body!!.accessToken,
                it.body.refreshToken
            )
        }
    }

    /**
     * Perform user authentication.
     *
     * @param email The user's email.
     * @param password The user's password.
     * @param key The device key.
     * @return An [AuthTokens] object containing the result of the login.
     */
    override suspend fun signIn(email: String, password: String, key: String): AuthTokens {
        // Credentials and the device key travel together in one request body.
        val response = retryIODefault {
            vpnApi.obtainPasswordToken(
                LoginWithCredentialsRequest(
                    login = LoginRequest(
                        email, password
                    ), device = DeviceInfo(key = key)
                )
            )
        }

        return response.let {
            AuthTokens(
                it.body!!.accessToken,
                it.body.refreshToken
            )
        }
    }

    /**
     * Authenticate with a purchase token.
     *
     * @param token The purchase token.
     * @param packageNameValue The package name.
     * @param productIdValue The product ID.
     * @param key The device key.
     * @param email The user's email.
     * @return An [AuthTokens] object.
     */
    override suspend fun register(
        token: String,
        packageNameValue: String,
        productIdValue: String,
        key: String,
        email: String,
    ): AuthTokens {
        // Sends the purchase details and the device key in one request; body!! below throws if the
        // response has no body.
        val response = retryIODefault {
            vpnApi.obtainGoogleToken(
                PurchaseLoginRequest(
                    purchase = PurchaseRequest(
                        email = email,
                        packageName = packageNameValue,
                        productId = productIdValue,
                        token = token
                    ), device = DeviceInfo(key = key)
                )
            )
        }

        return response.let {
            AuthTokens(
                it.body!!.accessToken,
                it.body.refreshToken
            )
        }
    }
}
