package screen

/**
 * Marker the servers screen takes in its constructor; it has no behaviour of its own.
 */
class ScreenDependency
