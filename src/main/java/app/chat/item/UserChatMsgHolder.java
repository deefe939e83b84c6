/*
 * Renders a user's chat message as a bubble row. onViewBinding checks that eight child views of
 * R.layout.n1 exist and wraps them with the root in a BubbleMsgBinding, and updateView fills that
 * binding from the ChatRoomTxtMsgItem inside a UserChatMsgBean. Each update first resets the text,
 * the @-mention background, four avatar images and the bubble to defaults. It then applies styled
 * message text, optional avatar URLs and an optional custom bubble background from the item's
 * extraInfo. Finally it wires copy-on-long-press and the member view binding.
 */
package app.chat.item;

import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.huanju.at.AtUserManager;
import com.yy.huanju.databean.UserChatMsgBean;
import com.yy.huanju.syvinex.bubble.view.bubble.BubbleRelativeLayout;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.view.ChatroomMsgCommonView;
import com.yy.huanju.view.UserChatAtMsgBgView;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import kotlin.text.Regex;

import app.ui.binding.BubbleMsgBinding;
import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.spantext.SpannableTextFormat;
import app.performance.PerformanceHelper;
import app.apm.util.AppUtils2;
import app.emotion.util.ChatUtil;

import service.component.ComponentProvider;

public final class UserChatMsgHolder extends BaseHolderProxy {

    public final ComponentProvider owner;

    public UserChatMsgHolder(ComponentProvider componentProvider) {
        this.owner = componentProvider;
    }

