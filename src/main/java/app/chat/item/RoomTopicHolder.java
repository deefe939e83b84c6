/*
 * A chat-list row that shows a room-topic message: a title line, the topic text, and an optional
 * "go modify" text-and-icon pair. `onViewBinding` resolves the four child views once and makes the
 * topic text link-clickable. `updateView` first resets the title, the topic text, the topic's
 * long-click listener and the modify controls, then fills them according to `item.msgType`. Type
 * 130 gets a fixed title and copy-on-long-press. Type 133 gets a title and modify controls driven
 * by an optional `ExtraInfo` stored in `item.extra`. Any other type shows only the topic text.
 */
package app.chat.item;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.huanju.databean.ChatMsgRoomTopicBean;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.ui.binding.ItemRoomTopicBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.apm.util.AppUtils2;

public final class RoomTopicHolder extends BaseHolderProxy {

    /**
     * Value object that configures the modify controls for a type-133 topic message; equality and
     * hashing cover all four fields, including the callback's own equality.
     */
    public static final class ExtraInfo {
        public final String gotoModify;
        public final Function0<Unit> modifyClickCallback;
        public final boolean showModifyBtn;
        public final String title;

        public ExtraInfo() {
            // Mask 15 sets all four default bits: title becomes string `m3`, the button is hidden,
            // the modify text becomes string `blm`, and the callback is null.
            this(null, false, null, null, 15);
        }

