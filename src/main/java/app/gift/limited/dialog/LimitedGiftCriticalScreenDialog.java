/*
 * Full-screen dialog that announces a gift by name and picture. The constructor sizes the window,
 * finds the views, loads an SVGA light effect, hooks the send button to GiftBoardClickListener and
 * the close icon to DismissDialogClickListener, and animates the content in. It then posts
 * DismissDialogRunnable, which dismisses the dialog through the handler field six seconds later.
 * All of this needs a non-null window; otherwise every view field stays null.
 */
package app.gift.limited.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.control.BigoSvgaView;

import dora.voice.changer.R;

import app.activity.host.ActivityHost;
import app.logging.Logger;

public class LimitedGiftCriticalScreenDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;

    public Animation anim;

    public ImageView closeBtn;
    public Context context;

    public TextView giftName;
    public SimpleDraweeView giftView;
    /**
     * Main-looper handler on which DismissDialogRunnable schedules the delayed dismiss.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public BigoSvgaView lightEffect;

    public Button sendGiftBtn;
    /**
     * Content view found by critical_screen_v2_content; it plays the entry animation and carries
     * the posted dismiss runnable.
     */
    public View viewStub;

    /**
     * Supplies the context and, for GiftBoardClickListener, the component used to find the current
     * room.
     */
    public ActivityHost activityHost;

    public LimitedGiftCriticalScreenDialog(ActivityHost activityHost, String giftName, String giftPic) {
        super(activityHost.getContext(), R.style.c);
        setContentView(R.layout.v5);
        // Touching outside the content also closes the dialog, besides the close icon and the
        // timer.
        setCanceledOnTouchOutside(true);
        this.activityHost = activityHost;
        this.context = activityHost.getContext();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // -1 is MATCH_PARENT for both width and height, so the dialog fills the whole window
            // area.
            attributes.width = -1;
            attributes.height = -1;
            window.setAttributes(attributes);
            this.viewStub = window.findViewById(R.id.critical_screen_v2_content);
            this.giftName = (TextView) window.findViewById(R.id.tv_critical_screen_v2_gift_name);
            this.giftView = (SimpleDraweeView) window.findViewById(R.id.critical_screen_v2_gift_icon);
            this.lightEffect = (BigoSvgaView) window.findViewById(R.id.critical_screen_v2_light_effect);
            this.sendGiftBtn = (Button) window.findViewById(R.id.btn_critical_screen_v2_send_gift);
            this.closeBtn = (ImageView) window.findViewById(R.id.iv_critical_screen_v2_close);
            this.lightEffect.setUrl("https://assets.example/ktv/1c1/2BnLBu.svga", new app.config.AbstractLoadListener() {
                @Override
                public void onFailure(@Nullable String str, @Nullable Throwable th) {
                    Logger.error("LimitedGiftCriticalScreenView", "svga parse error");
                }
            });
            this.sendGiftBtn.setOnClickListener(new GiftBoardClickListener(this));
            this.closeBtn.setOnClickListener(new DismissDialogClickListener(this));
            // The name is wrapped in curly quotes; a null name shows as “null”.
            this.giftName.setText("“" + giftName + "”");
            this.giftView.setImageURI(giftPic);
            if (this.anim == null) {
                this.anim = AnimationUtils.loadAnimation(this.context, R.anim.af);
            }
            this.viewStub.startAnimation(this.anim);
            // post runs the runnable later from the view's queue, so the six-second timer starts
            // then rather than at construction.
            this.viewStub.post(new DismissDialogRunnable(this));
        }
    }

    /** Shows the gift's name (in curly quotes) and picture again, as the constructor sets them; without a window the views stay null. */
    public void setGiftInfo(String name, String giftPic) {
        if (this.giftName != null) {
            this.giftName.setText("“" + name + "”");
        }
        if (this.giftView != null) {
            this.giftView.setImageURI(giftPic);
        }
    }
}
