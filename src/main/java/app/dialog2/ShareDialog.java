/*
 * Shows a bottom share sheet for a room. When highlightText is non-empty, the constructor formats
 * shareMessage from the pp string, and onCreate displays it with the highlight coloured, along
 * with a copy button and the friend row. Each share row maps to a channel code, reports a
 * statistics event, and passes the channel and highlightText to Listener2, leaving the dialog
 * open; only the cancel view dismisses. The copy button puts shareMessage on the clipboard and
 * shows a toast.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.chatroom.stat.RoomRecommendBehaviorStatUtil;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.livestats.StatisManager;

import solrilin.AppUtils;

import app.navigation.page.PageNameRegistry;

import app.room.session.RoomSessionManager;

/**
 * Holds the creating context separately, so the copy branch can check whether it is a
 * BaseActivity.
 */
public class ShareDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public Listener2 listener;
    public String roomId;
    public String highlightText;
    /**
     * Null when highlightText is empty; it is read only on paths that require a non-empty
     * highlightText.
     */
    public String shareMessage;
    public interface Listener2 {
        void onShareCancelled();
        void onShareItemSelected(@NonNull String channel, @NonNull String message);
    }

    public ShareDialog(@NonNull Context context, String highlightText, String roomId) {
        super(context, R.style.g_);
        this.context = context;
        this.highlightText = highlightText;
        this.roomId = roomId;
        if (!TextUtils.isEmpty(highlightText)) {
            this.shareMessage = AppUtils.formatString(getContext().getString(R.string.pp), highlightText);
        }
    }

    public final void reportShareEvent(String channel) {
        int result;
        // Maps channel codes to report values: "6" to 1, "4" to 2, "2" to 3, "1" to 4, "5" to 5,
        // and anything else to 0.
        switch (channel) {
            case "6": result = 1; break;
            case "2": result = 3; break;
            case "1": result = 4; break;
            case "4": result = 2; break;
            case "5": result = 5; break;
            default: result = 0;
        }
        // Reports both the dialog's roomId and the room the session currently holds.
        RoomRecommendBehaviorStatUtil.reportShareItemClickEvent(this.roomId, RoomSessionManager.getInstance().getCurrentRoomId(), result);
    }

    @Override
    public void onClick(View view) {
        String channel;
        // Each share row follows the same steps: set the channel, report it, then notify the
        // listener if one is set.
        switch (view.getId()) {
            case R.id.ll_chatroom_share_qq:
                channel = "4";
                reportShareEvent(channel);
                if (listener != null) {
                    // Passes highlightText as the message, not the formatted shareMessage.
                    listener.onShareItemSelected(channel, highlightText);
                }
                break;
            case R.id.ll_chatroom_share_qqzone:
                channel = "5";
                reportShareEvent(channel);
                if (listener != null) {
                    listener.onShareItemSelected(channel, highlightText);
                }
                break;
            case R.id.ll_chatroom_share_wechat:
                channel = "2";
                reportShareEvent(channel);
                if (listener != null) {
                    listener.onShareItemSelected(channel, highlightText);
                }
                break;
            case R.id.ll_chatroom_share_wechat_moments:
                channel = "1";
                reportShareEvent(channel);
                if (listener != null) {
                    listener.onShareItemSelected(channel, highlightText);
                }
                break;
            case R.id.ll_chatroom_share_friend:
                channel = "6";
                reportShareEvent(channel);
                if (listener != null) {
                    listener.onShareItemSelected(channel, highlightText);
                }
                break;
            case R.id.tv_chatroom_copy_to_game:
                ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The copy view receives this listener only when highlightText is non-empty, so
                // shareMessage is set here.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", shareMessage));
                HelloToast.showResToastAt(R.string.pm, 0);

                // The statistics event is sent only when the context is a BaseActivity, whose page
                // id goes into the report parameters.
                if (context instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) this.context;
                    StatisManager.instance.reporter.reportEvent("0103015", PageNameRegistry.buildReportParams(baseActivity.getPageId(), ChatRoomActivity.class, ChatRoomActivity.class.getSimpleName(), null));
                }
                break;
            case R.id.tv_chatroom_share_cancel:
                if (listener != null) {
                     listener.onShareCancelled();
                }
                // The cancel view is the only view here that dismisses; the listener is notified
                // before dismissal.
                dismiss();
                break;
            default:
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz);
        // Tapping outside closes the dialog without calling onShareCancelled, which only the
        // cancel view triggers.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.fu);
        }
        if (!TextUtils.isEmpty(this.highlightText)) {
            SpannableString spannableString = new SpannableString(this.shareMessage);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.gp));

            // The first occurrence of highlightText in shareMessage is coloured. Example:
            // shareMessage "Join room ABC now" with highlightText "ABC" gives a start of 10 and an
            // end of 13.
            int i = this.shareMessage.indexOf(this.highlightText);
            spannableString.setSpan(foregroundColorSpan, i, this.shareMessage.indexOf(this.highlightText) + this.highlightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            findViewById(R.id.tv_chatroom_share_title).setVisibility(View.VISIBLE);
            TextView textView = (TextView) findViewById(R.id.tv_chatroom_share_msg);
            textView.setText(spannableString);
            textView.setVisibility(View.VISIBLE);
            View copyToGameTextView = findViewById(R.id.tv_chatroom_copy_to_game);
            copyToGameTextView.setVisibility(View.VISIBLE);
            copyToGameTextView.setOnClickListener(this);
            findViewById(R.id.v_divider).setVisibility(View.VISIBLE);
            // The friend row is made visible only when there is a highlight, but its click
            // listener below is attached in both cases.
            findViewById(R.id.ll_chatroom_share_friend).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.ll_chatroom_share_friend).setOnClickListener(this);
        findViewById(R.id.ll_chatroom_share_qq).setOnClickListener(this);
        findViewById(R.id.ll_chatroom_share_qqzone).setOnClickListener(this);
        findViewById(R.id.ll_chatroom_share_wechat).setOnClickListener(this);
        findViewById(R.id.ll_chatroom_share_wechat_moments).setOnClickListener(this);
        findViewById(R.id.tv_chatroom_share_cancel).setOnClickListener(this);
    }

    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // Sets full width and wrap-content height, reapplied on each start.
            window.setLayout(-1, -2);
        }
    }
}
