package app.model

/**
 * Backend check of a Play purchase: the purchase token and product are sent for the app's package
 * (email may be null); throws (e.g. retrofit2.HttpException 400 "no_user_email") when it fails.
 */
fun interface c_2 {
    suspend fun verify(purchaseToken: String, packageName: String, productId: String, email: String?)
}
