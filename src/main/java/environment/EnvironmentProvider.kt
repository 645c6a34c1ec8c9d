package environment

/**
 * What the analytics requests say about this installation: the device id. reset() drops what is
 * cached, so that the next request reads it afresh (NextEventJob resets after a failed send).
 */
interface EnvironmentProvider {
    val deviceId: String

    fun reset()
}
