/*
 * Opens a help web page in a dialog when the view is clicked, then reports a statistics event with
 * action 15 and the view's game type. The page address gets the current room id and the game type
 * as query parameters, plus a seat parameter when the game type is 2. The dialog is sized from the
 * screen width and is shown only when the top activity is a BaseActivity. The report is sent in
 * every case.
 */
package app.chatroom.seatselect;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.component.numeric.view.VelteNorView;
import com.yy.huanju.webcomponent.WebViewDialog;

import java.util.Map;

import kotlin.Pair;

import app.AppUtils;
import app.core.AppState;
import app.logging.ScreenUtils;
import app.numeric.ui.stat.NumericStatReport;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.session.RoomSessionManager;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VelteNorHelpClickListener implements View.OnClickListener {
    public final VelteNorView view;

    public VelteNorHelpClickListener(VelteNorView velteNorView) {
        this.view = velteNorView;
    }

    @Override
    public final void onClick(View view) {
        VelteNorView velteNorView = this.view;
        boolean expanded = VelteNorView.isExpanded;
        Intrinsics.checkNotNullParameter(velteNorView, "this$0");
        RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        // When there is no current room, the room id is sent as 0.
        long j = currentRoom != null ? ((RoomEntity) currentRoom).roomId : 0L;
        Map params = MapsKt.mutableMapOf(new Pair("roomid", String.valueOf(j)), new Pair("type", String.valueOf(velteNorView.getMGameType())));
        if (velteNorView.getMGameType() == 2) {
            int seatSize = velteNorView.getMSeatSize();
            // Seat size 7 maps to 3, seat size 8 maps to 2, and any other size maps to 1; for
            // example, a 9-seat room sends seat=1.
            params.put("seat", String.valueOf(seatSize != 7 ? seatSize != 8 ? 1 : 2 : 3));
        }
        String appendQueryParams = app.misc.AppUtils.appendQueryParams("https://h5-static.example/live/numeric/index.html", params);
        ScreenUtils.init();
        // The width is 80% of the screen width and the height is 1.4 times that width, both
        // truncated to int; a 1080-pixel screen gives 864 by 1209.
        int dialogWidth = (int) (ScreenUtils.screenWidth * 0.8);
        int dialogHeight = (int) (dialogWidth * 1.4);
        WebViewDialog dialog = WebViewDialog.Companion.newInstance(appendQueryParams, dialogWidth, dialogHeight);
        dialog.setNumericStatGameType(velteNorView.getMGameType());
        dialog.setFrom(2);
        AppUtils.putBooleanArg(dialog, "key_is_transparent", true);
        Activity topActivity = AppState.getTopActivity();
        // If the top activity is some other type or is null, no dialog appears, but the report
        // below still goes out.
        if (topActivity instanceof BaseActivity) {
            FragmentManager supportFragmentManager = ((BaseActivity) topActivity).getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
            dialog.show(supportFragmentManager, "WebViewDialog");
        }
        NumericStatReport numericStatReport = new NumericStatReport(15);
        numericStatReport.gameType = velteNorView.getMGameType();
        numericStatReport.report();
    }
}
