/*
 * Shows a tip row whose text is a fixed string resource followed by the message text, decorated
 * with an inline icon and a colored span. onViewBinding wraps the single tip text view. On each
 * bind, updateView clears that view and, when the item exists, rebuilds the spannable from
 * scratch.
 */
package app.chat.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.yy.huanju.contactinfo.common.CenterAlignImageSpan;
import com.yy.huanju.databean.RoomUnderCoverTipsBean;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import app.apm.util.AppUtils2;
import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.core.AppState;
import app.ui.binding.LinearTextBinding4;

import dora.voice.changer.R;

public final class RoomUnderCoverTipsHolder extends BaseHolderProxy<RoomUnderCoverTipsBean, ViewBinding>
{
    
    public RoomUnderCoverTipsHolder() {
        super();
    }
    
    @Override()
    public int getLayoutId() {
        return R.layout.m1;
    }
    
    @Override()
    public ViewBinding onViewBinding(View itemView) {
        // Throws, naming tv_tip, if the layout lacks that view; the root must be a LinearLayout.
        TextView tip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.tv_tip);
        if (tip == null) {
            String resourceName = itemView.getResources().getResourceName(R.id.tv_tip);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearTextBinding4 binding = new LinearTextBinding4((LinearLayout) itemView, tip);
        return binding;
    }
    
    @Override()
    public void updateView(RoomUnderCoverTipsBean data, int position, View view, ViewBinding binding) {
        LinearTextBinding4 tipsBinding = (LinearTextBinding4) binding;
        TextView tipView = null;
        TextView clearView;
        if (tipsBinding != null) {
            clearView = tipsBinding.tvTip;
        } else {
            clearView = null;
        }
        if (clearView != null) {
            // Cleared first so that a null item leaves the row empty instead of showing the
            // previous tip.
            clearView.setText("");
        }
        ChatRoomTxtMsgItem item = data.getItem();
        if (item != null) {
            // The prefix and the message are joined into one string; for a prefix "ab" and a
            // message "cd" the text is "abcd". The spans below need at least four characters, or
            // setSpan throws IndexOutOfBoundsException.
            String text = AppUtils2.getString(R.string.c1v) + item.msg;
            SpannableString string = new SpannableString(text);
            // The bitmap is decoded from resources on every bind and handed to the image span.
            Bitmap bitmap = BitmapFactory.decodeResource(AppUtils2.getResources(), R.drawable.b0h);
            Context context = AppState.getContext();
            // icon on the first character, highlight color on the next three
            string.setSpan(new CenterAlignImageSpan(context, bitmap, 0, 0), 0, 1, 1);
            int parseColor = Color.parseColor("#FFD04A");
            // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. The color covers indices 1 to 3, so in
            // "abcd" the icon replaces "a" and "bcd" is colored.
            string.setSpan(new ForegroundColorSpan(parseColor), 1, 4, 17);
            if (tipsBinding != null) {
                tipView = tipsBinding.tvTip;
            }
            if (tipView != null) {
                tipView.setText(string);
            }
        }
    }
}
