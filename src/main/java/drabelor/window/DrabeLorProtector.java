/*
 * Re-attaches the manager's current floating view to its window every 10 seconds while protecting
 * is true. The handler reads the view from the DrabeLorManager singleton. DrabeLorManager sets
 * enabled, and stopProtectFloatWindow ends the loop.
 */
package drabelor.window;

import android.os.Handler;
import android.os.Message;

import app.logging.Logger;

import com.yy.huanju.pribezo.view.BaseDrabeLorView;

public class DrabeLorProtector {
    public static final String TAG = "f";
    public boolean protecting = false;

    public boolean enabled = false;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs it.
     */
    public final Handler handler = new ProtectHandler();

    public class ProtectHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            IDrabeLorView view = DrabeLorManager.ManagerHolder.INSTANCE.currentView;
            if (view != null) {
                ((BaseDrabeLorView)view).attachToWindow();
            }
            // Reschedules itself only while protecting stays true.
            if (protecting) {
                sendEmptyMessageDelayed(0, 10 * 1000);
            }
        }
    }

    /**
     * 停止守护float window
     */
    public void stopProtectFloatWindow() {
        // Acts only when both flags are true. Clearing protecting and the pending message 0 ends
        // the loop.
        if (protecting && enabled) {
            Logger.e(TAG, "do stopProtectFloatWindow");
            protecting = false;
            handler.removeMessages(0);
        }
    }
}
