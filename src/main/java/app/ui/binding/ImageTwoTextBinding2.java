package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Task row with icon, name and progress.
 */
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
     * Argument order is icon, name, progress.
     */
    public ImageTwoTextBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView roomPropTaskIcon,
                                  @NonNull TextView roomPropTaskName, @NonNull TextView roomPropTaskProgress) {
        this.rootView = rootView;
        this.imageView = roomPropTaskIcon;
        // titleText is the task name and subtitleText the progress text.
        this.titleText = roomPropTaskName;
        this.subtitleText = roomPropTaskProgress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
