package settings

/** Where sign-in keeps the licence key of the signed-in account. */
fun interface PreferenceStore {
    fun save(key: String)
}
