/*
 * Holds a constraint-layout root with a text view, a constraint group and a second text view
 * called tvNoRealName; the constructor copies the views it is given and getRoot exposes the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class GroupTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    /**
     * A ConstraintLayout Group changes the visibility of all the views it references together, so
     * hiding group affects several children at once.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final TextView tvNoRealName;

    public GroupTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView, @NonNull Group group, @NonNull ImageView imageView, @NonNull TextView tvNoRealName, @NonNull TextView tvLabelContentText, @NonNull TextView tvContentText) {
        this.rootView = rootView;
        this.textView = textView;
        this.group = group;
        this.tvNoRealName = tvNoRealName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
