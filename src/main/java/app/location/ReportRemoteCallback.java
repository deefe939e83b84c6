/*
 * Receives the outcome of one nearby query started by reportLocation and carries the point that
 * was sent. onCompleted stores that point on the manager as the last reported one, and onResult
 * ignores its arguments.
 */
package app.location;

import android.os.IBinder;
import android.os.RemoteException;

import app.notification2.LoginCallback;

public class ReportRemoteCallback implements LoginCallback {
    public final LocationReportManager reporter;

    public final int lat;

    public final int lng;

    public ReportRemoteCallback(LocationReportManager reporter, int lat, int lng) {
        this.reporter = reporter;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public IBinder asBinder() { return null; }

    @Override
    public void onResult(int ret, String msg) throws RemoteException { }

    @Override
    public void onCompleted() throws RemoteException {
        reporter.lastLatE6 = lat;
        reporter.lastLngE6 = lng;
    }
}
