/*
 * Renders system welcome-text rows of R.layout.n2: onViewBinding checks for four child views and
 * wraps them in a MsgBubbleBinding, and updateView turns the ChatRoomTxtMsgItem of a
 * RoomWelcomeTextBean into the shown text. When extraInfo is present the text depends on msgType:
 * type 12 turns the first '@' into a clickable welcomed-user name, type 14 fills a gift template
 * with a clickable recipient name, type 20 shows the message as is, and other types show plain
 * text. A type 14 row whose gift is unknown hides its content, and only visible rows get
 * copy-on-long-press and the member view binding.
 */
package app.chat.item;

import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.huanju.databean.RoomWelcomeTextBean;
import com.yy.huanju.syvinex.bubble.view.bubble.BubbleRelativeLayout;
import com.yy.huanju.gift.GiftManager;
import com.yy.huanju.view.ChatroomMsgCommonView;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;
import com.yy.sdk.module.gift.GiftInfo;

import dora.voice.changer.R;

import java.util.Map;

import kotlin.Result;
import kotlin.text.Regex;

import app.ui.binding.MsgBubbleBinding;
import app.media.transfer.ViewLayoutUtils;
import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.crash.core.MiscUtils;
import app.report.LoggerHolder;
import app.AppUtils;
import kotlin.ResultKt;

import service.component.ComponentProvider;

public final class WelcomeTextHolder extends BaseHolderProxy {
    /**
     * Component provider that the name spans read on tap to reach the TimelineView.
     */
    public final ComponentProvider owner;

    public WelcomeTextHolder(ComponentProvider owner) {
        this.owner = owner;
    }

