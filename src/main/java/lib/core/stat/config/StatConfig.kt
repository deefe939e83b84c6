package lib.core.stat.config

/** Switches stat tracing on once; StatTracker records nothing before ensureInit. */
object StatConfig {
    @Volatile
    var isInitialized = false
        private set

    fun ensureInit() {
        isInitialized = true
    }
}
