/*
 * Handles taps on the top bar's no-connection view by asking the hosting BaseActivity to
 * reconnect. The view stays disabled until a LoginCallback answer arrives.
 */
package app.ui.topbar;

import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;

import app.notification2.LoginCallback;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.widget.topbar.AbsTopBar;

/**
 * 重连点击事件
 */
public class RetryClickListener implements View.OnClickListener {
    public final AbsTopBar topBar;

    public RetryClickListener(AbsTopBar topBar_) {
        topBar = topBar_;
    }

    @Override
    public void onClick(View view) {
        // Disabled so repeated taps cannot start overlapping reconnects. onResult or
        // onCompleted turns it back on, or it is turned back on at once when no reconnect is requested.
        topBar.noConnectionView.setEnabled(false);
        BaseActivity activity = null;
        // Only a BaseActivity context can reconnect; any other context falls through to the
        // immediate re-enable.
        if (topBar.getContext() instanceof BaseActivity) {
            activity = (BaseActivity) topBar.getContext();
        }
        // A finishing or finished activity is not asked to reconnect.
        if (activity != null && !activity.isFinishing() && !activity.isFinished()){
            activity.tryReconnectLinkd(new LoginCallback() {
                @Override
                public void onResult(int i, String describe) throws RemoteException {
                    // Any result code re-enables the view, whether the reconnect succeeded or not.
                    topBar.noConnectionView.setEnabled(true);
                }

                @Override
                public void onCompleted() throws RemoteException {
                    topBar.noConnectionView.setEnabled(true);
                }

                @Override
                public IBinder asBinder() {
                    return null;
                }
            });
        } else {
            topBar.noConnectionView.setEnabled(true);
        }
    }

}
