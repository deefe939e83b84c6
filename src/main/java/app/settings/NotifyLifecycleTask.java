package app.settings;

import java.util.Map;

import q.c.a.a.f.SettingsUpdateResult;

/**
 * Delivers one settings update to a listener registered for the main thread.
 */
public final class NotifyLifecycleTask implements Runnable {
    private final Map.Entry<LifecycleListener, Boolean> entry;
    private final SettingsUpdateResult result;

    public NotifyLifecycleTask(Map.Entry<LifecycleListener, Boolean> entry, SettingsUpdateResult result) {
        this.entry = entry;
        this.result = result;
    }

    @Override
    public void run() {
        entry.getKey().onSettingsUpdate(result);
    }
}
