/*
 * Holds a ConstraintLayout root with a ViewPager2, a MultiTopBar and the top bar's titles and
 * icons as final fields, and returns the root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.yy.huanju.widget.topbar.MultiTopBar;

public final class ViewPagerTopBarBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final MultiTopBar topBar;

    /**
     * Every argument is stored. leftTitle becomes textOne, centerTitle textTwo and rightTitle
     * textThree, while leftIcon and rightIcon become iconOne and iconTwo.
     */
    public ViewPagerTopBarBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ViewPager2 viewPager, @NonNull TextView leftTitle,
            @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
            @NonNull TextView centerTitle, @NonNull TextView rightTitle,
            @NonNull MultiTopBar topBar) {
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
        this.textOne = leftTitle;
        this.iconOne = leftIcon;
        this.iconTwo = rightIcon;
        this.textTwo = centerTitle;
        this.textThree = rightTitle;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
