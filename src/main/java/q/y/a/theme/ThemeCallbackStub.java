package q.y.a.theme;

import android.os.IBinder;
import android.os.RemoteException;

import com.yy.sdk.module.theme.ThemeStatus;

import app.theme2.IThemeResult;

import java.util.Map;

/**
 * Implements every IThemeResult callback as a no-op; subclasses override only the results they
 * handle.
 */
public class ThemeCallbackStub implements IThemeResult {
    @Override
    public void onMapResult(Map map) throws RemoteException {
    }

    @Override
    public IBinder asBinder() {
        // Returns no binder, so this object only works as an in-process callback and cannot itself
        // be passed across a process boundary.
        return null;
    }

    @Override
    public void onMessage(int i, String str) throws RemoteException {
    }

    @Override
    public void onProgress(int i, int i2, long j) throws RemoteException {
    }

    @Override
    public void onStatus(int i, int i2, long j, int i3, ThemeStatus themeStatus) throws RemoteException {
    }

    @Override
    public void onResult(int i, long j, int i2, int i3) throws RemoteException {
    }
}
