package k0.a.x.h.l.handler;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public Runnable pendingTask;
}
