/*
 * Handles a tap on the big floating view that takes the user back into the anonymous room. It
 * first updates the view's window state. It then builds an activity intent whose action and flags
 * depend on NotifyUtil.sBannerEnabled, wraps it in a PendingIntent built from the float window
 * manager's context, and sends it at once.
 */
package app.anonymous.floatwindow;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.yy.huanju.torveVia.floatwindow.AnonymousFloatRoomBigView;
import com.yy.huanju.torveVia.floatwindow.AnonymousFloatWindowManager;

import java.util.Objects;

import app.notification2.NotifyUtil;
import app.util.CommonUtils;

public class EnterRoomClickListener implements View.OnClickListener {
    public final AnonymousFloatRoomBigView bigView;

    public EnterRoomClickListener(AnonymousFloatRoomBigView view) {
        this.bigView = view;
    }

    @Override
    public void onClick(View v) {
        bigView.updateWindowState();
        AnonymousFloatWindowManager manager = AnonymousFloatWindowManager.getInstance();
        // Throws NullPointerException before any intent is built if the manager singleton is null.
        Objects.requireNonNull(manager);
        Intent intent;
        // With the banner flag on, the intent reuses an existing activity instance through
        // CLEAR_TOP and SINGLE_TOP; otherwise it uses the other action and starts a new task.
        if (NotifyUtil.sBannerEnabled) {
            intent = new Intent("dora.voice.changer.OPEN_ANONYMOUS_ROOM_CALL");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            intent = new Intent("dora.voice.changer.OPEN_ANONYMOUS_ROOM");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // Android M and later also get FLAG_IMMUTABLE. Failures from building or sending the
            // intent are logged, not rethrown.
            PendingIntent.getActivity(manager.getContext2(), 512, intent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                            : PendingIntent.FLAG_UPDATE_CURRENT)
                    .send();
        } catch (Exception e) {
            CommonUtils.logException("enterRoom e is ", e, "AnonymousFloatWindowManager");
        }
    }
}
