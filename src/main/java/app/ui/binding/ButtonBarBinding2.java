/*
 * Holds a LinearLayout root, a RelativeLayout and three buttons, all set once through the
 * constructor. No lookup happens here, so callers must pass views they have already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class ButtonBarBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RelativeLayout middleLayout;

    @NonNull
    public final Button leftButton;

    @NonNull
    public final Button centerButton;

    @NonNull
    public final Button rightButton;

    public ButtonBarBinding2(@NonNull LinearLayout rootView, @NonNull RelativeLayout middleLayout,
            @NonNull Button leftButton, @NonNull Button centerButton, @NonNull Button rightButton,
            @NonNull ImageView badge) {
        this.root = rootView;
        this.middleLayout = middleLayout;
        this.leftButton = leftButton;
        this.centerButton = centerButton;
        this.rightButton = rightButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout passed as rootView, typed as a plain View to satisfy
        // ViewBinding.
        return root;
    }
}
