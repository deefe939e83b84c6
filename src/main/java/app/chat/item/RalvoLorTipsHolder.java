/*
 * A chat-list row that shows the message text of a relation-tips item in a single `TextView`
 * inside a `FrameLayout`. `onViewBinding` finds that view in layout `R.layout.ma` and wraps both
 * in `FrameTextBinding3`. `updateView` then clears the text and fills it from the item, if one
 * exists.
 */
package app.chat.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yy.huanju.databean.RalvoLorGenerateRelationTipsBean;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import kotlin.jvm.internal.Intrinsics;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.ui.binding.FrameTextBinding3;

public final class RalvoLorTipsHolder extends BaseHolderProxy {

    @Override
    public androidx.viewbinding.ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // The text view is required; if it is absent, the binding is not built and an exception
        // naming the missing id is thrown.
        TextView findView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.msg);
        if (findView != null) {
            FrameTextBinding3 frameTextBinding3 = new FrameTextBinding3((FrameLayout) view, findView);
            Intrinsics.checkNotNullExpressionValue(frameTextBinding3, "bind(itemView)");
            return frameTextBinding3;
        }
        String resourceName = view.getResources().getResourceName(R.id.msg);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getLayoutId() {
        return R.layout.ma;
    }

    @Override
    public void updateView(BaseItemData baseItemData, int position, View view, androidx.viewbinding.ViewBinding mVar) {
        RalvoLorGenerateRelationTipsBean ralvoLorGenerateRelationTipsBean = (RalvoLorGenerateRelationTipsBean) baseItemData;
        FrameTextBinding3 frameTextBinding3 = (FrameTextBinding3) mVar;
        Intrinsics.checkNotNullParameter(ralvoLorGenerateRelationTipsBean, "data");
        Intrinsics.checkNotNullParameter(view, "itemView");
        TextView textView = null;
        // Text is cleared first, so a view bound earlier does not keep old text when this item has
        // no message.
        TextView clearView = frameTextBinding3 == null ? null : frameTextBinding3.textView;
        if (clearView != null) {
            clearView.setText("");
        }
        // With a null item the row stays empty; otherwise `item.msg` is shown as-is, keeping any
        // spans it carries.
        ChatRoomTxtMsgItem item = ralvoLorGenerateRelationTipsBean.getItem();
        if (item != null) {
            if (frameTextBinding3 != null) {
                textView = frameTextBinding3.textView;
            }
            if (textView != null) {
                textView.setText(item.msg);
            }
        }
    }
}
