/*
 * Binds a room-share chat message row made of two text views. Each update first clears the title's
 * click listener. Only for message type 135, and only when the item's extra is a ShareExtraInfo,
 * is the title made clickable again, through a ModifyClickAction that runs the info's modify
 * callback. ShareExtraInfo is a small value holder whose equality and hash follow that callback.
 */
package app.chat.item;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.ui.binding.LinearTextPairBinding;

import com.yy.huanju.databean.ChatMsgRoomShareBean;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ShareMessageHolder extends BaseHolderProxy {

    /**
     * Holds the optional callback run when the share title is tapped; updateView reads it from the
     * message item's extra.
     */
    public static final class ShareExtraInfo {
        public final Function0<Unit> modifyClickCallback;

        public ShareExtraInfo(Function0<Unit> function0) {
            this.modifyClickCallback = function0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Two infos are equal when they are the same object or hold equal callbacks; two
                // null callbacks also count as equal.
                return (obj instanceof ShareExtraInfo) && Intrinsics.areEqual(this.modifyClickCallback, ((ShareExtraInfo) obj).modifyClickCallback);
            }
            return true;
        }

        @Override
        public int hashCode() {
            Function0<Unit> function0 = this.modifyClickCallback;
            if (function0 == null) {
                // A null callback hashes to 0, which matches null callbacks comparing equal.
                return 0;
            }
            return function0.hashCode();
        }

        @Override
        public String toString() {
            // The text starts with ExtraInfo, not ShareExtraInfo, e.g.
            // "ExtraInfo(modifyClickCallback=null)".
            StringBuilder sb = new StringBuilder("ExtraInfo(modifyClickCallback=");
            sb.append(this.modifyClickCallback);
            sb.append(')');
            return sb.toString();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mx;
    }

    @Override
    public ViewBinding onViewBinding(View itemView) {
        // i tracks the id being looked up, so the exception names whichever view is missing first.
        int i = R.id.tv_chatroom_goto_share;
        TextView view = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.tv_chatroom_goto_share);
        if (view != null) {
            i = R.id.tv_chatroom_share_msg;
            TextView view1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.tv_chatroom_share_msg);
            if (view1 != null) {
                LinearTextPairBinding binding = new LinearTextPairBinding((LinearLayout) itemView, view, view1);
                binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
                // Both text views get LinkMovementMethod so that link spans in either of them
                // respond to taps.
                binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
                return binding;
            }
        }
        String resourceName = itemView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void updateView(BaseItemData baseItemData, int position, View view, ViewBinding viewBinding) {
        ShareExtraInfo shareExtraInfo;
        ChatMsgRoomShareBean chatMsgRoomShareBean = (ChatMsgRoomShareBean) baseItemData;
        LinearTextPairBinding linearTextPairBinding = (LinearTextPairBinding) viewBinding;
        TextView textView = linearTextPairBinding == null ? null : linearTextPairBinding.titleText;
        if (textView != null) {
            // Reset on every update because rows are reused; rows that are not type 135, or that
            // carry no ShareExtraInfo, end with a title that cannot be clicked.
            textView.setOnClickListener(null);
        }
        ChatRoomTxtMsgItem item = chatMsgRoomShareBean.getItem();
        if (item != null && item.msgType == 135) {
            TextView textView2 = linearTextPairBinding == null ? null : linearTextPairBinding.contentText;
            if (textView2 != null) {
                // Long-press listeners are removed from both text views, but only for type 135
                // items.
                textView2.setOnLongClickListener(null);
            }
            TextView textView3 = linearTextPairBinding == null ? null : linearTextPairBinding.titleText;
            if (textView3 != null) {
                textView3.setOnLongClickListener(null);
            }
            Object extra = item.extra;
            if (extra instanceof ShareExtraInfo) {
                shareExtraInfo = (ShareExtraInfo) extra;
            } else {
                // An extra of any other type counts as absent, and the method stops with the title
                // left unclickable.
                shareExtraInfo = null;
            }
            if (shareExtraInfo == null) {
                return;
            }
            TextView textView4 = linearTextPairBinding != null ? linearTextPairBinding.titleText : null;
            if (textView4 == null) {
                return;
            }
            textView4.setOnClickListener(new ModifyClickAction(shareExtraInfo));
        }
    }
}
