/*
 * Inflates and binds a row with a top line view, a service button image and a text under a
 * constraint layout. inflate creates the row unattached, optionally adds it to the parent and
 * calls bind. bind needs all three children to be present before it constructs the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class TextRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View lineThirdTopBar;

    @NonNull
    public final TextView mainPageThirdServiceTc;

    public TextRowBinding(@NonNull ConstraintLayout rootView, @NonNull View lineThirdTopBar, @NonNull ImageView mainPageServiceBtn, @NonNull TextView mainPageThirdServiceTc) {
        this.rootView = rootView;
        this.lineThirdTopBar = lineThirdTopBar;
        this.mainPageThirdServiceTc = mainPageThirdServiceTc;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the row itself; a true attachToParent with
        // a null parent throws NullPointerException from addView.
        View root = inflater.inflate(R.layout.text_row_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextRowBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the exception reports the first missing child. With
        // main_page_service_btn absent, the line is found, the block breaks and the message names
        // main_page_service_btn.
        missingId: {
            id = R.id.line_third_top_bar;
            View lineThirdTopBar = ViewBindings.findChildViewById(rootView, id);
            if (lineThirdTopBar == null) {
                break missingId;
            }
            id = R.id.main_page_service_btn;
            ImageView mainPageServiceBtn = ViewBindings.findChildViewById(rootView, id);
            if (mainPageServiceBtn == null) {
                break missingId;
            }
            id = R.id.main_page_third_service_tc;
            TextView mainPageThirdServiceTc = ViewBindings.findChildViewById(rootView, id);
            if (mainPageThirdServiceTc == null) {
                break missingId;
            }
            return new TextRowBinding((ConstraintLayout) rootView, lineThirdTopBar, mainPageServiceBtn, mainPageThirdServiceTc);
        }
        // getResourceName expands the id to its full package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
