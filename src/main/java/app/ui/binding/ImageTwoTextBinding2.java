/*
 * Binds a layout made of a ConstraintLayout root, an ImageView and two TextViews. inflate creates
 * the view tree from the image_two_text_binding2 layout and passes its root to bind. bind resolves
 * the three children by id and hands them to the constructor. If any child is missing, binding
 * stops with an exception naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ImageTwoTextBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * roomPropTaskIcon, roomPropTaskName and roomPropTaskProgress are stored as imageView,
     * titleText and subtitleText.
     */
    public ImageTwoTextBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView roomPropTaskIcon,
                                  @NonNull TextView roomPropTaskName, @NonNull TextView roomPropTaskProgress) {
        this.rootView = rootView;
        this.imageView = roomPropTaskIcon;
        this.titleText = roomPropTaskName;
        this.subtitleText = roomPropTaskProgress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTwoTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation. Attaching happens on the next
        // lines and needs parent non-null when attachToParent is true; if a child is missing, bind
        // then throws with the root already attached.
        View root = inflater.inflate(R.layout.image_two_text_binding2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTwoTextBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order is image_view, title_text, subtitle_text. If the first two exist
            // and subtitle_text does not, id is left at subtitle_text's value and the exception
            // names it.
            id = R.id.image_view;
            ImageView roomPropTaskIcon = ViewBindings.findChildViewById(rootView, id);
            if (roomPropTaskIcon == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView roomPropTaskName = ViewBindings.findChildViewById(rootView, id);
            if (roomPropTaskName == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView roomPropTaskProgress = ViewBindings.findChildViewById(rootView, id);
            if (roomPropTaskProgress == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ImageTwoTextBinding2((ConstraintLayout) rootView, roomPropTaskIcon, roomPropTaskName, roomPropTaskProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
