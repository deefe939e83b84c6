/*
 * Receives the result of a single contact lookup and shows that contact's head icon URL on the
 * avatar of the small floating room view.
 */
package app.anonymous.floatwindow;

import com.yy.huanju.torveVia.floatwindow.AnonymousFloatRoomSmallView;
import com.yy.huanju.contacts.SimpleContactStruct;

import app.avatarbox.loader.ContactCache;

public class SmallViewContactListener implements ContactCache.SingleUserCallback {
    public final AnonymousFloatRoomSmallView smallView;

    public SmallViewContactListener(AnonymousFloatRoomSmallView view) {
        this.smallView = view;
    }

    @Override
    public void onSuccess(SimpleContactStruct simpleContactStruct) {
        // Skips the update when the lookup returned no contact or the view has no avatar, so a
        // late callback never dereferences null.
        if (simpleContactStruct != null && smallView.avatar != null) {
            smallView.avatar.setImageUrl(simpleContactStruct.headiconUrl);
        }
    }

    @Override
    public void onFailed(int errorCode) {

    }
}
