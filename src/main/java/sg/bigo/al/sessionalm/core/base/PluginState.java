/*
 * Three lifecycle states a plugin can be in: none, started or stopped.
 */
package sg.bigo.al.sessionalm.core.base;

public enum PluginState {
    NONE,
    STARTED,
    STOPPED
}
