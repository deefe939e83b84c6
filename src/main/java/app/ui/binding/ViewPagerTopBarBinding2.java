/*
 * Holds the views of a ConstraintLayout-rooted screen: a ViewPager2, two text views and a top bar.
 * The constructor stores each argument in a public final field, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.yy.huanju.widget.topbar.MultiTopBar;

/**
 * A view binding class.
 */
public final class ViewPagerTopBarBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The ViewPager2 passed second; the binding only holds it and attaches no adapter.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final MultiTopBar topBar;

    /**
     * No lookup or check happens here; the two TextView arguments are told apart only by their
     * position.
     */
    public ViewPagerTopBarBinding2(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull MultiTopBar topBar) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
