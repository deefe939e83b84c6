/*
 * Binds YYService when run, wiring it to the client's serviceConnection so that client's connect
 * callbacks fire.
 */
package app.notification2;

import android.content.Intent;

import com.yy.sdk.service.YYService;

import app.core.AppState;

public class BindServiceTask implements Runnable
{
    public final FakeDaemonClient client;

    public BindServiceTask(FakeDaemonClient iclient) {
        super();
        this.client = iclient;
    }

    @Override
    public void run() {
        // Flag 1 is Context.BIND_AUTO_CREATE.
        AppState.getContext().bindService(new Intent(AppState.getContext(), YYService.class), this.client.serviceConnection, 1);
    }
}
