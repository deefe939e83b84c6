/*
 * Receives the result of the room owner's contact lookup started by showBigWindow and puts the
 * returned head icon URL on the avatar of the big floating view's arc menu.
 */
package app.helper;

import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.floatchatroom.DrariZoRoomBigView;

import app.avatarbox.loader.ContactCache;

public class BigViewAvatarCallback implements ContactCache.SingleUserCallback {
    public final DrariZoRoomBigView bigView;

    public BigViewAvatarCallback(DrariZoRoomBigView bigView2) {
        this.bigView = bigView2;
    }

    /**
     * A failed lookup is ignored, so the avatar keeps the image it already had.
     */
    @Override // app.avatarbox.loader.ContactCache.SingleUserCallback
    public void onFailed(int errCode) {
    }

    @Override // app.avatarbox.loader.ContactCache.SingleUserCallback
    public void onSuccess(SimpleContactStruct info) {
        if (info != null) {
            this.bigView.arcMenu.getAvatar().setImageUrl(info.headiconUrl);
        }
    }
}
