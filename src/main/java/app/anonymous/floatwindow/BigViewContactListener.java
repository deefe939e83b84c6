/*
 * Receives the result of a single contact lookup and shows that contact's head icon URL on the
 * avatar of the big floating room view.
 */
package app.anonymous.floatwindow;

import com.yy.huanju.torveVia.floatwindow.AnonymousFloatRoomBigView;
import com.yy.huanju.contacts.SimpleContactStruct;

import app.avatarbox.loader.ContactCache;

public class BigViewContactListener implements ContactCache.SingleUserCallback {
    public final AnonymousFloatRoomBigView bigView;

    public BigViewContactListener(AnonymousFloatRoomBigView view) {
        this.bigView = view;
    }

    @Override
    public void onSuccess(SimpleContactStruct simpleContactStruct) {
        // Skips the update when the lookup returned no contact or the view has no avatar, so a
        // late callback never dereferences null.
        if (simpleContactStruct != null && bigView.avatar != null) {
            bigView.avatar.setImageUrl(simpleContactStruct.headiconUrl);
        }
    }

    @Override
    public void onFailed(int errorCode) {

    }
}
