/*
 * Receives the result of the room owner's contact lookup started by showSmallWindow and sets the
 * returned head icon URL on the small floating view's avatar.
 */
package app.helper;

import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.floatchatroom.DrariZoRoomSmallView;

import app.avatarbox.loader.ContactCache;

public class SmallViewAvatarCallback implements ContactCache.SingleUserCallback {
    public final DrariZoRoomSmallView smallView;

    public SmallViewAvatarCallback(DrariZoRoomSmallView smallView2) {
        this.smallView = smallView2;
    }

    /**
     * A failed lookup is ignored, so the avatar is left unchanged.
     */
    @Override // app.avatarbox.loader.ContactCache.SingleUserCallback
    public void onFailed(int errCode) {
    }

    @Override // app.avatarbox.loader.ContactCache.SingleUserCallback
    public void onSuccess(SimpleContactStruct info) {
        if (info != null) {
            this.smallView.avatarView.setImageUrl(info.headiconUrl);
        }
    }
}
