/*
 * Dialog that plays a single SVGA animation beside two text views and closes on the first touch
 * anywhere. The layout is inflated in the constructor, and the view fields are looked up from the
 * window. The text fields are only stored here.
 */
package app.chatroom.effect;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.opensource.svgaplayer.control.BigoSvgaView;

import dora.voice.changer.R;

public class SvgaDialog extends Dialog {
    public BigoSvgaView svgaView;
    public TextView msgView;
    public TextView levelMsgView;
    public String text;
    public String levelText;

    public SvgaDialog(Context context) {
        super(context, R.style.c);
        setContentView(R.layout.v3);
        // Outside touches would close it anyway, but dispatchTouchEvent below also dismisses on
        // touches inside.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // When the window is null, the width stays unchanged and svgaView, msgView and
        // levelMsgView stay null.
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // -1 is MATCH_PARENT, so the dialog spans the full window width.
            attributes.width = -1;
            window.setAttributes(attributes);
            svgaView = (BigoSvgaView) window.findViewById(R.id.svga_image_view);
            // The animation plays once rather than looping.
            svgaView.setLoops(1);
            msgView = (TextView) window.findViewById(R.id.tv_msg);
            levelMsgView = (TextView) window.findViewById(R.id.tv_level_msg);
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Dismissal starts on ACTION_DOWN, before any child sees the touch.
        if (motionEvent.getAction() == motionEvent.ACTION_DOWN) {
            dismiss();
        }
        // The event is still passed on, so the views inside receive the same touch.
        return super.dispatchTouchEvent(motionEvent);
    }

}
