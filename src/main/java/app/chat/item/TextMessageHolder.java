/*
 * A chat-list row that renders most text messages in one `TextView`. `updateView` clears the label
 * and restores its default pixel size. It then maps `item.msgType` to a category through
 * `ChatMsgItems.Companion.mapMsgType` and picks a rendering from that. Category 13 shows a
 * coloured notice prefix plus the message. Category 14 shows the message as-is. Category 25 shows
 * rich text with per-range clickable, coloured spans. Categories 1 and 2 install
 * copy-on-long-press, and category 1 also renders notice-style text.
 */
package app.chat.item;

import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yy.huanju.databean.ChatMsgBean;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import java.util.List;

import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.spantext.SpannableTextFormat;
import app.media.transfer.ChatMsgItems;
import app.ui.binding.FrameTextBinding;

import app.apm.util.AppUtils2;

public final class TextMessageHolder extends BaseHolderProxy {

    @Override
    public androidx.viewbinding.ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // The single text view is required; if it is absent, an exception naming its id is thrown
        // instead of returning a binding.
        TextView findView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_chatroom_text_message);
        if (findView != null) {
            FrameTextBinding frameTextBinding = new FrameTextBinding((FrameLayout) view, findView);
            Intrinsics.checkNotNullExpressionValue(frameTextBinding, "bind(itemView)");
            return frameTextBinding;
        }
        String resourceName = view.getResources().getResourceName(R.id.tv_chatroom_text_message);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getLayoutId() {
        return R.layout.mz;
    }

    @Override
    public void updateView(BaseItemData baseItemData, int i, View view, androidx.viewbinding.ViewBinding mVar) {
        ChatMsgBean chatMsgBean = (ChatMsgBean) baseItemData;
        FrameTextBinding frameTextBinding = (FrameTextBinding) mVar;
        Intrinsics.checkNotNullParameter(chatMsgBean, "data");
        Intrinsics.checkNotNullParameter(view, "itemView");
        TextView textView = null;
        TextView label = frameTextBinding == null ? null : frameTextBinding.label;
        if (label != null) {
            label.setText("");
        }
        if (frameTextBinding != null) {
            TextView textView2 = frameTextBinding.label;
            if (textView2 != null) {
                // Unit 0 is `TypedValue.COMPLEX_UNIT_PX`, so the dimension is applied in raw
                // pixels; this undoes the 12sp size a type-3/5 message may have set on a reused
                // view.
                textView2.setTextSize(0, AppUtils2.getDimension(R.dimen.lm));
            }
        }
        ChatRoomTxtMsgItem item = chatMsgBean.getItem();
        if (item != null) {
            ChatMsgItems.Companion companion = ChatMsgItems.Companion;
            int msgTxtFactor = companion.mapMsgType(item.msgType, false);
            // Categories other than 1, 2, 13, 14 and 25 leave the label empty.
            if (msgTxtFactor != 1 && msgTxtFactor != 2) {
                if (msgTxtFactor == 13) {
                    String notifyPrefix = AppUtils2.getString(R.string.p8);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(notifyPrefix).append(item.msg);
                    // Flag 33 is `SPAN_EXCLUSIVE_EXCLUSIVE`; only the prefix characters get colour
                    // `oo`.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(AppUtils2.getColor(R.color.oo)), 0, notifyPrefix.length(), 33);
                    if (frameTextBinding != null) {
                        textView = frameTextBinding.label;
                    }
                    if (textView != null) {
                        textView.setText(spannableStringBuilder);
                    }
                } else if (msgTxtFactor == 14) {
                    if (frameTextBinding != null) {
                        textView = frameTextBinding.label;
                    }
                    if (textView != null) {
                        textView.setText(item.msg);
                    }
                } else if (msgTxtFactor == 25) {
                    if (frameTextBinding != null) {
                        TextView longClickView = frameTextBinding.label;
                        if (longClickView != null) {
                            longClickView.setOnLongClickListener(new CopyTextLongClickListener(item));
                        }
                    }
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                    String msgText = item.msg.toString();
                    Intrinsics.checkNotNullExpressionValue(msgText, "item.msg.toString()");
                    Intrinsics.checkNotNullParameter(msgText, "original");
                    // On API 23 soft hyphens are replaced with plain hyphens.
                    if (Build.VERSION.SDK_INT == 23 && StringsKt.contains(msgText, "\u00ad", false)) {
                        msgText = new Regex("\\u00AD").replace(msgText, "-");
                    }
                    spannableStringBuilder2.append(msgText);
                    List<SpannableTextFormat> list = item.spannableTextFormatList;
                    if (list != null && list.size() > 0) {
                        for (SpannableTextFormat spannableTextFormat : item.spannableTextFormatList) {
                            // Only non-empty ranges lying fully inside the text are styled. For
                            // example, with a 5-character text, position 2 and length 3 ends at 5
                            // and is applied; length 4 would end at 6 and is skipped.
                            if (spannableTextFormat.length > 0) {
                                int start = spannableTextFormat.position;
                                if (start >= 0 && start + spannableTextFormat.length <= msgText.length()) {
                                    ClickableSpan clickableSpan = spannableTextFormat.span;
                                    if (clickableSpan != null) {
                                        // The clickable span is optional, but the colour span is
                                        // always added for a valid range.
                                        spannableStringBuilder2.setSpan(clickableSpan, spannableTextFormat.position, spannableTextFormat.length + start, 33);
                                    }
                                    spannableStringBuilder2.setSpan(new ForegroundColorSpan(spannableTextFormat.color), spannableTextFormat.position, spannableTextFormat.length + start, 33);
                                }
                            }
                        }
                    }
                    TextView textView3 = frameTextBinding == null ? null : frameTextBinding.label;
                    if (textView3 != null) {
                        textView3.setText(spannableStringBuilder2);
                    }
                    TextView textView4 = frameTextBinding == null ? null : frameTextBinding.label;
                    if (textView4 != null) {
                        // A transparent highlight keeps a tapped span from showing a selection
                        // background.
                        textView4.setHighlightColor(0);
                    }
                    if (frameTextBinding != null) {
                        textView = frameTextBinding.label;
                    }
                    if (textView != null) {
                        // Without link movement, the clickable spans would not receive taps.
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            } else {
                Intrinsics.checkNotNullParameter(item, "item");
                SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
                if (frameTextBinding != null) {
                    TextView textView5 = frameTextBinding.label;
                    if (textView5 != null) {
                        // Both categories 1 and 2 get the copy listener, but text is built below
                        // only for category 1, so a category-2 message leaves the label empty.
                        textView5.setOnLongClickListener(new CopyMsgLongClickListener(item));
                    }
                }
                if (1 == companion.mapMsgType(item.msgType, false)) {
                    int msgType = item.msgType;
                    // Message types 3 and 5 are coloured throughout and shown at 12sp;
                    // `setTextSize(float)` uses scaled pixels.
                    if (msgType == 3 || msgType == 5) {
                        String msgText = item.msg.toString();
                        Intrinsics.checkNotNullExpressionValue(msgText, "item.msg.toString()");
                        spannableStringBuilder3.append(companion.fixSoftHyphen(msgText));
                        spannableStringBuilder3.setSpan(new ForegroundColorSpan(AppUtils2.getColor(R.color.oo)), 0, spannableStringBuilder3.length(), 33);
                        TextView textView6 = frameTextBinding == null ? null : frameTextBinding.label;
                        if (textView6 != null) {
                            textView6.setText(spannableStringBuilder3);
                        }
                        if (frameTextBinding != null) {
                            textView = frameTextBinding.label;
                        }
                        if (textView != null) {
                            textView.setTextSize(12.0f);
                        }
                    } else {
                        String notifyPrefix = AppUtils2.getString(R.string.p8);
                        Intrinsics.checkNotNullExpressionValue(notifyPrefix, "getString(R.string.chatroom_notify_msg)");
                        spannableStringBuilder3.append(notifyPrefix);
                        String msgText = item.msg.toString();
                        Intrinsics.checkNotNullExpressionValue(msgText, "item.msg.toString()");
                        spannableStringBuilder3.append(companion.fixSoftHyphen(msgText));
                        // The colour stops one character short of the prefix end, so a 5-character
                        // prefix colours indices 0 to 3 only.
                        spannableStringBuilder3.setSpan(new ForegroundColorSpan(AppUtils2.getColor(R.color.oo)), 0, notifyPrefix.length() - 1, 33);
                        if (frameTextBinding != null) {
                            textView = frameTextBinding.label;
                        }
                        if (textView != null) {
                            textView.setText(spannableStringBuilder3);
                        }
                        if (frameTextBinding != null) {
                            TextView textView7 = frameTextBinding.label;
                            if (textView7 != null) {
                                textView7.setTextSize(0, AppUtils2.getDimension(R.dimen.lm));
                            }
                        }
                    }
                }
            }
        }
    }
}
