/*
 * Handles a click on the accept-friend button of a matched-room entry. The room info comes from
 * the clicked view's tag, not from the captured data. If the tag is an AnonymousRoomInfo whose
 * friend add is not done, an accept reply goes out through ProtoHelper.replyAddBuddy; with no
 * network, a toast shows instead. Once the tag has been read, the captured data's button is
 * disabled whichever branch ran.
 */
package anonymous.matchedroom;

import android.view.View;

import com.yy.huanju.util.HelloToast;
import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_OP;

import dora.voice.changer.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import anonymous.room.accept.AnonymousRoomAcceptCallback;
import anonymous.room.accept.AnonymousRoomListViewModel;
import app.torvevia.room.mic.AnonymousRoomInfo;
import app.login.dispatch.ProtoHelper;
import app.net.info.NetworkUtils2;
public final class AcceptFriendClickListener implements View.OnClickListener {
    public final MatchedRoomInfoHolder holder;
    public final AnonymousRoomInfo data;

    public AcceptFriendClickListener(MatchedRoomInfoHolder matchedRoomInfoHolder, AnonymousRoomInfo anonymousRoomInfo) {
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
        // A view with no tag throws here, so the button below stays enabled. A tag of any other
        // type skips straight to disabling it.
        Intrinsics.checkNotNullExpressionValue(tag, "it.tag");
        if (tag instanceof AnonymousRoomInfo) {
            AnonymousRoomInfo tagInfo = (AnonymousRoomInfo) tag;
            // An entry already marked addFriendDone sends nothing, but its button is still
            // disabled below.
            if (!tagInfo.addFriendDone) {
                AnonymousRoomListViewModel viewModel = matchedRoomInfoHolder.viewModel;
                int applyId = tagInfo.applyId;
                Integer otherUid = tagInfo.otherUid;
                Objects.requireNonNull(viewModel);
                if (!NetworkUtils2.isNetworkAvailable()) {
                    HelloToast.showToast(R.string.e9, 0, 0L, 6);
                } else {
                    // A null otherUid is sent as 0. applyId goes in the first slot of the reply,
                    // the slot the buddy service hands on as the request's source.
                    ProtoHelper.replyAddBuddy(applyId, otherUid != null ? otherUid.intValue() : 0,
                            ENUM_ADD_BUDDY_OP.ACCEPT.byteValue(), new AnonymousRoomAcceptCallback());
                }
            }
        }
        // This writes to the data captured at construction, which can differ from the tag read
        // above.
        anonymousRoomInfo.buttonEnabled = false;
    }
}
