package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.widget.CustomRotateView;

/**
 * Exposes the rotate view; the text view passed in is not retained.
 */
public final class RotateViewBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomRotateView rotateView;

    /**
     * The third argument must still be non-null although the binding discards it.
     */
    public RotateViewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CustomRotateView rotateView, @NonNull TextView unusedText) {
        this.rootLayout = rootLayout;
        this.rotateView = rotateView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
