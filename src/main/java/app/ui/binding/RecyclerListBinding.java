/*
 * Binds a ConstraintLayout-rooted layout with two images, two texts and a RecyclerView. inflate
 * builds the tree from recycler_list_binding, and bind finds five children by id in order. bind
 * leaves the labelled block at the first null, so the exception names that id. The stored fields
 * are named differently from the ids they come from.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class RecyclerListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * modeClose is the view with id bg_image, modeDesc is title_text, modeList is list_view and
     * modeSwitchConfirmBtn is footer_text.
     */
    @NonNull
    public final ImageView modeClose;

    @NonNull
    public final TextView modeDesc;

    @NonNull
    public final RecyclerView modeList;

    @NonNull
    public final TextView modeSwitchConfirmBtn;

    /**
     * Takes the views in bind's lookup order; there are no null checks here, so bind is the path
     * that ensures each is present.
     */
    public RecyclerListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage, @NonNull TextView titleText, @NonNull ImageView dragImage, @NonNull RecyclerView listView, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.modeClose = bgImage;
        this.modeDesc = titleText;
        this.modeList = listView;
        this.modeSwitchConfirmBtn = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from a container and is not attached
     * anywhere until the caller adds it.
     */
    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params during inflation; the view joins it
     * through addView, and only when attachToParent is true.
     */
    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_list_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order bg_image, title_text, drag_image, list_view, footer_text decides
            // which id is named when several are missing.
            id = R.id.bg_image;
            ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.drag_image;
            ImageView dragImage = ViewBindings.findChildViewById(rootView, id);
            if (dragImage == null) {
                break missingId;
            }
            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            // Casting the root to ConstraintLayout last means a wrong root type is found only
            // after all five children exist.
            return new RecyclerListBinding((ConstraintLayout) rootView, bgImage, titleText, dragImage, listView, footerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
