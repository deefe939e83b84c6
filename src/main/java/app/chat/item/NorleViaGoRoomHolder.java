/*
 * Binds a recycler row showing an avatar image and a name from a chat item, and gives the name
 * view a click listener built from that item. onViewBinding resolves three child views, and
 * updateView blanks the name before filling the name and avatar when the bean carries an item.
 */
package app.chat.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.media.R;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.ui.binding.FrameAvatarBinding;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.databean.NorleViaGoRoomBean;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import androidx.viewbinding.ViewBinding;

@kotlin.Metadata
public final class NorleViaGoRoomHolder extends BaseHolderProxy {
    @Override // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // The icon and text IDs come from the imported androidx.media R class, while name comes
        // from the app's R class; id tracks each lookup so the exception names the first view not
        // found.
        int id = R.id.icon;
        HelloImageView avatarImage = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.icon);
        if (avatarImage != null) {
            id = dora.voice.changer.R.id.name;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, dora.voice.changer.R.id.name);
            if (titleText != null) {
                id = R.id.text;
                TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text);
                if (text != null) {
                    // The row's root must be a FrameLayout for this cast to succeed.
                    FrameAvatarBinding binding = new FrameAvatarBinding((FrameLayout) view, avatarImage, titleText, text);
                    Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
                    return binding;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public void updateView(BaseItemData baseItemData, int position, View view, ViewBinding viewBinding) {
        NorleViaGoRoomBean bean = (NorleViaGoRoomBean) baseItemData;
        FrameAvatarBinding frameAvatarBinding = (FrameAvatarBinding) viewBinding;
        TextView textView;
        Intrinsics.checkNotNullParameter(bean, "data");
        Intrinsics.checkNotNullParameter(view, "itemView");
        TextView textView2 = null;
        if (frameAvatarBinding != null) {
            // textView holds the title view and is reused below for the nickname, so blanking it
            // here and setting it later act on the same view.
            textView = frameAvatarBinding.titleText;
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setText("");
        }
        ChatRoomTxtMsgItem item = bean.getItem();
        if (item != null) {
            if (!(frameAvatarBinding == null || (textView2 = frameAvatarBinding.titleText) == null)) {
                // The listener receives this row's chat item.
                textView2.setOnClickListener(new ItemClickListener(item));
            }
            if (textView != null) {
                textView.setText(item.nickname);
            }
            HelloImageView helloImageView = null;
            if (frameAvatarBinding != null) {
                helloImageView = frameAvatarBinding.avatarImage;
            }
            if (helloImageView != null) {
                // The avatar URL is the string form of the item's extra field, so extra must be
                // non-null here.
                helloImageView.setImageUrl(item.extra.toString());
            }
        }
    }

    @Override // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public int getLayoutId() {
        return dora.voice.changer.R.layout.m8;
    }
}
