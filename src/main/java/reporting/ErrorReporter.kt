package reporting

/** The servers screen reports its failures through the app's error reporter. */
typealias ErrorReporter = errors.ErrorReporter
