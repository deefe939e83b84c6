/*
 * Click handler for the close menu item. When the host context is a BaseActivity, it either shows
 * the floating-window permission prompt or hides the keyboard and finishes the activity. It then
 * sets an OK result and reports a click event tied to the page id.
 */
package app.room.menu.item;

import android.content.Context;
import android.app.Activity;
import android.view.View;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.commonView.BaseActivity;

import app.navigation.page.PageNameRegistry;
import kotlin.jvm.internal.Intrinsics;
import app.livestats.StatisManager;

public final class CloseActivityClickListener implements View.OnClickListener {
    public final /* synthetic */ CloseActivityMenuItem owner;

    public /* synthetic */ CloseActivityClickListener(CloseActivityMenuItem closeActivityMenuItem) {
        this.owner = closeActivityMenuItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CloseActivityMenuItem closeActivityMenuItem = this.owner;
        Intrinsics.checkNotNullParameter(closeActivityMenuItem, "this$0");
        Context context = closeActivityMenuItem.activityServiceWrapper.getContext();
        // A context that is not a BaseActivity turns the whole click into a no-op, including the
        // stat event.
        BaseActivity baseActivity = context instanceof BaseActivity ? (BaseActivity) context : null;
        if (baseActivity != null) {
            // When the permission prompt is needed, the activity is not finished, and the owner
            // item's floatWindowEnabled is passed to the prompt.
            if (baseActivity.shouldShowFloatWindowPermission()) {
                baseActivity.showFloatWindowPermission(closeActivityMenuItem.floatWindowEnabled);
            } else {
                baseActivity.hideKeyboard();
                baseActivity.setResult(Activity.RESULT_OK);
                baseActivity.finish();
            }
            // The OK result is set on both branches; the finish branch sets it before finish(), so
            // it reaches the caller.
            baseActivity.setResult(Activity.RESULT_OK);
            StatisManager instance = StatisManager.instance;
            // The event is sent on both branches, after the result is set.
            instance.reportEvent("0100027", PageNameRegistry.buildReportParams(baseActivity.getPageId(), ChatRoomActivity.class, null, null));
        }
    }
}
