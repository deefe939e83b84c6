package app.sensor.history;

import java.util.Objects;

import sdk.bio.SolriLinManager;

public class StatHistory extends SensorHistory {

    /* singleton */
    public static StatHistory INSTANCE;

    static {
        INSTANCE = new StatHistory();
    }

    /**
     * Keeps the 30 newest entries; throws if the SDK config is unset.
     */
    @Override
    public int getMaxSize() {
        Objects.requireNonNull(SolriLinManager.config);
        return 30;
    }
}