    @Override  // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public androidx.viewbinding.ViewBinding onViewBinding(View view) {
        // id follows each lookup in turn, so when a child is missing the exception below names the
        // first one not found; for example, if msgContainer is absent, id is R.id.msgContainer
        // when the chain falls through.
        int id = R.id.animView1;
        HelloImageView helloImageView = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.animView1);
        if (helloImageView != null) {
            id = R.id.animView2;
            HelloImageView helloImageView2 = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.animView2);
            if (helloImageView2 != null) {
                id = R.id.animView3;
                HelloImageView helloImageView3 = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.animView3);
                if (helloImageView3 != null) {
                    id = R.id.animView4;
                    HelloImageView helloImageView4 = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.animView4);
                    if (helloImageView4 != null) {
                        id = R.id.layout_user_info;
                        ChatroomMsgCommonView chatroomMsgCommonView = (ChatroomMsgCommonView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout_user_info);
                        if (chatroomMsgCommonView != null) {
                            id = R.id.msgAtPeopleContainer;
                            UserChatAtMsgBgView userChatAtMsgBgView = (UserChatAtMsgBgView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.msgAtPeopleContainer);
                            if (userChatAtMsgBgView != null) {
                                id = R.id.msgContainer;
                                BubbleRelativeLayout bubbleRelativeLayout = (BubbleRelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.msgContainer);
                                if (bubbleRelativeLayout != null) {
                                    id = R.id.tv_chatroom_text_message;
                                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_chatroom_text_message);
                                    if (textView != null) {
                                        // The root is cast to RelativeLayout, so R.layout.n1 must
                                        // have a RelativeLayout root.
                                        BubbleMsgBinding bubbleMsgBinding = new BubbleMsgBinding((RelativeLayout) view, helloImageView, helloImageView2, helloImageView3, helloImageView4, chatroomMsgCommonView, userChatAtMsgBgView, bubbleRelativeLayout, textView);
                                        TextView messageView = bubbleMsgBinding.textView;
                                        // LinkMovementMethod is what lets clickable spans inside
                                        // the message text react to taps; without it they are
                                        // drawn but ignore touches.
                                        messageView.setMovementMethod(LinkMovementMethod.getInstance());
                                        // On low-end devices the four avatar image views are
                                        // forced to static images; the flag is read once per
                                        // created binding, not on every update.
                                        boolean isLowEndDevice = PerformanceHelper.isLowEndDevice();
                                        helloImageView.setForceStaticImage(isLowEndDevice);
                                        helloImageView2.setForceStaticImage(isLowEndDevice);
                                        helloImageView3.setForceStaticImage(isLowEndDevice);
                                        helloImageView4.setForceStaticImage(isLowEndDevice);
                                        chatroomMsgCommonView.setCustomDownloadWidth(160);
                                        return bubbleMsgBinding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the tracked id into a
        // readable name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override  // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public void updateView(BaseItemData baseItemData, int position, View view, androidx.viewbinding.ViewBinding viewBinding) {
        // The data is cast unchecked to UserChatMsgBean, so this proxy must only be used for that
        // item type; a null binding skips all work.
        UserChatMsgBean userChatMsgBean = (UserChatMsgBean) baseItemData;
        BubbleMsgBinding binding = (BubbleMsgBinding) viewBinding;
        if (binding != null) {
            // Every view is reset before binding because a reused row would otherwise keep the
            // previous message's text, mention background, avatars and bubble; the default bubble
            // is R.drawable.d4 with R.dimen.ll padding on all sides.
            binding.textView.setText("");
            binding.atMsgBgView.setItem(null);
            binding.atMsgBgView.setBackground(null);
            binding.avatarOne.setImageUrl("");
            binding.avatarTwo.setImageUrl("");
            binding.avatarThree.setImageUrl("");
            binding.avatarFour.setImageUrl("");
            binding.bubbleLayout.setBubbleUrl(null);
            binding.bubbleLayout.setBackgroundDrawable(AppUtils2.getDrawable2(R.drawable.d4));
            int defaultPadding = (int) AppUtils2.getDimension2(R.dimen.ll);
            binding.bubbleLayout.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            binding.msgView.hideAllIcons();
            ChatRoomTxtMsgItem item = userChatMsgBean.getItem();
            // A bean without an item leaves the row in its reset state: empty text, no avatar
            // images and the default bubble.
            if (item != null) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                binding.atMsgBgView.setItem(item);
                binding.bubbleLayout.setBubbleUrl(null);
                String text = item.msg.toString();
                // Android 6.0 renders soft hyphens badly, so they are shown as plain hyphens there
                if (Build.VERSION.SDK_INT == 23 && kotlin.text.StringsKt.contains(text, "\u00ad", false)) {
                    text = new Regex("\\u00AD").replace(text, "-");
                }
                // Each soft hyphen becomes exactly one hyphen, so this length equals the original
                // text's length and format positions computed on the original still line up.
                int length = text.length();
                spannableStringBuilder.append(text);
                // A format is applied only if its length is positive, its start is non-negative
                // and its end fits in the text; for text of length 10, a format at 4 with length 3
                // covers 4..7, while one at 8 with length 3 would end at 11 and is skipped.
                if (item.spannableTextFormatList != null && item.spannableTextFormatList.size() > 0) {
                    for (SpannableTextFormat spannableTextFormat : item.spannableTextFormatList) {
                        int spanLength = spannableTextFormat.length;
                        if (spanLength > 0) {
                            int spanStart = spannableTextFormat.position;
                            if (spanStart >= 0 && spanLength + spanStart <= length) {
                                if (spannableTextFormat.span != null) {
                                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span
                                    // does not grow when text is inserted at its edges.
                                    spannableStringBuilder.setSpan(spannableTextFormat.span, spanStart, spanLength + spanStart, 33);
                                }
                                // The colour span is added for every format that passes the bounds
                                // check, even when the format carries no span of its own.
                                spannableStringBuilder.setSpan(new ForegroundColorSpan(spannableTextFormat.color), spannableTextFormat.position, spannableTextFormat.position + spannableTextFormat.length, 33);
                            }
                        }
                    }
                }
                TextView textView = binding.textView;
                // Mention spans are added after the format spans, and the emoji conversion wraps
                // the fully built text just before it is set on the view.
                AtUserManager.INSTANCE.applyAtUserSpans(spannableStringBuilder, item);
                textView.setText(ChatUtil.spannableEmojiText(spannableStringBuilder));
                // Without extraInfo the reset avatars and the default bubble stay in place.
                if (item.extraInfo != null) {
                    // Keys lt, rt, lb and rb each feed one avatar view; a present value is trimmed
                    // of surrounding whitespace before use, and a missing key clears that image
                    // with an empty URL.
                    if (item.extraInfo.containsKey("lt")) {
                        HelloImageView helloImageView = binding.avatarOne;
                        String url = item.extraInfo.get("lt");
                        helloImageView.setImageUrl(url != null ? kotlin.text.StringsKt.trim(url).toString() : null);
                    } else {
                        binding.avatarOne.setImageUrl("");
                    }
                    if (item.extraInfo.containsKey("rt")) {
                        HelloImageView helloImageView2 = binding.avatarTwo;
                        String url = item.extraInfo.get("rt");
                        helloImageView2.setImageUrl(url != null ? kotlin.text.StringsKt.trim(url).toString() : null);
                    } else {
                        binding.avatarTwo.setImageUrl("");
                    }
                    if (item.extraInfo.containsKey("lb")) {
                        HelloImageView helloImageView3 = binding.avatarThree;
                        String url = item.extraInfo.get("lb");
                        helloImageView3.setImageUrl(url != null ? kotlin.text.StringsKt.trim(url).toString() : null);
                    } else {
                        binding.avatarThree.setImageUrl("");
                    }
                    if (item.extraInfo.containsKey("rb")) {
                        HelloImageView helloImageView4 = binding.avatarFour;
                        String url = item.extraInfo.get("rb");
                        helloImageView4.setImageUrl(url != null ? kotlin.text.StringsKt.trim(url).toString() : null);
                    } else {
                        binding.avatarFour.setImageUrl("");
                    }
                    // A bg_url switches the bubble to that remote background with a fixed 28-pixel
                    // padding on every side; without it, the default drawable and R.dimen.ll
                    // padding are applied again.
                    if (item.extraInfo.containsKey("bg_url")) {
                        binding.bubbleLayout.setPadding(28, 28, 28, 28);
                        binding.bubbleLayout.setBubbleUrl(item.extraInfo.get("bg_url"));
                    } else {
                        int padding = (int) AppUtils2.getDimension2(R.dimen.ll);
                        binding.bubbleLayout.setPadding(padding, padding, padding, padding);
                        binding.bubbleLayout.setBubbleUrl(null);
                        binding.bubbleLayout.setBackgroundDrawable(AppUtils2.getDrawable2(R.drawable.d4));
                    }
                }
                // The long-click listener and member callback are created anew on each update, so
                // they refer to the item now shown in the row.
                binding.textView.setOnLongClickListener(new ItemCopyLongClickConsumer(item));
                binding.msgView.bindUserItem(item);
                binding.msgView.setOnBindComplete(new MemberClickAction(item));
            }
        }
    }

    @Override  // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public int getLayoutId() {
        // Layout inflated for this row type; onViewBinding expects its RelativeLayout root and the
        // eight child ids.
        return R.layout.n1;
    }
}
