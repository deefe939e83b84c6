/*
 * Builds a one-button popup whose text and click result depend on an action code: 1 means report,
 * 2 means delete, and any other code shows empty text and only dismisses. The constructor binds
 * and labels the button, then attaches a SingleOpClickListener with the same code. The show method
 * places the popup relative to the anchor and sets the listener that the click handler reads.
 */
package app.music.sort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

import app.ui.binding.FrameTextBinding2;

import app.core.DensityUtils;

import app.apm.util.AppUtils2;

import androidx.viewbinding.ViewBindings;

@Metadata
//单个按钮的popup
public final class SingleActionPopup extends PopupWindow {

    /**
     * Pixel offset converted from 20 dp once when the class loads.
     */
    public static final int MARGIN = DensityUtils.dpToPx(20);

    public MusicActionListener listener;

    public FrameTextBinding2 binding;

    public SingleActionPopup(Context context, int action) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(R.layout.a0n, null, false);
        setContentView(inflate);

        View contentView = getContentView();
        // The layout must contain the single_op view; otherwise construction fails with an
        // exception naming that view's resource.
        TextView tw = (TextView) ViewBindings.findChildViewById(contentView, R.id.single_op);
        if (tw == null) {
            String resourceName = contentView.getResources().getResourceName(R.id.single_op);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new FrameTextBinding2((FrameLayout)contentView, tw);

        setFocusable(true);
        // -2 is WRAP_CONTENT, so the popup sizes to its text.
        setWidth(-2);
        setHeight(-2);
        setBackgroundDrawable(AppUtils2.getDrawable(R.color.ru));

        FrameTextBinding2 binding = this.binding;
        TextView root = binding != null ? binding.textView : null;
        if (root != null) {
            String label;
            // These codes must match those in SingleOpClickListener so that the label agrees with
            // the callback that fires.
            switch (action) {
                case 1:
                  label = AppUtils2.getString(R.string.ayp);
                  Intrinsics.checkExpressionValueIsNotNull(label, "ResourceUtils.getString(this)");
                  break;
                case 2:
                  label = AppUtils2.getString(R.string.zq);
                  Intrinsics.checkExpressionValueIsNotNull(label, "ResourceUtils.getString(this)");
                  break;
                default:
                  label = "";
                  break;
            }
            root.setText(label);
        }

        FrameTextBinding2 binding2 = this.binding;
        TextView root2 = binding2 != null ? binding2.textView : null;
        if (root2 != null) {
            root2.setOnClickListener(new SingleOpClickListener(action, this));
        }
    }

    public static final void show(View anchor, Context context, int action,
            MusicActionListener provider) {
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(provider, "provider");

        // Fills the array with the anchor's window coordinates; index 1 is the anchor's top edge.
        int[] locationArray = new int[2];
        anchor.getLocationInWindow(locationArray);

        SingleActionPopup popup = new SingleActionPopup(context, action);
        popup.listener = provider;
        // 48 is Gravity.TOP, so y is measured down from the top. The popup's top sits one anchor
        // height above the anchor's top, lowered by MARGIN. Example: an anchor top of 500, height
        // 60 and MARGIN 50 give y = 490.
        popup.showAtLocation(anchor, 48, 0,
                locationArray[1] - anchor.getHeight() + MARGIN);
    }
}
