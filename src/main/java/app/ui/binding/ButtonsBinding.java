/*
 * Holds the text and button views of a screen rooted in a LinearLayout with five buttons, so
 * callers can set labels and listeners without repeated lookups. The class does no inflation or
 * lookup itself: whoever builds it must find every view first and pass them in the constructor's
 * long fixed order. Of the twenty-six constructor arguments, ten are stored as fields, and getRoot
 * returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Button button1;

    @NonNull
    public final TextView text3;

    @NonNull
    public final Button button2;

    @NonNull
    public final Button button3;

    @NonNull
    public final Button button4;

    @NonNull
    public final TextView text5;

    @NonNull
    public final Button button5;

    /**
     * Arguments are positional, and many of them share a type (TextView, Button,
     * ConstraintLayout), so a swapped pair still compiles. For example, exchanging button2 and
     * button3 in a call would silently wire each field to the other view, so callers must follow
     * the declared parameter order exactly.
     */
    public ButtonsBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
                           @NonNull LinearLayout contentLayout, @NonNull ConstraintLayout centerLayout,
                           @NonNull TextView subtitleText, @NonNull Button button1,
                           @NonNull ConstraintLayout bottomLayout, @NonNull TextView centerText1,
                           @NonNull TextView centerText2, @NonNull ConstraintLayout leftLayout,
                           @NonNull TextView text3, @NonNull Button button2,
                           @NonNull TextView centerText3, @NonNull Button button3,
                           @NonNull ConstraintLayout rightLayout, @NonNull TextView centerText4,
                           @NonNull TextView centerText5, @NonNull ConstraintLayout topLayout,
                           @NonNull TextView centerText6, @NonNull Button button4,
                           @NonNull TextView centerText7, @NonNull ConstraintLayout innerLayout,
                           @NonNull TextView text5, @NonNull Button button5,
                           @NonNull TextView centerText8, @NonNull RelativeLayout extraLayout) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.button1 = button1;
        this.text3 = text3;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.text5 = text5;
        this.button5 = button5;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
