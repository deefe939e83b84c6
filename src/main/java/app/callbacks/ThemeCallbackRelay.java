/*
 * Forwards theme results arriving on binder threads to an IThemeResult on the main thread, at most
 * once. Each override returns early if callback is already null; otherwise it posts a runnable
 * that checks again, calls the matching method and clears the field. The second check is needed
 * because several events can be queued before the first runnable runs, and only the first to
 * execute delivers.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.theme2.IThemeResult;

import com.yy.sdk.module.theme.ThemeStatus;

import java.util.Map;

public class ThemeCallbackRelay extends IThemeResult.ThemeResultStub {


        /**
         * Per-instance main-looper handler, so every delivery and every clearing of callback
         * happens on the main thread.
         */
        public Handler handler = new Handler(Looper.getMainLooper());
        /**
         * Null here means a result was already delivered or none was supplied; every override
         * tests it before posting.
         */
        public IThemeResult callback;


        public ThemeCallbackRelay(IThemeResult callback) {
            this.callback = callback;
        }

        @Override
        public void onMapResult(final Map map) throws RemoteException {
            // The early exit on the binder thread saves a post once delivery has happened, but the
            // runnable must still check again.
            if (callback == null) return;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (callback == null) return;
                        callback.onMapResult(map);
                        callback = null;
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });


        }

        @Override
        public void onMessage(final int code, final String message) throws RemoteException {
            if (callback == null) return;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (callback == null) return;
                        // A null message is replaced by an empty string, so the listener never
                        // receives null here; for example, (3, null) becomes onMessage(3, "").
                        callback.onMessage(code, message == null ? "" : message);
                        callback = null;
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        @Override
        public void onProgress(final int theme, final int progress, final long task) throws RemoteException {
            if (callback == null) return;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (callback == null) return;
                        callback.onProgress(theme, progress, task);
                        // A progress event also consumes the relay, so no later status, result or
                        // further progress reaches callback after the first progress update.
                        callback = null;
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onStatus(final int theme, final int errorCode, final long s, final int k, final ThemeStatus state) throws RemoteException {
            if (callback == null) return;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (callback == null) return;
                        callback.onStatus(theme, errorCode, s, k, state);
                        callback = null;
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        @Override
        public void onResult(final int theme, final long id, final int k, final int code) throws RemoteException {
            if (callback == null) return;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (callback == null) return;
                        callback.onResult(theme, id, k, code);
                        callback = null;
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
}
