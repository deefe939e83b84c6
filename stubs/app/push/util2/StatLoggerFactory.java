// Stand-in for the Xiaomi push SDK's job scheduler: one scheduled executor per process.
package app.push.util2;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class StatLoggerFactory {
    private static StatLoggerFactory instance;

    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public static synchronized StatLoggerFactory getInstance(Context context) {
        if (instance == null) {
            instance = new StatLoggerFactory();
        }
        return instance;
    }
}
