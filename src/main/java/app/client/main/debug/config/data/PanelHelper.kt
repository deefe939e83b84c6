package app.client.main.debug.config.data

/**
 * Values set from the debug panel. The program keeps no debug panel settings, so nothing is
 * overridden.
 */
object PanelHelper {
    /** The room tag type picked in the debug panel, or null when none is picked. */
    @JvmStatic
    fun getRoomTagType(): Int? = null
}
