/*
 * Handles a click on the add-friend button of a matched-room entry. The tag must be an
 * AnonymousRoomInfo and the holder must be attached to an AnonymousRoomScreenFragment. When both
 * hold, the fragment's onAddFriendAction gets the tag's other uid and remark, and a
 * CLICK_ADD_FRIEND report is sent. The captured data's button is disabled afterwards on every path
 * that gets past the tag check.
 */
package anonymous.matchedroom;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.yy.huanju.torveVia.matchedroom.AnonymousRoomScreenFragment;
import com.yy.huanju.torveVia.stat.TorveViaStatReport;

import kotlin.jvm.internal.Intrinsics;

import app.torvevia.room.mic.AnonymousRoomInfo;

public final class AddFriendClickListener implements View.OnClickListener {
    public final MatchedRoomInfoHolder holder;
    public final AnonymousRoomInfo data;

    public AddFriendClickListener(MatchedRoomInfoHolder matchedRoomInfoHolder, AnonymousRoomInfo anonymousRoomInfo) {
        this.holder = matchedRoomInfoHolder;
        this.data = anonymousRoomInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MatchedRoomInfoHolder matchedRoomInfoHolder = this.holder;
        AnonymousRoomInfo anonymousRoomInfo = this.data;
        Intrinsics.checkNotNullParameter(matchedRoomInfoHolder, "this$0");
        Intrinsics.checkNotNullParameter(anonymousRoomInfo, "$data");
        Object tag = view.getTag();
        Intrinsics.checkNotNullExpressionValue(tag, "it.tag");
        if (tag instanceof AnonymousRoomInfo) {
            AnonymousRoomScreenFragment anonymousRoomScreenFragment = null;
            Fragment attachFragment = matchedRoomInfoHolder.getAttachFragment();
            if (attachFragment instanceof AnonymousRoomScreenFragment) {
                anonymousRoomScreenFragment = (AnonymousRoomScreenFragment) attachFragment;
            }
            // With no attached fragment, or one of another type, neither the action nor the report
            // happens, yet the button is still disabled.
            if (anonymousRoomScreenFragment != null) {
                AnonymousRoomInfo tagInfo = (AnonymousRoomInfo) tag;
                int otherUid = tagInfo.otherUid;
                String remark = tagInfo.remark;
                // A missing remark is passed as an empty string, so onAddFriendAction never
                // receives null.
                if (remark == null) {
                    remark = "";
                }
                anonymousRoomScreenFragment.onAddFriendAction(otherUid, remark);
                TorveViaStatReport.CLICK_ADD_FRIEND.new Builder(null, null, null, null, null, null, null, null, null, null, 1, null, null).send();
            }
        }
        anonymousRoomInfo.buttonEnabled = false;
    }
}
