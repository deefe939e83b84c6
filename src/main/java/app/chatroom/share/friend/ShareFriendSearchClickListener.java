/*
 * Does the same as ShareFriendPickListener for rows of ShareFriendAdapter2, taking the uid from
 * that adapter's contacts list at the bound position. The early returns make a tap do nothing when
 * no activity is on top or GiftRouter cannot be resolved.
 */
package app.chatroom.share.friend;

import android.app.Activity;
import android.view.View;

import q.y.a.w1.gift.GiftRouter;
import app.core.AppState;
import app.service.ServiceLocator;

public final class ShareFriendSearchClickListener implements View.OnClickListener {
    public final ShareFriendAdapter2 adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        ShareFriendAdapter2 adapter = this.adapter;
        int pos = this.position;
            Activity topActivity = AppState.getTopActivity();
            if (topActivity == null) {
                return;
            }

            GiftRouter giftRouter = ServiceLocator.get(GiftRouter.class);
            if (giftRouter == null) {
                return;
            }
            giftRouter.openActivityForResult(topActivity, adapter.contacts.get(pos).uid, ShareFriendJumpSourceSetter.INSTANCE);

    }

    public ShareFriendSearchClickListener(ShareFriendAdapter2 adapter,int position){
                                this.adapter=adapter;
                                this.position=position;
    }
}
