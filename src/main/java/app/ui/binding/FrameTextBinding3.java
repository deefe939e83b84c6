/*
 * Pairs a FrameLayout root with the single text view inside it; the constructor sets both once and
 * getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Root: FrameLayout
 * Children: first -> TextView
 */
public final class FrameTextBinding3 implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView textView;

    /**
     * Both references are final, so an instance stays tied to one view tree for as long as it
     * lives.
     */
    public FrameTextBinding3(@NonNull final FrameLayout root,
                             @NonNull final TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
