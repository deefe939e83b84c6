/*
 * Binds an official chat-room message row holding a square image and one text view. Binding looks
 * up both child views and throws if either is missing. Each update clears the text, then writes
 * the sender's nickname, a separator and the message, with the nickname coloured by user type and
 * made clickable through a TimelineNameClickSpan that carries the component provider. The image
 * comes from a URL kept in shared preferences, or from a bundled drawable when none is stored.
 */
package app.chat.item;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.AppUtils;
import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.timeline2.TimelineNameClickSpan;
import app.media.transfer.ChatMsgItems;
import app.ui.binding.SquareImageItemBinding;

import service.component.ComponentProvider;

import com.draravik.MyApplication;
import com.yy.huanju.databean.ChatMsgOfficialBean;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.image.SquareNetworkImageView;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

public final class OfficialMessageHolder extends BaseHolderProxy {
    /**
     * Component provider handed to each nickname click span; it is not used otherwise here.
     */
    public final ComponentProvider message;

    public OfficialMessageHolder(ComponentProvider componentProvider) {
        this.message = componentProvider;
    }

    @Override
    public int getLayoutId() {
        return R.layout.n0;
    }

    @Override
    public ViewBinding onViewBinding(View itemView) {
        // i always holds the id currently being looked up, so the exception names the first
        // missing view.
        int i = R.id.official_img;
        SquareNetworkImageView view = (SquareNetworkImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.official_img);
        if (view != null) {
            i = R.id.tv_chatroom_text_message;
            TextView view1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.tv_chatroom_text_message);
            if (view1 != null) {
                SquareImageItemBinding binding = new SquareImageItemBinding((LinearLayout) itemView, view, view1);
                // LinkMovementMethod is what lets the TextView pass taps on to clickable spans
                // such as the nickname span.
                binding.labelText.setMovementMethod(LinkMovementMethod.getInstance());
                return binding;
            }
        }
        String resourceName = itemView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void updateView(BaseItemData baseItemData, int position, View view, ViewBinding viewBinding) {
        ChatMsgOfficialBean chatMsgOfficialBean = (ChatMsgOfficialBean) baseItemData;
        SquareImageItemBinding squareImageItemBinding = (SquareImageItemBinding) viewBinding;
        TextView textView = null;
        TextView textView2 = squareImageItemBinding != null ? squareImageItemBinding.labelText : null;
        if (textView2 != null) {
            // Clearing first matters for reused rows: when the bean has no item, the row stays
            // blank instead of showing an earlier message.
            textView2.setText("");
        }
        ChatRoomTxtMsgItem item = chatMsgOfficialBean.getItem();
        if (item != null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // The nickname occupies indices [0, nickname.length()); e.g. nickname "Ann" and msg
            // "hi" give "Ann", the separator, then "hi", and both spans cover indices 0 to 2.
            SpannableStringBuilder nameBuilder = spannableStringBuilder.append(item.nickname).append("\uff1a");
            ChatMsgItems.Companion companion = ChatMsgItems.Companion;
            String string = item.msg.toString();
            nameBuilder.append(companion.fixSoftHyphen(string));
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
            // nickname does not take on its colour or click span.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(companion.getColorByLevel(item.userType)), 0, item.nickname.length() + 0, 33);
            spannableStringBuilder.setSpan(new TimelineNameClickSpan(item, this.message), 0, item.nickname.length() + 0, 33);
            if (squareImageItemBinding != null) {
                textView = squareImageItemBinding.labelText;
            }
            if (textView != null) {
                textView.setText(spannableStringBuilder);
            }
            // Read from the "setting_pref" preferences on every update, so a changed
            // "official_url" shows the next time the row is updated.
            String string2 = AppUtils.getSharedPreferences(MyApplication.instance, "setting_pref", 0).getString("official_url", "");
            if (TextUtils.isEmpty(string2)) {
                if (squareImageItemBinding != null) {
                    HelloImageView helloImageView = squareImageItemBinding.squareImage;
                    if (helloImageView != null) {
                        // With no stored URL the bundled drawable is shown and the method returns
                        // before any URL load.
                        helloImageView.setImageResource(R.drawable.a7e);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            if (squareImageItemBinding != null) {
                HelloImageView helloImageView2 = squareImageItemBinding.squareImage;
                if (helloImageView2 != null) {
                    helloImageView2.setImageUrl(string2);
                }
            }
        }
    }
}
