/*
 * Shows an amount that counts up from zero to the given money over one second, in a window sized
 * by the current room mode. Both the positive button and the close icon dismiss the dialog through
 * a single click handler. A type of 1 swaps the return-money label for a string resource. Views
 * are bound and the animation started only when the dialog has a window.
 */
package app.dialog2;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import dora.voice.changer.R;

import java.text.DecimalFormat;

import app.core.DensityUtils;
import app.util.CommonUtils;
import app.chatroom.im.RoomModeKt;

public class LuckyMoneyDialog extends Dialog implements View.OnClickListener {
    public Button positiveButton;
    public TextView luckyMoneyView;
    public TextView returnMoneyView;

    public LuckyMoneyDialog(Context context, int money, byte type) {
        super(context, R.style.c);
        setContentView(R.layout.xa);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // In mode two the width is a fraction of the screen width and the height fills the
            // screen. For example, a 1080 px screen gives (int)(1080 × 0.905691) = 978 px. In
            // other modes the width fills and the height wraps.
            attributes.width = RoomModeKt.isModeTwo() ? (int) ((float) DensityUtils.getScreenWidth() * 0.905691F) : ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = !RoomModeKt.isModeTwo() ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
            positiveButton = window.findViewById(R.id.btn_positive);
            positiveButton.setOnClickListener(this);

            View closeView = window.findViewById(R.id.iv_close_button);
            closeView.setOnClickListener(this);

            luckyMoneyView = window.findViewById(R.id.tv_lucky_money);
            returnMoneyView = window.findViewById(R.id.tv_return_money);
            // Only type 1 changes this label. Every other type keeps the text from the layout.
            if (type == 1) {
                returnMoneyView.setText(R.string.asl);
            }
            // The "0" pattern prints whole numbers with no decimal part.
            DecimalFormat decimalFormat = new DecimalFormat("0");
            // Animates integers from 0 to money. For money 500 the text climbs from 0 to 500 in
            // one second; for 0 it stays at 0.
            final ValueAnimator countAnimator = ValueAnimator.ofInt(0, money);
            countAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame replaces the text with the current animated integer, so the last
                    // frame shows exactly the money value.
                    luckyMoneyView.setText(CommonUtils.newBuilderStr("")
                            .append(decimalFormat.format((Integer) animation.getAnimatedValue()))
                            .toString());
                }
            });
            countAnimator.setDuration(1000);
            countAnimator.start();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the positive button and the close icon dismiss the dialog. Clicks from any other
        // view that uses this listener are ignored.
        if (view.getId() == positiveButton.getId() || view.getId() == R.id.iv_close_button) {
            dismiss();
        }
    }
}
