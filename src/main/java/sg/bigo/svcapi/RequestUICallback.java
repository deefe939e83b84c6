package sg.bigo.svcapi;

import android.os.Handler;
import android.os.Looper;

import app.core3.ProtoMessage;

/**
 * A RequestCallback whose answer is handed on to the main thread.
 */
public abstract class RequestUICallback<E extends ProtoMessage> extends RequestCallback<E> {

    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    public abstract void onUIResponse(E res);

    public abstract void onUITimeout();

    @Override
    public final void onResponse(final E res) {
        UI_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                onUIResponse(res);
            }
        });
    }

    @Override
    public final void onTimeout() {
        UI_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                onUITimeout();
            }
        });
    }
}
