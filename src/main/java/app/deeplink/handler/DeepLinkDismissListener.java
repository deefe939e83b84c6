/*
 * When the gift panel dialog of a GiftPanelHandler is dismissed, removes that handler's gift
 * listener from GiftReqHelper and finishes the host activity if it is a DeepLinkWeihuiActivity. It
 * then clears the handler's giftBoardFragment reference.
 */
package app.deeplink.handler;

import android.app.Activity;
import android.content.DialogInterface;

import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;
import com.yy.huanju.gift.GiftReqHelper;

public final class DeepLinkDismissListener implements DialogInterface.OnDismissListener {
    public final RoomDeepLinkRegistry.GiftPanelHandler this$0;
    public final Activity activity;

    public DeepLinkDismissListener(RoomDeepLinkRegistry.GiftPanelHandler myMultipleDialog, Activity activity) {
        this.this$0 = myMultipleDialog;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        GiftReqHelper.getInstance().removeListener(this.this$0.giftListener);
        // Only a DeepLinkWeihuiActivity host is finished; any other activity stays open.
        if (this.activity instanceof DeepLinkWeihuiActivity) {
            ((DeepLinkWeihuiActivity) this.activity).safeFinish();
        }
        this.this$0.giftBoardFragment = null;
    }
}
