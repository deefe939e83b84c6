/*
 * Wraps a custom item view that is itself the root, so getRoot returns the
 * DoraMainPageInsBlockItem directly and no child views are bound.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.yy.huanju.mainpage.view.DoraMainPageInsBlockItem;

import androidx.viewbinding.ViewBinding;

public final class InsBlockItemBinding implements ViewBinding {
    @NonNull
    public final DoraMainPageInsBlockItem rootView;

    public InsBlockItemBinding(@NonNull DoraMainPageInsBlockItem rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
