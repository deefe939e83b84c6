/*
 * Holds a LinearLayout root with a square network image and a label text for one list item. The
 * constructor stores the views it is given, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.image.SquareNetworkImageView;

public final class SquareImageItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SquareNetworkImageView squareImage;

    @NonNull
    public final TextView labelText;

    /**
     * No lookup happens here, so callers must pass views already found in the item layout.
     */
    public SquareImageItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull SquareNetworkImageView squareImage,
            @NonNull TextView labelText) {
        this.rootView = rootView;
        this.squareImage = squareImage;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
