/*
 * Shows a bottom sheet for sharing in one of two modes chosen by hasContact. One mode is a contact
 * card with avatar, nickname, id and a copy button; the other is a plain title with only the share
 * targets. onCreate builds and wires the views on first show, onStart stretches the window to full
 * width, and onClick turns each tap into a ShareListener call, a clipboard copy or a close. The
 * listener field is public and is read at click time, so it can be set any time before a tap.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.core.AppState;
import app.download2.DeviceUtils;
import app.callbacks.RennoRexUtils;

public class ShareDialog2 extends Dialog  implements android.view.View.OnClickListener {

    /**
     * Empty defaults used by the two-argument constructor; these fields are read only in contact
     * mode.
     */
    public String userId = "";
    public String nickname = "";
    public String avatarUrl = "";

    /**
     * Must be non-null, because onCreate unboxes it with booleanValue().
     */
    public Boolean hasContact;

    public TextView titleView;
    public HelloAvatar avatarView;
    public TextView nameView;
    public TextView idView;
    public ImageView copyButton;
    public LinearLayout infoLayout;

    public ShareListener listener;


    public ShareDialog2(@NonNull Context context, Boolean hasContact) {
        super(context, R.style.g_);
        this.hasContact = hasContact;
    }

    public ShareDialog2(@NonNull Context context, String nickname, String userId, String avatarUrl, Boolean hasContact) {
        super(context, R.style.g_);
        this.userId = userId;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.hasContact = hasContact;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.f1);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.fu);
        }

        titleView = findViewById(R.id.tv_contact_share_title);
        // Fill-and-stroke with a 0.7 px stroke thickens the title glyphs slightly, as a faux bold;
        // the nickname gets the same treatment.
        this.titleView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        titleView.getPaint().setStrokeWidth(0.7f);
        avatarView = findViewById(R.id.v_contact_share_avatar);
        nameView = findViewById(R.id.tv_contact_share_name);
        infoLayout = findViewById(R.id.ll_contact_share_info);
        idView = findViewById(R.id.v_contact_share_id);
        copyButton = findViewById(R.id.itv_contact_share_copy);
        // In contact mode the friend-share row keeps its layout visibility; only the other branch
        // forces it visible.
        if (this.hasContact.booleanValue()) {
            this.titleView.setText(getContext().getString(R.string.bsa));
            this.avatarView.setVisibility(View.VISIBLE);
            this.avatarView.setScaleType(ImageView.ScaleType.FIT_XY);
            this.avatarView.setImageUrl(this.avatarUrl);
            this.nameView.setVisibility(View.VISIBLE);
            this.nameView.setText(this.nickname);
            this.nameView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
            this.nameView.getPaint().setStrokeWidth(0.7f);
            this.infoLayout.setVisibility(View.VISIBLE);
            this.idView.setText(this.userId);
            this.copyButton.setOnClickListener(this);
        } else {
            this.titleView.setText(getContext().getString(R.string.bsc));
            this.avatarView.setVisibility(View.GONE);
            this.nameView.setVisibility(View.GONE);
            this.infoLayout.setVisibility(View.GONE);
            findViewById(R.id.ll_chatroom_share_friend).setVisibility(View.VISIBLE);
        }
        // Every share row and the cancel button are wired in both modes, while the copy button is
        // wired only in contact mode.
        findViewById(R.id.ll_chatroom_share_friend).setOnClickListener(this);
        findViewById(R.id.ll_chatroom_share_qq).setOnClickListener(this);
        findViewById(R.id.ll_chatroom_share_qqzone).setOnClickListener(this);
        findViewById(R.id.ll_chatroom_share_wechat).setOnClickListener(this);
        findViewById(R.id.ll_chatroom_share_wechat_moments).setOnClickListener(this);
        findViewById(R.id.tv_contact_share_cancel).setOnClickListener(this);
    }

    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full screen width, with the height
            // fitting the sheet. This is applied on every start.
            window.setLayout(-1, -2);
        }
    }

    public void onClick(View v) {
        int id = v.getId();
        // A copy tap falls through to the end, and a cancel tap goes to the listener and dismiss
        // below the switch; every other id goes through the switch.
        if (id != R.id.itv_contact_share_copy) {
            if (id != R.id.tv_contact_share_cancel) {
                switch (id) {
                    // Each share row passes its own fixed code string to onShare and returns
                    // without dismissing, so closing the sheet is left to the listener; with no
                    // listener, the tap does nothing.
                    case R.id.ll_chatroom_share_friend:
                        if (this.listener != null) {
                            this.listener.onShare("6");
                            return;
                        }
                        return;
                    case R.id.ll_chatroom_share_qq:
                        if (this.listener != null) {
                            this.listener.onShare("4");
                            return;
                        }
                        return;
                    case R.id.ll_chatroom_share_qqzone:
                        if (this.listener != null) {
                            this.listener.onShare("5");
                            return;
                        }
                        return;
                    case R.id.ll_chatroom_share_wechat:
                        if (this.listener != null) {
                            this.listener.onShare("2");
                            return;
                        }
                        return;
                    case R.id.ll_chatroom_share_wechat_moments:
                        if (this.listener != null) {
                            this.listener.onShare("1");
                            return;
                        }
                        return;
                    // Unknown ids are ignored and the dialog stays open.
                    default:
                        return;
                }
            }
            // The cancel button notifies the listener first, then always dismisses, even when
            // there is no listener.
            if (this.listener != null) {
                this.listener.onCancel();
            }
            dismiss();
            return;
        }
        // Copies RennoRexUtils.getAccountInfo(), not the userId field shown in idView. The dialog
        // stays open afterwards.
        DeviceUtils.copyToClipboard(AppState.getContext(), RennoRexUtils.getAccountInfo());
        HelloToast.showTextToastShort("已复制");
    }

    public interface ShareListener {
        void onCancel();

        void onShare(String str);
    }
}
