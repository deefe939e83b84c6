/*
 * One broadcast registration: the uri stored as tag, together with its handler.
 */
package app.channel;

public class PluginEntry {
    public String tag;

    public ResultSink handler;
}
