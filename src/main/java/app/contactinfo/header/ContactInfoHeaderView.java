/*
 * Contract the header presenter and the listeners in this package use to drive the contact header.
 * It covers the nick, avatar, intro, tags, icon list, room presence and similar fields, plus
 * getViewContext and pageId for callers that need the hosting context.
 */
package app.contactinfo.header;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.profile.contract.ContactView;
import app.buddy.remark.StringMapRecord;
import app.contact.iconinfo.IconData;
import app.solritix.pcs.SolriTixMemberYY;
import kotlin.Metadata;

import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY;

import java.util.List;

@Metadata
public interface ContactInfoHeaderView extends ContactView {
    /**
     * HeaderAvatarDrawableSubscriber treats a null context as a reason to emit nothing.
     */
    Context getViewContext();

    void hideInRoom();

    void notInRoom();

    String pageId();

    void showGenderEmpty();

    void showHeadStatus(boolean show);

    void showInRoom();

    /**
     * AvatarBoxListener passes the first list it is notified with.
     */
    void updateAvatarBoxInfo(List<? extends StringMapRecord> list);

    void updateFunsNum(int i);

    void updateSolriTixJoinedLabel(int i, int i2);

    void updateSolriTixNameplate(SolriTixBaseInfoYY solriTixBaseInfoYY, SolriTixMemberYY solriTixMemberYY);

    void updateHeadUrl(String str);

    void updateHelloId(String str);

    void updateIconList(List<IconData> list);

    void updateIntro(String str);

    void updateMoeNew(boolean isNew);

    /**
     * NobleInfoListener passes a nick that is never null, empty when unknown, with a color taken
     * from the noble level.
     */
    void updateNick(String str, Integer num);

    void updateSexAgeConstellation(int i, Drawable drawable, int i2, String str);

    void updateTags(List<String> list);

    void updateUserAccountTypeInfo(UserAccountTypeInfo userAccountTypeInfo);
}
