/*
 * Shows a join message built from a user header and a styled text line, where the user name range
 * gets a click span. onViewBinding wraps the text view and the header view. updateView resets the
 * header and fills it from the message item. It then looks up the user name range in the extra
 * style's highlight map and puts a span over that range of the prebuilt message. Finally it turns
 * on link handling and sets the message as the text.
 */
package app.chat.item;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.media.transfer.RoomExtraMsgInfo;
import service.component.ComponentProvider;
import app.ui.binding.ChatMsgBinding;

import com.yy.huanju.databean.SolriTixJoinItemData;
import com.yy.huanju.view.ChatroomMsgCommonView;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import java.util.Map;

import kotlin.Pair;

public final class SolriTixJoinHolder extends BaseHolderProxy<SolriTixJoinItemData, ViewBinding>
{
    
    /**
     * Set once by the constructor and kept for the holder's lifetime.
     */
    public final ComponentProvider provider;
    
    public SolriTixJoinHolder(ComponentProvider ownerProvider) {
        super();
        provider = ownerProvider;
    }
    
    @Override()
    public int getLayoutId() {
        return R.layout.md;
    }
    
    @Override()
    public ViewBinding onViewBinding(View itemView) {
        // id tracks the lookup in progress, so the thrown message names the first view that is
        // missing.
        int id = R.id.guard_group_join_content;
        TextView content = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.guard_group_join_content);
        if (content != null) {
            id = R.id.user_info;
            ChatroomMsgCommonView userInfo = (ChatroomMsgCommonView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.user_info);
            if (userInfo != null) {
                ChatMsgBinding binding = new ChatMsgBinding((LinearLayout) itemView, content, userInfo);
                return binding;
            }
        }
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override()
    public void updateView(SolriTixJoinItemData data, int position, View view, ViewBinding binding) {
        ChatMsgBinding chatMsgBinding = (ChatMsgBinding) binding;
        if (chatMsgBinding != null) {
            // The header is reset before filling, so a null item does not leave the previous user
            // shown.
            chatMsgBinding.userInfo.resetView();
            ChatRoomTxtMsgItem item = data.getItem();
            if (item != null) {
                chatMsgBinding.userInfo.setUserInfo(item);
                chatMsgBinding.userInfo.setOnBindComplete(new MemberClickAction(item));
            }
        }
        ChatRoomTxtMsgItem item = data.getItem();
        SpannableStringBuilder builder = null;
        RoomExtraMsgInfo extraInfo;
        Map<String, Pair<Integer, Integer>> spanRanges;
        Pair<Integer, Integer> userNameRange;
        // The range comes from the highlight map under the "%username%" key; a missing item,
        // style, map or key leaves it null, and then no span is added.
        if (item != null && (extraInfo = item.extraStyle) != null && (spanRanges = extraInfo.highlightIndexMap) != null) {
            userNameRange = spanRanges.get("%username%");
        } else {
            userNameRange = null;
        }
        // make the user name part of the message clickable
        ChatRoomTxtMsgItem spanItem = data.getItem();
        if (spanItem != null) {
            RoomExtraMsgInfo spanInfo = spanItem.extraStyle;
            if (spanInfo != null) {
                SpannableStringBuilder content = spanInfo.message;
                if (content != null && userNameRange != null) {
                    // The pair holds the start and end indices; a range of (4, 9) covers
                    // characters 4 to 8. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
                    // inserted at either edge is not included. The span goes onto the item's own
                    // builder before setText below, so the shown text carries it.
                    content.setSpan(new UsernameClickSpan(data, content, this), userNameRange.getFirst().intValue(),
                            userNameRange.getSecond().intValue(), 33);
                }
            }
        }
        TextView contentView;
        if (chatMsgBinding != null) {
            contentView = chatMsgBinding.solriTixJoinContent;
        } else {
            contentView = null;
        }
        if (contentView != null) {
            // Clickable spans in a TextView receive taps only when a LinkMovementMethod is set.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        TextView textView;
        if (chatMsgBinding != null) {
            textView = chatMsgBinding.solriTixJoinContent;
        } else {
            textView = null;
        }
        if (textView != null) {
            ChatRoomTxtMsgItem textItem = data.getItem();
            if (textItem != null) {
                RoomExtraMsgInfo textInfo = textItem.extraStyle;
                if (textInfo != null) {
                    builder = textInfo.message;
                }
            }
            // Set even when builder is null, so a reused row does not keep the previous message.
            textView.setText(builder);
        }
    }
}
