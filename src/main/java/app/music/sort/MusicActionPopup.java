/*
 * Builds a drop-down popup with a delete item and a report item, binds it to its layout, and
 * forwards each item click to a MusicActionListener through DeleteClickListener and
 * ReportClickListener. The static show method creates the popup, sets the listener and then
 * anchors it. Setting the listener after construction is enough because the click handlers read
 * the field at click time.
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

import app.ui.binding.ContainerTextBinding;

import app.core.DensityUtils;

import app.apm.util.AppUtils2;

import androidx.viewbinding.ViewBindings;

@Metadata
public final class MusicActionPopup extends PopupWindow {

    /**
     * Vertical gap in pixels between the anchor and the popup, converted from 20 dp once when the
     * class loads.
     */
    public static final int MARGIN = DensityUtils.dpToPx(20);

    /**
     * May stay null; the click handlers then skip the callback but still dismiss the popup.
     */
    public MusicActionListener listener;

    public ContainerTextBinding binding;

    public MusicActionPopup(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(R.layout.a0o, null, false);
        setContentView(inflate);
        View contentView = getContentView();
        // missingId follows the view being looked up, so the exception below names the first view
        // the layout lacks.
        int missingId = R.id.delete_music;
        TextView deleteView = (TextView) ViewBindings.findChildViewById(contentView, R.id.delete_music);
        if (deleteView != null) {
            missingId = R.id.report_music;
            TextView reportView = (TextView) ViewBindings.findChildViewById(contentView, R.id.report_music);
            if (reportView != null) {
                // In the binding, titleText holds the delete view and subtitleText the report
                // view, which the wiring below relies on.
                this.binding = new ContainerTextBinding((FrameLayout) contentView, deleteView, reportView);

                // Focusable so the popup takes input focus; -2 is WRAP_CONTENT, so the popup sizes
                // to its content in both directions.
                setFocusable(true);
                setWidth(-2);
                setHeight(-2);
                setBackgroundDrawable(AppUtils2.getDrawable(R.color.ru));

                ContainerTextBinding binding = this.binding;
                if (binding != null) {
                    TextView textView = binding.subtitleText;
                    if (textView != null) {
                        textView.setOnClickListener(new ReportClickListener(this));
                    }
                }

                ContainerTextBinding binding2 = this.binding;
                if (binding2 != null) {
                    TextView textView2 = binding2.titleText;
                    if (textView2 != null) {
                        textView2.setOnClickListener(new DeleteClickListener(this));
                    }
                }
                // Returns on success; reaching the throw below means one of the two lookups
                // failed.
                return;
            }
        }
        String resourceName = contentView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the delete/report popup below the anchor, MARGIN away from it; the choice goes to
     * listener.
     */
    public static void show(View anchor, android.app.Activity activity, MusicActionListener listener) {
        MusicActionPopup popup = new MusicActionPopup(activity);
        popup.listener = listener;
        // Shows the popup at the anchor's bottom-left corner with no horizontal shift, lowered by
        // MARGIN pixels.
        popup.showAsDropDown(anchor, 0, MARGIN);
    }
}
