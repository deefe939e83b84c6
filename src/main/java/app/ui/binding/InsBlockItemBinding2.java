package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.mainpage.view.MainPageInsBlockItem;

/**
 * Root: MainPageInsBlockItem
 */
public final class InsBlockItemBinding2 implements ViewBinding {

    /**
     * The custom item view is itself the root, so this binding has no child fields.
     */
    @NonNull
    public final MainPageInsBlockItem root;

    /**
     * The only argument is the root.
     */
    public InsBlockItemBinding2(@NonNull final MainPageInsBlockItem root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
