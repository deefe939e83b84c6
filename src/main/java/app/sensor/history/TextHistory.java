package app.sensor.history;

import java.util.Objects;

import sdk.bio.SolriLinManager;

/**
 * A sensor history represents text events.
 */
public class TextHistory extends SensorHistory {

    /* singleton */
    public static TextHistory INSTANCE;

    public TextHistory() {

    }

    public static synchronized TextHistory getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TextHistory();
        }

        return INSTANCE;
    }

    /**
     * Keeps the 10 newest text events; throws if the SDK config is unset.
     */
    @Override
    public int getMaxSize() {
        Objects.requireNonNull(SolriLinManager.config);
        return 10;
    }
}
