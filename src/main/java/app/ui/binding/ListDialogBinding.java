/*
 * Holds the root and two text views of a layout that also contains a list, a title and two linear
 * containers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ListDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    /**
     * Of the seven arguments, only rootView, leftText and rightText are kept; a caller that needs
     * the list or title must reach them through getRoot().
     */
    public ListDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout titleLayout,
                              @NonNull LinearLayout footerLayout, @NonNull ListView list,
                              @NonNull TextView leftText, @NonNull TextView rightText,
                              @NonNull TextView title) {
        this.rootView = rootView;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
