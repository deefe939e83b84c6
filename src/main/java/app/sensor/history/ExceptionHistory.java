package app.sensor.history;

import java.util.Objects;

import app.crash.core.MiscUtils;
import sdk.bio.SolriLinManager;
import sg.bigo.sdk.solrilin.bio.models.ExceptionEventModel;

/**
 * It stores exception events with a max size and provides access for other elements.
 */
public class ExceptionHistory extends SensorHistory {

    /* singleton */
    public static ExceptionHistory INSTANCE;

    /**
     * Built once in the static block below, which is why INSTANCE is never null here.
     */
    public ExceptionHistory() {

    }

    public static final String TAG = ExceptionHistory.class.getSimpleName();

    static {
        INSTANCE = new ExceptionHistory();
    }

    /**
     * Keeps only the 5 newest messages; throws if the SDK config is unset.
     */
    @Override
    public int getMaxSize() {
        Objects.requireNonNull(SolriLinManager.config);
        return 5;
    }

    /**
     * record exception message.
     *
     * @param t exception.
     */
    public void recordException(Throwable t) {
        // A null throwable is ignored, so nothing is stored for it.
        if (t == null) {
            return;
        }

        String msg = t.getMessage();
        MiscUtils.logVerbose(TAG, msg);

        msg = MiscUtils.limitLength(msg);

        // Added directly rather than through addAsync, because addAsync itself reports here when
        // the scheduler is missing.
        add(new ExceptionEventModel(msg, System.currentTimeMillis()));
    }

}
