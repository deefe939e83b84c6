/*
 * Receives avatar-frame results and hands each one to a single listener on the main thread. Every
 * incoming callback first returns early if the listener field is already null, then posts a
 * Runnable to a main-looper Handler. That Runnable checks the field again, forwards the call with
 * the captured arguments, and sets the field to null. The shared listener field is the only state,
 * and it makes delivery one-shot: once any callback reaches the listener, every later callback of
 * any kind is ignored.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.yy.sdk.module.avatarbox.AvatarFrameInfo;
import com.yy.sdk.module.avatarbox.MallAvatarFrameST;
import com.yy.sdk.module.avatarbox.UsingAvatarFrameInfo;

import java.util.List;

import app.avatar.AvatarResultCallback;

public class AvatarFrameCallbackAdapter extends AvatarResultCallback.AvatarResultCallbackStub {
    /**
     * Bound to the main Looper, so every forwarded call runs on the UI thread whatever thread the
     * incoming call arrives on.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Not final because it is cleared after the first successful delivery. It stays non-null when
     * the forwarded call throws RemoteException, so a later callback can still get through.
     */
    public AvatarResultCallback listener;

    public AvatarFrameCallbackAdapter(AvatarResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onAvatarFrames(int type, int version, List<AvatarFrameInfo> frames) throws RemoteException {
        // This check on the calling thread only avoids posting a task once a result has already
        // gone out; the check inside the task is the one that decides.
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The posted task reads the field when it runs, not when it was posted, so an
                // earlier task may already have cleared it.
                if (listener == null) {
                    return;
                }
                try {
                    listener.onAvatarFrames(type, version, frames);
                    // The field is cleared only after the call returns normally; an exception
                    // skips this line and leaves the listener in place.
                    listener = null;
                } catch (RemoteException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResult(int type, int retcode) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                try {
                    listener.onResult(type, retcode);
                    listener = null;
                } catch (RemoteException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onMallFrames(int type, int version, int appid, int isFirstPage, List<MallAvatarFrameST> allBoxFrames) throws RemoteException {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                try {
                    listener.onMallFrames(
                            type,
                            version,
                            appid,
                            isFirstPage,
                            allBoxFrames
                    );
                    // Example: if onMallFrames and onError arrive back to back, both tasks are
                    // posted. The first one to run delivers and clears the field, and the second
                    // returns at its null check.
                    listener = null;
                } catch (RemoteException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onSwitchResult(int type, boolean res) throws RemoteException {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                try {
                    listener.onSwitchResult(type, res);
                    listener = null;
                } catch (RemoteException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onFailure(int type, int errCode, int appid, String errMsg) throws RemoteException {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                try {
                    listener.onFailure(type, errCode, appid, errMsg);
                    listener = null;
                } catch (RemoteException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResultCode(int type) throws RemoteException {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                try {
                    listener.onResultCode(type);
                    listener = null;
                } catch (RemoteException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onUpdate(int type, int version, boolean isFirstPage) throws RemoteException {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                try {
                    listener.onUpdate(type, version, isFirstPage);
                    listener = null;
                } catch (RemoteException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onUsingFrames(
            int type,
            int version,
            @NonNull List<UsingAvatarFrameInfo> usingAvatarBoxInfoList
    ) throws RemoteException {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                try {
                    // The list passed on is the same instance that was captured when the task was
                    // posted.
                    listener.onUsingFrames(
                            type,
                            version,
                            usingAvatarBoxInfoList
                    );
                    listener = null;
                } catch (RemoteException re) {
                    re.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onError(int errCode) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                try {
                    listener.onError(errCode);
                    // onError itself declares no RemoteException, but the forwarded listener call
                    // can throw one, so it is caught here as in the other callbacks.
                    listener = null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
