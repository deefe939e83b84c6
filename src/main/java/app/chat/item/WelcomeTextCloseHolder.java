/*
 * View-holder proxy for the close-welcome-text guide row: it binds R.layout.mq, checks that both
 * of its text views exist, and on each update attaches a WelcomeCloseClickListener so a tap
 * reaches this holder's owner's TimelineView.
 */
package app.chat.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.huanju.databean.RoomWelcomeTextCloseGuideBean;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import app.ui.binding.RelativeTextBinding2;

import service.component.ComponentProvider;

public final class WelcomeTextCloseHolder extends BaseHolderProxy {
    public final ComponentProvider owner;

    public WelcomeTextCloseHolder(ComponentProvider owner) {
        this.owner = owner;
    }

    @Override
    public androidx.viewbinding.ViewBinding onViewBinding(View itemView) {
        // i tracks the id currently being looked up, so a missing child is named in the
        // NullPointerException below instead of failing later on a null view.
        int i = R.id.tv_chatroom_msg_close_welcome_text;
        TextView closeTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.tv_chatroom_msg_close_welcome_text);
        if (closeTextView != null) {
            i = R.id.tv_chatroom_text_message;
            TextView messageTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.tv_chatroom_text_message);
            if (messageTextView != null) {
                // The root is cast to RelativeLayout, so the layout's root view must be one.
                RelativeTextBinding2 binding = new RelativeTextBinding2((RelativeLayout) itemView, closeTextView, messageTextView);
                return binding;
            }
        }
        String resourceName = itemView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void updateView(BaseItemData data, int position, View itemView, androidx.viewbinding.ViewBinding binding) {
        RoomWelcomeTextCloseGuideBean bean = (RoomWelcomeTextCloseGuideBean) data;
        RelativeTextBinding2 closeBinding = (RelativeTextBinding2) binding;
        if (closeBinding != null) {
            TextView textView = closeBinding.text;
            if (textView != null) {
                // A new listener is created on each update; it keeps this holder and reads owner
                // only when clicked.
                textView.setOnClickListener(new WelcomeCloseClickListener(this));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mq;
    }
}
