/*
 * Splits work in two steps: run() calls doInBackground on whatever thread runs it, then passes the
 * result to onPostExecute inside AppUtils2.runOnUiThread.
 */
package q.y.a.msg;

import app.apm.util.AppUtils2;

public abstract class BackgroundTask<T> implements Runnable {
    public abstract T doInBackground();

    public abstract void onPostExecute(T r);

    @Override
    public final void run() {
        T result = doInBackground();
        AppUtils2.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onPostExecute(result);
            }
        });
    }
}
