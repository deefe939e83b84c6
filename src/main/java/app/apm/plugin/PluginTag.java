/*
 * Empty marker interface; it declares no methods.
 */
package app.apm.plugin;

public interface PluginTag {}
