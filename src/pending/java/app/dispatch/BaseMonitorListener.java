package app.dispatch;

import android.content.Context;

import b0.s.b.o_2;

public abstract class BaseMonitorListener implements MonitorListener {

    @Override
    public void onAttach(Context context) {
        // The only base behaviour is a null check on the context.
        o_2.g(context, "context");
    }
}
