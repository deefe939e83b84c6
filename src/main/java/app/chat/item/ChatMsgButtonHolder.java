/*
 * Binds a recycler row made of a message text and a clickable layout below it, filling the text
 * from the bean's chat item and attaching a click listener built from this holder. onViewBinding
 * looks up both child views once per row, and updateView runs on each bind, first blanking the row
 * and then filling it only when an item is present.
 */
package app.chat.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.ui.binding.LinearDualBinding;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.databean.ChatMsgButtonBean;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import androidx.viewbinding.ViewBinding;

import service.component.ComponentProvider;

@kotlin.Metadata
public final class ChatMsgButtonHolder extends BaseHolderProxy {
    /**
     * Provider passed in by the creator; updateView hands this whole holder to the click listener
     * it builds.
     */
    public final ComponentProvider listener;

    public ChatMsgButtonHolder(ComponentProvider componentProvider) {
        this.listener = componentProvider;
    }

    @Override // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // id always names the view being looked up, so the exception below reports the first one
        // missing: if ll_cr_msg_button is absent, id is still that ID and the text view is never
        // searched.
        int id = R.id.ll_cr_msg_button;
        LinearLayout bottomLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ll_cr_msg_button);
        if (bottomLayout != null) {
            id = R.id.tv_chatroom_text_message;
            TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_chatroom_text_message);
            if (messageText != null) {
                // The row's root must be a LinearLayout, or this cast fails.
                return new LinearDualBinding((LinearLayout) view, bottomLayout, messageText);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public void updateView(BaseItemData baseItemData, int position, View view, ViewBinding viewBinding) {
        ChatMsgButtonBean bean = (ChatMsgButtonBean) baseItemData;
        LinearDualBinding linearDualBinding = (LinearDualBinding) viewBinding;
        LinearLayout linearLayout;
        Intrinsics.checkNotNullParameter(bean, "data");
        Intrinsics.checkNotNullParameter(view, "itemView");
        TextView textView = null;
        if (linearDualBinding != null) {
            textView = linearDualBinding.messageText;
        }
        // Holders are reused for other rows, so old text and the old click listener are cleared
        // before the new data is applied; a bean without an item leaves a blank, unclickable row.
        if (textView != null) {
            textView.setText("");
        }
        if (!(linearDualBinding == null || (linearLayout = linearDualBinding.bottomLayout) == null)) {
            linearLayout.setOnClickListener(null);
        }
        ChatRoomTxtMsgItem item = bean.getItem();
        if (item != null) {
            if (linearDualBinding != null) {
                textView = linearDualBinding.messageText;
            }
            if (textView != null) {
                textView.setText(item.msg);
            }
            LinearLayout linearLayout2 = linearDualBinding == null ? null : linearDualBinding.bottomLayout;
            if (linearLayout2 != null) {
                linearLayout2.setOnClickListener(new MatchClickListener(this));
            }
        }
    }

    @Override // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public int getLayoutId() {
        return R.layout.mk;
    }
}
