/*
 * Shows a full-width guide panel pinned to the top of the screen, with one button that only closes
 * it. The constructor inflates the layout, positions the window and keeps the title, message,
 * image and arrow views in public fields, all hidden, so a caller must fill in and reveal the ones
 * it needs after construction.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import dora.voice.changer.R;

public class GuideDialog extends Dialog {

    public TextView titleView;
    public TextView messageView;
    public ImageView imageView;
    public ImageView arrowView;

    public GuideDialog(Context context) {
        super(context, R.style.c);

        setContentView(R.layout.un);

        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        // If the window is null, the view fields stay null and the button is never wired.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setGravity(Gravity.TOP);
            window.setAttributes(params);

            titleView = window.findViewById(R.id.tv_guide_title);
            messageView = window.findViewById(R.id.tv_guide_message);
            imageView = window.findViewById(R.id.iv_guide_image);
            arrowView = window.findViewById(R.id.iv_guide_arrow);

            titleView.setVisibility(View.GONE);
            messageView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            arrowView.setVisibility(View.GONE);

            View button = window.findViewById(R.id.iv_guide_btn);

            // The button is the only control inside the dialog that closes it, since touches
            // outside are ignored.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

    }

}
