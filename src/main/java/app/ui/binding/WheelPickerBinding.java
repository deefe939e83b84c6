/*
 * Holds a ConstraintLayout root with a title TextView, a divider View, a second TextView named
 * confirmText and a WheelView, all set by the constructor. There is no lookup code, and getRoot
 * returns the stored root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.widget.wheel.WheelView;

public final class WheelPickerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final WheelView wheelView;

    /**
     * titleText and confirmText are both TextViews, so passing them in the wrong order compiles.
     */
    public WheelPickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull View divider, @NonNull TextView confirmText, @NonNull WheelView wheelView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.divider = divider;
        this.confirmText = confirmText;
        this.wheelView = wheelView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
