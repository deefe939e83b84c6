/*
 * Shows a highlight-moment chat message as a single styled text line in a list row. onViewBinding
 * wraps the row's one text view when the row is created. On each bind, updateView copies the
 * prebuilt spannable message from the item's extra style into that view.
 */
package app.chat.item;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.media.transfer.RoomExtraMsgInfo;
import app.ui.binding.LabelRowBinding;

import com.yy.huanju.databean.HighlightMomentItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

public final class HighlightMomentHolder extends BaseHolderProxy<HighlightMomentItemData, ViewBinding>
{
    
    public HighlightMomentHolder() {
        super();
    }
    
    @Override()
    public int getLayoutId() {
        return R.layout.mg;
    }
    
    @Override()
    public ViewBinding onViewBinding(View itemView) {
        // Throws, naming msg_content, if the layout lacks that view; the root must be a
        // LinearLayout for the cast below.
        TextView msgContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.msg_content);
        if (msgContent == null) {
            String resourceName = itemView.getResources().getResourceName(R.id.msg_content);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LabelRowBinding binding = new LabelRowBinding((LinearLayout) itemView, msgContent);
        return binding;
    }
    
    @Override()
    public void updateView(HighlightMomentItemData data, int position, View view, ViewBinding binding) {
        LabelRowBinding rowBinding = (LabelRowBinding) binding;
        SpannableStringBuilder builder = null;
        TextView msgContent;
        if (rowBinding != null) {
            msgContent = rowBinding.msgContent;
        } else {
            msgContent = null;
        }
        // The text is set whenever the view exists, even to null, so a reused row never keeps the
        // previous message.
        if (msgContent != null) {
            ChatRoomTxtMsgItem item = data.getItem();
            if (item != null) {
                RoomExtraMsgInfo extraInfo = item.extraStyle;
                if (extraInfo != null) {
                    // The message builder is passed as is; a missing item, extra style or message
                    // leaves builder null.
                    builder = extraInfo.message;
                }
            }
            msgContent.setText(builder);
        }
    }
}
