/*
 * Holds a text and three image views under a ConstraintLayout root. Several of them are stored
 * again under alias field names, so different callers can read the same widgets by the names they
 * expect.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ThreeImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * root is set from the same argument as rootView, as is itemLayout, so all three fields are
     * one object.
     */
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivLabel;

    @NonNull
    public final ImageView ivRedPoint;

    /** The same views under the names the bigger items read. */
    public final TextView titleText;
    public final ImageView iconView;
    public final ConstraintLayout itemLayout;
    public final TextView idTvMoreFuncItemText;
    public final ImageView ivMoreFuncItemIcon;

    /**
     * Mapping: iconOne becomes ivIcon, iconView and ivMoreFuncItemIcon; iconTwo becomes ivLabel;
     * iconThree becomes ivRedPoint; titleText feeds tvText, titleText and idTvMoreFuncItemText.
     * Changing the widget through one alias therefore changes what every alias of it shows.
     */
    public ThreeImageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
                              @NonNull ImageView iconOne, @NonNull ImageView iconTwo,
                              @NonNull ImageView iconThree) {
        this.rootView = rootView;
        this.root = rootView;
        this.tvText = titleText;
        this.ivIcon = iconOne;
        this.ivLabel = iconTwo;
        this.ivRedPoint = iconThree;
        this.titleText = titleText;
        this.iconView = iconOne;
        this.itemLayout = rootView;
        this.idTvMoreFuncItemText = titleText;
        this.ivMoreFuncItemIcon = iconOne;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
