/*
 * Inflates a more-functions sheet from its layout resource and binds its cancel text, divider and
 * item container, also requiring a horizontal scroll view and a title text. All lookups happen
 * inside inflate through nested null checks rather than in a separate bind. Any missing view leads
 * to one throw that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import dora.voice.changer.R;

public final class MoreFunctionBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final View cancelDivider;

    @NonNull
    public final LinearLayout itemContainer;

    /**
     * Only root, cancelText, cancelDivider and itemContainer become fields; itemScrollView and
     * titleText are received without being stored.
     */
    public MoreFunctionBinding(@NonNull ConstraintLayout root, @NonNull TextView cancelText,
            @NonNull View cancelDivider, @NonNull LinearLayout itemContainer,
            @NonNull HorizontalScrollView itemScrollView, @NonNull TextView titleText) {
        this.root = root;
        this.cancelText = cancelText;
        this.cancelDivider = cancelDivider;
        this.itemContainer = itemContainer;
    }

    @NonNull
    public static MoreFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root has no parent layout params and
        // attaching it is left to the caller.
        View root = inflater.inflate(R.layout.a5u, null, false);
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        // The block is left either by the explicit break when itemContainer is null or by falling
        // past its end when any other nested check fails; both paths reach the throw.
        missingId: {
            id = R.id.more_function_cancel;
            TextView cancelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (cancelText != null) {
                id = R.id.more_function_cancel_divider;
                View cancelDivider = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (cancelDivider != null) {
                    id = R.id.more_function_item_container;
                    LinearLayout itemContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                    if (itemContainer == null) {
                        break missingId;
                    }
                    id = R.id.more_function_item_container_hsv;
                    HorizontalScrollView itemScrollView = (HorizontalScrollView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                    if (itemScrollView != null) {
                        id = R.id.more_function_title;
                        TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                        if (titleText != null) {
                            // Reached only when all five lookups succeeded; the root must be a
                            // ConstraintLayout or the cast throws ClassCastException.
                            return new MoreFunctionBinding((ConstraintLayout) root, cancelText, cancelDivider,
                                    itemContainer, itemScrollView, titleText);
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed, e.g. more_function_item_container_hsv when only
        // the scroll view is missing.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
