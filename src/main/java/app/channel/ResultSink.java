/*
 * A single-method callback, held in PluginEntry, that receives broadcast values.
 */
package app.channel;

public interface ResultSink {
    void accept(Object value);
}
