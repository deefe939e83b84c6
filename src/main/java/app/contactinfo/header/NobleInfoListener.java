/*
 * Handles a cached noble record for the contact. It stores the record on the presenter, recolors
 * the header nick by the record's noble level, and adds a NOBLE icon when the record has an icon
 * URL. A null record leaves presenter and view unchanged.
 */
package app.contactinfo.header;

import android.text.TextUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contactinfo.display.header.ContactInfoHeaderPresenter;
import com.yy.huanju.contactinfo.display.header.adapter.IconType;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.noble.impl.UserNobleEntity;

import dora.voice.changer.R;

import q.y.a.nobleui.NobleUtils;
import app.avatarbox.loader.AvatarCache;
import app.contact.iconinfo.IconData;

public final class NobleInfoListener implements AvatarCache.ItemCallback<UserNobleEntity> {
    public final ContactInfoHeaderPresenter presenter;

    public NobleInfoListener(ContactInfoHeaderPresenter contactInfoHeaderPresenter) {
        this.presenter = contactInfoHeaderPresenter;
    }

    @Override
    public final void onResult(UserNobleEntity result) {
        String nick;
        ContactInfoHeaderPresenter contactInfoHeaderPresenter = this.presenter;
        UserNobleEntity userNobleEntity = result;
        Intrinsics.checkNotNullParameter(contactInfoHeaderPresenter, "this$0");
        if (userNobleEntity != null) {
            // Stored before the icon is built, because the icon entry reads
            // presenter.userNobleEntity rather than the local value.
            contactInfoHeaderPresenter.userNobleEntity = userNobleEntity;
            ContactInfoHeaderView contactInfoHeaderView = contactInfoHeaderPresenter.mView;
            String name = null;
            // The nick update needs an attached view; the icon step below runs even when mView is
            // null.
            if (contactInfoHeaderView != null) {
                ContactInfoStruct contactInfo = contactInfoHeaderPresenter.contactInfo;
                if (contactInfo != null) {
                    name = contactInfo.name;
                }
                // A missing contactInfo or a null name gives an empty nick, so updateNick never
                // receives null from here.
                if (name == null) {
                    nick = "";
                } else {
                    nick = name;
                }
                // The color comes from NobleUtils.getLevelColor with the noble level and
                // R.color.ho as its arguments.
                contactInfoHeaderView.updateNick(nick, NobleUtils.getLevelColor(userNobleEntity.nobleLevel, R.color.ho));
            }
            // TextUtils.isEmpty treats null and "" alike, so both skip the icon while the nick
            // update above has already happened.
            if (!TextUtils.isEmpty(userNobleEntity.iconUrl)) {
                contactInfoHeaderPresenter.updateIconList(CollectionsKt.mutableListOf(new IconData[]{new IconData(IconType.NOBLE, null, null, contactInfoHeaderPresenter.userNobleEntity, null, 16)}));
            }
        }
    }
}
