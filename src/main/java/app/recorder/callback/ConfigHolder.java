/*
 * Pairs a recording config, null until assigned, with the listener given at construction.
 */
package app.recorder.callback;

import app.recorder.IdealRecorder;

public class ConfigHolder {
    public IdealRecorder.RecordConfig config;
    public ConfigListener listener;

    public ConfigHolder(ConfigListener listener) {
        this.listener = listener;
    }
}
