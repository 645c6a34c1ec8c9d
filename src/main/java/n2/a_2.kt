package n2

/** Keeps the licence key of the account once a purchase was verified. */
fun interface a_2 {
    fun saveLicense(key: String)
}
