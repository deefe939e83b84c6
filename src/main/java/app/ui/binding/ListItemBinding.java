/*
 * Holds a list-item layout under a constraint-layout root: two text views, an image and a nested
 * RecyclerView, handed in ready-made by the caller and stored unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;

public final class ListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final HelloImageView imageView;

    @NonNull
    public final TextView tvNoRealName;

    /**
     * A RecyclerView shows nothing until it has an adapter and a layout manager; this binding only
     * supplies the view, and setting those is left to the caller.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView, @NonNull HelloImageView imageView, @NonNull TextView tvNoRealName, @NonNull RecyclerView recyclerView, @NonNull TextView tvLabelContentText) {
        this.rootView = rootView;
        this.textView = textView;
        this.imageView = imageView;
        this.tvNoRealName = tvNoRealName;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
