/*
 * Binds a layout holding a GridLayout and six text cells under a ConstraintLayout root. bind finds
 * the grid and then setDelay0 through setDelay5, in that order. It stops at the first missing id
 * with a NullPointerException that names that id. On success it passes the root and all seven
 * views to the constructor, which stores them in the same order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import dora.voice.changer.R;
import androidx.viewbinding.ViewBinding;

public final class DelayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final GridLayout delayGrid;

    @NonNull
    public final TextView delay0Text;

    @NonNull
    public final TextView delay1Text;

    @NonNull
    public final TextView delay2Text;

    @NonNull
    public final TextView delay3Text;

    @NonNull
    public final TextView delay4Text;

    @NonNull
    public final TextView delay5Text;

    /**
     * Copying is positional: cellOne goes to delay0Text and cellSix to delay5Text. The index in
     * each field name is one less than the number in its argument's name; for example, cellFour
     * fills delay3Text.
     */
    public DelayBinding(@NonNull ConstraintLayout rootView,
            @NonNull GridLayout container,
            @NonNull TextView cellOne,
            @NonNull TextView cellTwo,
            @NonNull TextView cellThree,
            @NonNull TextView cellFour,
            @NonNull TextView cellFive,
            @NonNull TextView cellSix) {
        this.rootView = rootView;
        this.delayGrid = container;
        this.delay0Text = cellOne;
        this.delay1Text = cellTwo;
        this.delay2Text = cellThree;
        this.delay3Text = cellFour;
        this.delay4Text = cellFive;
        this.delay5Text = cellSix;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DelayBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the id just tried, so the exception
        // below names the first missing view, and later ids are never searched.
        missingId: {
            id = R.id.glDelay;
            // The cast checks the found view's type; a view of another type under this id throws
            // ClassCastException rather than a missing-view error.
            GridLayout glDelay = (GridLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (glDelay == null) {
                break missingId;
            }

            id = R.id.setDelay0;
            TextView setDelay0 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (setDelay0 == null) {
                break missingId;
            }

            id = R.id.setDelay1;
            TextView setDelay1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (setDelay1 == null) {
                break missingId;
            }

            id = R.id.setDelay2;
            TextView setDelay2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (setDelay2 == null) {
                break missingId;
            }

            id = R.id.setDelay3;
            TextView setDelay3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (setDelay3 == null) {
                break missingId;
            }

            id = R.id.setDelay4;
            TextView setDelay4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (setDelay4 == null) {
                break missingId;
            }

            id = R.id.setDelay5;
            TextView setDelay5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (setDelay5 == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, because it is cast here and is not
            // searched by id.
            return new DelayBinding((ConstraintLayout) rootView,
                    glDelay,
                    setDelay0,
                    setDelay1,
                    setDelay2,
                    setDelay3,
                    setDelay4,
                    setDelay5);
        }
        // getResourceName converts the failing int id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
