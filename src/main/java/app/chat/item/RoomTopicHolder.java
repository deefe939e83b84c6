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

/**
 * Binds a room topic message. Type 130 gets a copyable topic with the m4 title. Type 133 gets the
 * m3 title plus an optional modify button driven by ExtraInfo. Any other type shows only the
 * message text.
 */
public final class RoomTopicHolder extends BaseHolderProxy {

    public static final class ExtraInfo {
        public final String gotoModify;
        public final Function0<Unit> modifyClickCallback;
        public final boolean showModifyBtn;
        public final String title;

        public ExtraInfo() {
            // Mask 15 sets all four bits, so every field takes its default: m3 title, button
            // hidden, blm label and no callback.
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
            // Two instances are equal only when all four fields match. The callback is compared
            // with its own equals.
            if (!Intrinsics.areEqual(this.title, extraInfo.title) || this.showModifyBtn != extraInfo.showModifyBtn || !Intrinsics.areEqual(this.gotoModify, extraInfo.gotoModify) || !Intrinsics.areEqual(this.modifyClickCallback, extraInfo.modifyClickCallback)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.title;
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            boolean z2 = this.showModifyBtn;
            // The flag adds 1 when true and 0 when false, in the usual 31-multiplier chain.
            int i = z2 ? 1 : 0;
            if (i != 0) {
                i = 1;
            }
            int i2 = (hashCode + i) * 31;
            String str2 = this.gotoModify;
            int hashCode2 = (i2 + (str2 == null ? 0 : str2.hashCode())) * 31;
            Function0<Unit> aVar = this.modifyClickCallback;
            return hashCode2 + (aVar != null ? aVar.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder e2 = new StringBuilder("ExtraInfo(title=");
            e2.append((Object) this.title);
            e2.append(", showModifyBtn=");
            e2.append(this.showModifyBtn);
            e2.append(", gotoModify=");
            e2.append((Object) this.gotoModify);
            e2.append(", modifyClickCallback=");
            e2.append(this.modifyClickCallback);
            e2.append(')');
            return e2.toString();
        }

        public ExtraInfo(String str, boolean z2, String str2, Function0<Unit> function0) {
            this.title = str;
            this.showModifyBtn = z2;
            this.gotoModify = str2;
            this.modifyClickCallback = function0;
        }

        // Each set bit of i makes the matching argument take its default value.
        public ExtraInfo(String str, boolean z2, String str2, Function0<Unit> function0, int i) {
            String h2;
            if ((i & 1) != 0) {
                h2 = AppUtils2.getString(R.string.m3);
            } else {
                h2 = str;
            }
            String h3 = (i & 4) != 0 ? AppUtils2.getString(R.string.blm) : str2;
            boolean z3 = (i & 2) != 0 ? false : z2;
            Function0<Unit> function02 = (i & 8) != 0 ? null : function0;
            this.title = h2;
            this.showModifyBtn = z3;
            this.gotoModify = h3;
            this.modifyClickCallback = function02;
        }
    }


    /**
     * The text label and the icon always share one visibility, with 0 for VISIBLE and 8 for GONE.
     * A null binding passes null views to setVisibility.
     */
    public final void setModifyVisible(boolean show, ItemRoomTopicBinding itemRoomTopicBinding) {
        AppUtils2.setVisibility(itemRoomTopicBinding == null ? null : itemRoomTopicBinding.tvGotoModify, show ? 0 : 8);
        AppUtils2.setVisibility(itemRoomTopicBinding == null ? null : itemRoomTopicBinding.ivGotoModify, !show ? 8 : 0);
    }

    @Override
    public androidx.viewbinding.ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // i always holds the id being looked up, so the exception names the first view that is
        // missing.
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
                        // Without a link movement method, clickable spans in the topic text would
                        // not respond to taps.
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
    public void updateView(BaseItemData baseItemData, int i, View view, androidx.viewbinding.ViewBinding mVar) {
        Object obj = null;
        ChatMsgRoomTopicBean chatMsgRoomTopicBean = (ChatMsgRoomTopicBean) baseItemData;
        ItemRoomTopicBinding itemRoomTopicBinding2 = (ItemRoomTopicBinding) mVar;
        Intrinsics.checkNotNullParameter(chatMsgRoomTopicBean, "data");
        Intrinsics.checkNotNullParameter(view, "itemView");
        TextView textView = null;
        // Holders are reused, so the title, button and topic are reset before anything from this
        // item is applied.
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
            String obj2 = item.msg.toString();
            Intrinsics.checkNotNullExpressionValue(obj2, "item.msg.toString()");
            TextView msgView = itemRoomTopicBinding2 == null ? null : itemRoomTopicBinding2.tvChatroomTopic;
            if (msgView != null) {
                msgView.setText(item.msg);
            }
            int i2 = item.msgType;
            // Type 133 returns at the end of this branch. Type 130 falls through below.
            if (i2 != 130) {
                if (i2 == 133) {
                    TextView title = itemRoomTopicBinding2 == null ? null : itemRoomTopicBinding2.tvTitle;
                    if (title != null) {
                        title.setText(AppUtils2.getString(R.string.m3));
                    }
                    // Clears any copy listener left behind when this view last showed a type 130
                    // item.
                    if (itemRoomTopicBinding2 != null && (textView = itemRoomTopicBinding2.tvChatroomTopic) != null) {
                        textView.setOnLongClickListener(null);
                    }
                    Object obj3 = item.extra;
                    ExtraInfo extraInfo;
                    if (obj3 instanceof ExtraInfo) {
                        extraInfo = (ExtraInfo) obj3;
                    } else {
                        extraInfo = null;
                    }
                    if (extraInfo != null) {
                        String str = extraInfo.title;
                        if (str != null) {
                            TextView extraTitle = itemRoomTopicBinding2 == null ? null : itemRoomTopicBinding2.tvTitle;
                            if (extraTitle != null) {
                                extraTitle.setText(str);
                            }
                        }
                        setModifyVisible(extraInfo.showModifyBtn, itemRoomTopicBinding2);
                        String str2 = extraInfo.gotoModify;
                        if (str2 != null) {
                            TextView gotoModifyView = itemRoomTopicBinding2 == null ? null : itemRoomTopicBinding2.tvGotoModify;
                            if (gotoModifyView != null) {
                                gotoModifyView.setText(str2);
                            }
                        }
                        if (itemRoomTopicBinding2 != null && (textView = itemRoomTopicBinding2.tvGotoModify) != null) {
                            textView.setOnClickListener(new ExtraInfoClickListener(extraInfo));
                        }
                        ImageView imageView;
                        if (itemRoomTopicBinding2 != null && (imageView = itemRoomTopicBinding2.ivGotoModify) != null) {
                            imageView.setOnClickListener(new ExtraInfoClickListener2(extraInfo));
                            // obj becomes non-null only once the icon listener is attached.
                            obj = Unit.INSTANCE;
                        }
                    }
                    // With no ExtraInfo or no icon view, the modify button stays hidden.
                    if (obj == null) {
                        setModifyVisible(false, itemRoomTopicBinding2);
                    }
                }
                return;
            }
            // obj is reused here as a non-null marker for the title view.
            if (itemRoomTopicBinding2 != null) {
                textView = itemRoomTopicBinding2.tvTitle;
                obj = textView;
            }
            if (obj != null) {
                textView.setText(AppUtils2.getString(R.string.m4));
            }
            if (itemRoomTopicBinding2 != null) {
                TextView textView3 = itemRoomTopicBinding2.tvChatroomTopic;
                if (textView3 != null) {
                    // A long press copies the plain string form of the message, without any spans.
                    textView3.setOnLongClickListener(new MsgCopyListener(obj2));
                }
            }
            setModifyVisible(false, itemRoomTopicBinding2);
        }
    }
}
