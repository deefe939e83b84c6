/*
 * Wraps a ConstraintLayout root and a single custom item view. Both are passed to the constructor
 * and exposed as public final fields, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.VipItemView;

import androidx.viewbinding.ViewBinding;

public final class VipItemBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final VipItemView vipItem;

    public VipItemBinding2(@NonNull ConstraintLayout rootView, @NonNull VipItemView vipItem) {
        this.rootView = rootView;
        this.vipItem = vipItem;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