    @Override
    public androidx.viewbinding.ViewBinding onViewBinding(View itemView) {
        // i tracks the id being looked up, so the exception below names the first missing child.
        int i = R.id.layout_user_info;
        ChatroomMsgCommonView chatroomMsgCommonView = (ChatroomMsgCommonView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.layout_user_info);
        if (chatroomMsgCommonView != null) {
            i = R.id.msgContainer;
            BubbleRelativeLayout bubbleRelativeLayout = (BubbleRelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.msgContainer);
            if (bubbleRelativeLayout != null) {
                i = R.id.tv_chatroom_text_message;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.tv_chatroom_text_message);
                if (textView != null) {
                    i = R.id.welcome_text_msg_rl;
                    RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.welcome_text_msg_rl);
                    if (relativeLayout != null) {
                        MsgBubbleBinding binding = new MsgBubbleBinding((RelativeLayout) itemView, chatroomMsgCommonView, bubbleRelativeLayout, textView, relativeLayout);
                        // LinkMovementMethod is required for the WelcomeNameClickSpan and
                        // GiftNameClickSpan added in updateView to react to taps.
                        binding.textView.setMovementMethod(LinkMovementMethod.getInstance());
                        binding.msgView.setCustomDownloadWidth(160);
                        return binding;
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void updateView(BaseItemData data, int position, View itemView, androidx.viewbinding.ViewBinding binding) {
        String text;
        Object result;
        RoomWelcomeTextBean roomWelcomeTextBean = (RoomWelcomeTextBean) data;
        MsgBubbleBinding msgBubbleBinding = (MsgBubbleBinding) binding;
        // visible becomes true only when the content layout is still VISIBLE (value 0) after the
        // text is set; it decides whether listeners are attached at the end.
        boolean visible = false;
        if (msgBubbleBinding != null) {
            // The text is cleared first so a reused row never keeps the previous message, even
            // when the new bean has no item.
            msgBubbleBinding.textView.setText("");
            msgBubbleBinding.msgView.hideVipAndGuardTags();
            final ChatRoomTxtMsgItem chatRoomTxtMsgItem = roomWelcomeTextBean.getItem();
            if (chatRoomTxtMsgItem != null) {
                RelativeLayout contentLayout = msgBubbleBinding.contentLayout;
                // The content layout is made visible before branching because a type 14 row with
                // an unknown gift hides it, and a reused row may still be hidden from that case.
                contentLayout.setVisibility(View.VISIBLE);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                String original = chatRoomTxtMsgItem.msg.toString();
                // Android 6.0 renders soft hyphens badly, so they are shown as plain hyphens there
                if (Build.VERSION.SDK_INT == 23 && kotlin.text.StringsKt.contains(original, "\u00ad", false)) {
                    text = new Regex("\\u00AD").replace(original, "-");
                } else {
                    text = original;
                }
                // Without extraInfo no template handling is possible, so the hyphen-adjusted plain
                // text is shown whatever the type.
                if (chatRoomTxtMsgItem.extraInfo != null) {
                    int msgType = chatRoomTxtMsgItem.msgType;
                    if (msgType == 12) {
                        // The welcome name is inserted only when the text has an '@' and extraInfo
                        // has welcome_uid; otherwise the text is shown unchanged.
                        if (kotlin.text.StringsKt.contains(text, '@', false) && chatRoomTxtMsgItem.extraInfo.containsKey("welcome_uid")) {
                            try {
                                String welcomeUidStr = chatRoomTxtMsgItem.extraInfo.get("welcome_uid");
                                Integer welcomeUid = null;
                                if (welcomeUidStr != null) {
                                    // The uid string goes through MiscUtils.toLongOrDefault and is
                                    // narrowed to int; a null string leaves welcomeUid null, which
                                    // the span treats as not clickable.
                                    welcomeUid = Integer.valueOf((int) MiscUtils.toLongOrDefault(welcomeUidStr, 0L, 1));
                                }
                                String welcomeNick = chatRoomTxtMsgItem.extraInfo.get("welcome_nick");
                                // Only the first '@' is used: for "Hi @, welcome!" atIndex is 3,
                                // prefix is "Hi " and suffix is ", welcome!", and the '@' itself
                                // is replaced by a clickable "@" plus the nick.
                                int atIndex = kotlin.text.StringsKt.indexOf(text, '@', 0, false);
                                String prefix = text.substring(0, atIndex);
                                int suffixStart = atIndex + 1;
                                try {
                                    String tail = text.substring(suffixStart, text.length());
                                    result = tail;
                                } catch (Throwable error) {
                                    result = ResultKt.createFailure(error);
                                }
                                // A failed substring becomes an empty suffix, so the prefix and
                                // name are still shown.
                                if (result instanceof Result.Failure) {
                                    result = null;
                                }
                                String suffix = (String) result;
                                if (suffix == null) {
                                    suffix = "";
                                }
                                spannableStringBuilder.append(prefix);
                                Map<String, String> extraInfo = chatRoomTxtMsgItem.extraInfo;
                                // When to_new_user equals "1", a new-user tag is appended between
                                // the prefix and the name, using the context of msgView's new-tag
                                // view; areEqual also accepts a null value.
                                if (kotlin.jvm.internal.Intrinsics.areEqual(extraInfo != null ? extraInfo.get("to_new_user") : null, "1")) {
                                    Context context = msgBubbleBinding.msgView.getMosNewTagView().getContext();
                                    if (context != null) {
                                        AppUtils.appendNewUserTag(spannableStringBuilder, context);
                                    }
                                }
                                ViewLayoutUtils.appendSpans(spannableStringBuilder, "@" + welcomeNick, new WelcomeNameClickSpan(welcomeUid, welcomeNick, this));
                                spannableStringBuilder.append(suffix);
                                msgBubbleBinding.textView.setText(spannableStringBuilder);
                            } catch (Exception e) {
                                // Any failure while building the spans falls back to showing the
                                // plain text.
                                msgBubbleBinding.textView.setText(text);
                            }
                        } else {
                            msgBubbleBinding.textView.setText(text);
                        }
                    } else if (msgType != 14) {
                        if (msgType != 20) {
                            msgBubbleBinding.textView.setText(text);
                        } else {
                            // Type 20 shows the original CharSequence, keeping any spans it
                            // carries and skipping the soft-hyphen replacement.
                            msgBubbleBinding.textView.setText(chatRoomTxtMsgItem.msg);
                        }
                    } else if (!kotlin.text.StringsKt.contains(text, "@#nick#", false) || !kotlin.text.StringsKt.contains(text, "#gift#", false) || !kotlin.text.StringsKt.contains(text, "#num#", false) || !chatRoomTxtMsgItem.extraInfo.containsKey("to_uid") || !chatRoomTxtMsgItem.extraInfo.containsKey("to_nick") || !chatRoomTxtMsgItem.extraInfo.containsKey("gift_id") || !chatRoomTxtMsgItem.extraInfo.containsKey("gift_num")) {
                        // Reached when the text lacks any of the placeholders @#nick#, #gift# and
                        // #num#, or extraInfo lacks to_uid, to_nick, gift_id or gift_num; the raw
                        // template text is shown.
                        msgBubbleBinding.textView.setText(text);
                    } else {
                        try {
                            String toUidStr = chatRoomTxtMsgItem.extraInfo.get("to_uid");
                            Integer toUid = toUidStr == null ? null : Integer.valueOf((int) MiscUtils.toLongOrDefault(toUidStr, 0L, 1));
                            String toNick = chatRoomTxtMsgItem.extraInfo.get("to_nick");
                            String giftIdStr = chatRoomTxtMsgItem.extraInfo.get("gift_id");
                            Integer giftId = giftIdStr == null ? null : Integer.valueOf((int) MiscUtils.toLongOrDefault(giftIdStr, 0L, 1));
                            String giftNum = chatRoomTxtMsgItem.extraInfo.get("gift_num");
                            // A null gift id is looked up as 0.
                            GiftInfo giftInfo = GiftManager.INSTANCE.getGiftInfoOrPull(giftId == null ? 0 : giftId.intValue(), true);
                            // With no gift info the row is hidden instead of showing an unfilled
                            // template; visible then stays false, so no listeners are attached.
                            if (giftInfo == null) {
                                LoggerHolder.info("RoomWelcomeTextViewHolder", "setSendGiftMsg:giftInfo null, giftId = " + giftId, null);
                                RelativeLayout layoutToHide = msgBubbleBinding.contentLayout;
                                layoutToHide.setVisibility(View.GONE);
                            } else {
                                // @#nick# becomes a single '@', which is then split as in type 12;
                                // for "Thanks @#nick# for #num# #gift#" with to_nick Ann, gift_num
                                // 3 and gift name Rose, the row reads "Thanks ", a clickable
                                // "@Ann", then " for 3 Rose".
                                String replaced = kotlin.text.StringsKt.replace(text, "@#nick#", "@", false);
                                int atIndex = kotlin.text.StringsKt.indexOf(replaced, '@', 0, false);
                                String prefix = replaced.substring(0, atIndex);
                                int suffixStart = atIndex + 1;
                                try {
                                    String tail = replaced.substring(suffixStart, replaced.length());
                                    result = tail;
                                } catch (Throwable error) {
                                    result = ResultKt.createFailure(error);
                                }
                                if (result instanceof Result.Failure) {
                                    result = null;
                                }
                                String suffix = (String) result;
                                if (suffix == null) {
                                    suffix = "";
                                }
                                spannableStringBuilder.append(prefix);
                                ViewLayoutUtils.appendSpans(spannableStringBuilder, "@" + toNick, new GiftNameClickSpan(toUid, toNick, this));
                                // Placeholders are replaced only in the part after the name,
                                // #gift# first and then #num#.
                                spannableStringBuilder.append(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(suffix, "#gift#", giftInfo.mName, false), "#num#", String.valueOf(giftNum), false));
                                msgBubbleBinding.textView.setText(spannableStringBuilder);
                                // The log line records sender, recipient and gift details under
                                // the tag RoomWelcomeTextViewHolder.
                                LoggerHolder.info("RoomWelcomeTextViewHolder", "setSendGiftMsg:sendgiftUid = " + chatRoomTxtMsgItem.uid + ", giftToUid = " + toUid + ", giftToNick = " + toNick + ", giftId = " + giftId + ", giftName = " + giftInfo.mName + ", giftNum = " + giftNum, null);
                            }
                        } catch (Exception e) {
                            // Any exception during the gift lookup or span building shows the raw
                            // template text instead.
                            msgBubbleBinding.textView.setText(text);
                        }
                    }
                } else {
                    msgBubbleBinding.textView.setText(text);
                }
                RelativeLayout layoutToCheck = msgBubbleBinding.contentLayout;
                if (layoutToCheck.getVisibility() == 0) {
                    visible = true;
                }
                if (visible) {
                    // Copy-on-long-press and msgView's system-item binding are attached only to
                    // rows left visible; this listener returns false, so the long press stays
                    // unconsumed.
                    msgBubbleBinding.textView.setOnLongClickListener(new ItemCopyLongClickListener(chatRoomTxtMsgItem));
                    msgBubbleBinding.msgView.bindSystemItem(chatRoomTxtMsgItem);
                    msgBubbleBinding.msgView.setOnBindComplete(new MemberClickAction(chatRoomTxtMsgItem));
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for welcome-text rows; its root must be a RelativeLayout, because
        // onViewBinding casts it to one.
        return R.layout.n2;
    }
}
