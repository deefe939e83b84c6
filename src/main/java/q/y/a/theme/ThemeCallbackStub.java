/*
 * No-op implementation of the theme result callback. Every callback method ignores its arguments,
 * and asBinder returns null, so no IBinder stands behind this object. Any progress, status,
 * message or result delivered to it is simply dropped.
 */
package q.y.a.theme;

import android.os.IBinder;
import android.os.RemoteException;

import com.yy.sdk.module.theme.ThemeStatus;

import app.theme2.IThemeResult;

import java.util.Map;

public class ThemeCallbackStub implements IThemeResult {
    @Override
    public void onMapResult(Map map) throws RemoteException {
    }

    @Override
    public IBinder asBinder() {
        // Returns null, so callers asking for this object's binder get none.
        return null;
    }

    @Override
    public void onMessage(int version, String message) throws RemoteException {
    }

    @Override
    public void onProgress(int gid, int progress, long total) throws RemoteException {
    }

    @Override
    public void onStatus(int gid, int version, long state, int errCode, ThemeStatus themeStatus) throws RemoteException {
    }

    @Override
    public void onResult(int gid, long version, int errCode, int pullOn) throws RemoteException {
    }
}
