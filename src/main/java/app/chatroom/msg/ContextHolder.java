/*
 * Holds an Android Context and declares a generic callback with onStart and onResult methods.
 */
package app.chatroom.msg;

import android.content.Context;

public class ContextHolder {

    public interface Callback<T> {
        void onStart();
        void onResult(T t);
    }
    public Context context;

    public ContextHolder(Context ctx) {
        this.context=ctx;
    }
}
