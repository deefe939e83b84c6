/*
 * View-binding holder for a screen with a title, a description, a RecyclerView and a bottom bar
 * with left and right ImageTextButtons. The constructor takes ten views and exposes seven of them
 * as fields, and getRoot returns the first ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.widget.ImageTextButton;

public final class ImageTextButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final ImageTextButton leftButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageTextButton rightButton;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;

    public ImageTextButtonBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull Barrier barrier, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageTextButton imageTextButton, @NonNull RecyclerView recyclerView2, @NonNull TextView textView3, @NonNull ImageTextButton imageTextButton2, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        // Arguments are mapped by position: titleText is the second TextView argument and
        // descriptionText the fourth. Reordering the parameters changes which views these fields
        // point to.
        this.titleText = textView2;
        this.bottomBar = constraintLayout2;
        this.leftButton = imageTextButton;
        this.recyclerView = recyclerView2;
        this.rightButton = imageTextButton2;
        this.descriptionText = textView4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
