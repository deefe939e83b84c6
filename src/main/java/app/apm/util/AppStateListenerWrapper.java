package app.apm.util;

import androidx.annotation.Nullable;

/**
 * Entry of AppUtils.appStateListeners: hands the app's foreground/background changes to its
 * current listener, which its owner may swap (MemoryInfoPlugin.start reuses the wrapper).
 */
public final class AppStateListenerWrapper {
    public interface Listener {
        void onAppStateChanged(boolean background);
    }

    @Nullable
    public Listener listener;

    public AppStateListenerWrapper(@Nullable Listener listener) {
        this.listener = listener;
    }

    public void onAppStateChanged(boolean background) {
        Listener current = listener;
        if (current != null) {
            current.onAppStateChanged(background);
        }
    }
}
