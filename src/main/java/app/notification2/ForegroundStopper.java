package app.notification2;

import android.app.Service;

public class ForegroundStopper implements Runnable {
    public final Service service;

    public ForegroundStopper(Service svc) {
        this.service = svc;
    }

    public void run() {
        if (service != null) {
            service.stopForeground(true);
        }
    }
}