        @Override
        public boolean equals(Object ot) {
            if (this == ot) {
                return true;
            }
            if (!(ot instanceof ExtraInfo)) {
                return false;
            }
            ExtraInfo extraInfo = (ExtraInfo) ot;
            if (!Intrinsics.areEqual(this.title, extraInfo.title) || this.showModifyBtn != extraInfo.showModifyBtn || !Intrinsics.areEqual(this.gotoModify, extraInfo.gotoModify) || !Intrinsics.areEqual(this.modifyClickCallback, extraInfo.modifyClickCallback)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String titleText = this.title;
            // Combines the fields in declaration order with multiplier 31. For example, with a
            // null title, `showModifyBtn` true and the rest null: 0, then (0+1)*31 = 31, then
            // (31+0)*31 = 961, then 961+0 = 961.
            int hashCode = (titleText == null ? 0 : titleText.hashCode()) * 31;
            boolean showModify = this.showModifyBtn;
            int i = showModify ? 1 : 0;
            if (i != 0) {
                i = 1;
            }
            int flagHash = (hashCode + i) * 31;
            String gotoModifyText = this.gotoModify;
            int hashCode2 = (flagHash + (gotoModifyText == null ? 0 : gotoModifyText.hashCode())) * 31;
            Function0<Unit> aVar = this.modifyClickCallback;
            return hashCode2 + (aVar != null ? aVar.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("ExtraInfo(title=");
            builder.append((Object) this.title);
            builder.append(", showModifyBtn=");
            builder.append(this.showModifyBtn);
            builder.append(", gotoModify=");
            builder.append((Object) this.gotoModify);
            builder.append(", modifyClickCallback=");
            builder.append(this.modifyClickCallback);
            builder.append(')');
            return builder.toString();
        }

        public ExtraInfo(String titleText, boolean showModify, String gotoModifyText, Function0<Unit> function0) {
            this.title = titleText;
            this.showModifyBtn = showModify;
            this.gotoModify = gotoModifyText;
            this.modifyClickCallback = function0;
        }

        // Each set bit of defaultMask makes the matching argument take its default value.
        public ExtraInfo(String titleText, boolean showModify, String gotoModifyText, Function0<Unit> function0, int defaultMask) {
            String resolvedTitle;
            // Bit 1 selects the default title, bit 2 forces the button hidden, bit 4 selects the
            // default modify text, and bit 8 clears the callback; an unset bit keeps the passed
            // argument.
            if ((defaultMask & 1) != 0) {
                resolvedTitle = AppUtils2.getString(R.string.m3);
            } else {
                resolvedTitle = titleText;
            }
            String resolvedGotoModify = (defaultMask & 4) != 0 ? AppUtils2.getString(R.string.blm) : gotoModifyText;
            boolean resolvedShowModify = (defaultMask & 2) != 0 ? false : showModify;
            Function0<Unit> resolvedCallback = (defaultMask & 8) != 0 ? null : function0;
            this.title = resolvedTitle;
            this.showModifyBtn = resolvedShowModify;
            this.gotoModify = resolvedGotoModify;
            this.modifyClickCallback = resolvedCallback;
        }
    }


    /**
     * Shows or hides the modify text and icon together, so they never disagree; a null binding
     * passes null views to `setVisibility`.
     */
    public final void setModifyVisible(boolean show, ItemRoomTopicBinding itemRoomTopicBinding) {
        AppUtils2.setVisibility(itemRoomTopicBinding == null ? null : itemRoomTopicBinding.tvGotoModify, show ? View.VISIBLE : View.GONE);
        AppUtils2.setVisibility(itemRoomTopicBinding == null ? null : itemRoomTopicBinding.ivGotoModify, !show ? View.GONE : View.VISIBLE);
    }

    @Override
    public androidx.viewbinding.ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // `i` always holds the id currently being looked up, so the exception below names the
        // first child view that is missing.
        int i = R.id.iv_goto_modify;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_goto_modify);
        if (imageView != null) {
            i = R.id.tv_chatroom_topic;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_chatroom_topic);
            if (textView != null) {
                i = R.id.tv_goto_modify;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_goto_modify);
                if (textView2 != null) {
                    i = R.id.tv_title;
                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (textView3 != null) {
                        ItemRoomTopicBinding itemRoomTopicBinding = new ItemRoomTopicBinding((LinearLayout) view, imageView, textView, textView2, textView3);
                        Intrinsics.checkNotNullExpressionValue(itemRoomTopicBinding, "bind(itemView)");
                        // Link movement lets clickable spans inside the topic text receive taps.
                        itemRoomTopicBinding.tvChatroomTopic.setMovementMethod(LinkMovementMethod.getInstance());
                        return itemRoomTopicBinding;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getLayoutId() {
        return R.layout.my;
    }

    @Override
    public void updateView(BaseItemData baseItemData, int position, View view, androidx.viewbinding.ViewBinding mVar) {
        Object obj = null;
        ChatMsgRoomTopicBean chatMsgRoomTopicBean = (ChatMsgRoomTopicBean) baseItemData;
        ItemRoomTopicBinding itemRoomTopicBinding2 = (ItemRoomTopicBinding) mVar;
        Intrinsics.checkNotNullParameter(chatMsgRoomTopicBean, "data");
        Intrinsics.checkNotNullParameter(view, "itemView");
        TextView textView = null;
        // Reset step: every view a later branch may change is cleared here, so a reused view
        // carries no title, text, listener or modify controls from a previous item.
        TextView titleView = itemRoomTopicBinding2 == null ? null : itemRoomTopicBinding2.tvTitle;
        if (titleView != null) {
            titleView.setText("");
        }
        setModifyVisible(false, itemRoomTopicBinding2);
        TextView topicView = itemRoomTopicBinding2 == null ? null : itemRoomTopicBinding2.tvChatroomTopic;
        if (topicView != null) {
            topicView.setText("");
            topicView.setOnLongClickListener(null);
        }
        ChatRoomTxtMsgItem item = chatMsgRoomTopicBean.getItem();
        if (item != null) {
            // The plain-string copy is kept for the type-130 long-press copy, while the view
            // itself shows `item.msg` with its spans.
            String msgText = item.msg.toString();
            Intrinsics.checkNotNullExpressionValue(msgText, "item.msg.toString()");
            TextView msgView = itemRoomTopicBinding2 == null ? null : itemRoomTopicBinding2.tvChatroomTopic;
            if (msgView != null) {
                msgView.setText(item.msg);
            }
            int msgType = item.msgType;
            // Types other than 130 and 133 fall through to the return after only the topic text is
            // set.
            if (msgType != 130) {
                if (msgType == 133) {
                    TextView title = itemRoomTopicBinding2 == null ? null : itemRoomTopicBinding2.tvTitle;
                    if (title != null) {
                        title.setText(AppUtils2.getString(R.string.m3));
                    }
                    // Type 133 topics are not copyable, so the long-click listener is cleared
                    // again.
                    if (itemRoomTopicBinding2 != null && (textView = itemRoomTopicBinding2.tvChatroomTopic) != null) {
                        textView.setOnLongClickListener(null);
                    }
                    Object extra = item.extra;
                    ExtraInfo extraInfo;
                    // A missing extra, or one of another type, is treated as null.
                    if (extra instanceof ExtraInfo) {
                        extraInfo = (ExtraInfo) extra;
                    } else {
                        extraInfo = null;
                    }
                    if (extraInfo != null) {
                        String titleText = extraInfo.title;
                        // A null title keeps the `m3` title set just above; a null `gotoModify`
                        // keeps whatever text the modify view already has.
                        if (titleText != null) {
                            TextView extraTitle = itemRoomTopicBinding2 == null ? null : itemRoomTopicBinding2.tvTitle;
                            if (extraTitle != null) {
                                extraTitle.setText(titleText);
                            }
                        }
                        setModifyVisible(extraInfo.showModifyBtn, itemRoomTopicBinding2);
                        String gotoModifyText = extraInfo.gotoModify;
                        if (gotoModifyText != null) {
                            TextView gotoModifyView = itemRoomTopicBinding2 == null ? null : itemRoomTopicBinding2.tvGotoModify;
                            if (gotoModifyView != null) {
                                gotoModifyView.setText(gotoModifyText);
                            }
                        }
                        if (itemRoomTopicBinding2 != null && (textView = itemRoomTopicBinding2.tvGotoModify) != null) {
                            // Both the text and the icon get a listener built from the same
                            // `ExtraInfo`.
                            textView.setOnClickListener(new ExtraInfoClickListener(extraInfo));
                        }
                        ImageView imageView;
                        if (itemRoomTopicBinding2 != null && (imageView = itemRoomTopicBinding2.ivGotoModify) != null) {
                            imageView.setOnClickListener(new ExtraInfoClickListener2(extraInfo));
                            // `obj` becomes non-null only when the icon listener was attached,
                            // which requires both a non-null `ExtraInfo` and a bound icon.
                            obj = Unit.INSTANCE;
                        }
                    }
                    if (obj == null) {
                        // Without `ExtraInfo` (or without a bound icon), the modify controls are
                        // hidden, whatever `showModifyBtn` said.
                        setModifyVisible(false, itemRoomTopicBinding2);
                    }
                }
                return;
            }
            if (itemRoomTopicBinding2 != null) {
                textView = itemRoomTopicBinding2.tvTitle;
                // For type 130, `obj` doubles as a non-null check on the title view before it
                // receives string `m4`.
                obj = textView;
            }
            if (obj != null) {
                textView.setText(AppUtils2.getString(R.string.m4));
            }
            if (itemRoomTopicBinding2 != null) {
                TextView textView3 = itemRoomTopicBinding2.tvChatroomTopic;
                if (textView3 != null) {
                    // Long-pressing a type-130 topic copies its plain text through
                    // `MsgCopyListener`.
                    textView3.setOnLongClickListener(new MsgCopyListener(msgText));
                }
            }
            setModifyVisible(false, itemRoomTopicBinding2);
        }
    }
}
