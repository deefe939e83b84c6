/*
 * Opens a GiftRouter screen for the friend in a tapped row, taking the uid from adapter.items at
 * the position captured when the row was bound. Nothing happens when there is no top activity or
 * no GiftRouter is registered.
 */
package app.chatroom.share.friend;

import android.app.Activity;
import android.view.View;

import q.y.a.w1.gift.GiftRouter;
import app.core.AppState;
import app.service.ServiceLocator;

public final class ShareFriendPickListener implements View.OnClickListener {
        public final ShareFriendAdapter adapter;
        public final int position;

        @Override
        public final void onClick(View view) {

            ShareFriendAdapter adapter = this.adapter;
            int pos = position;
                Activity topActivity = AppState.getTopActivity();
                if (topActivity != null) {
                    GiftRouter giftRouter =  ServiceLocator.get(GiftRouter.class);
                    if (giftRouter != null) {
                        giftRouter.openActivityForResult(topActivity, adapter.items.get(pos).uid, ShareFriendJumpSourceSetter.INSTANCE);
                    }
                }
        }

        public ShareFriendPickListener(ShareFriendAdapter adapter,int position) {
            this.adapter = adapter;
            this.position = position;
        }
    }
