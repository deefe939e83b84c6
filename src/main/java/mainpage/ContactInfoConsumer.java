/*
 * Callback that fills MinePresenter's profile view from a loaded contact: the photo-verify flag,
 * whether to show the personal-tag dialog, and the nickname, formatted id and avatar. A null
 * contact leaves the view unchanged.
 */
package mainpage;

import android.text.TextUtils;

import app.mainpage.listener.UserProfileView;
import app.presenter.BasePresenter;
import com.yy.huanju.contacts.SimpleContactStruct;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.core.AppState;

public final class ContactInfoConsumer implements Function1<SimpleContactStruct, Unit> {
    public final MinePresenter presenter;

    @Override
    public final Unit invoke(SimpleContactStruct contact) {
        BasePresenter presenter = this.presenter;
        Objects.requireNonNull(presenter);
        if (contact != null) {
            if (presenter.mView != null) {
                UserProfileView userView2 = (UserProfileView) presenter.mView;
                // The photo counts as verified only when headSts equals "1"; null or any other
                // value gives false.
                userView2.setPhotoVerifyStatus(contact.headSts != null && "1".equals(contact.headSts));
                ((UserProfileView) presenter.mView).showPersonalTagDialog(TextUtils.isEmpty(contact.strongPoint));
            }
            // The display id comes from a string resource, with helloid as its format argument.
            // mView is checked again before it is used.
            String displayId = AppState
                    .getContext()
                    .getString(dora.voice.changer.R.string.btw, new Object[] { contact.helloid });
            if (presenter.mView != null) {
                ((UserProfileView) presenter.mView).updateUserInfo(contact.nickname, displayId, contact.headiconUrl);
            }
        }
        return null;
    }

    public ContactInfoConsumer(MinePresenter presenter) {
        this.presenter = presenter;
    }

}
