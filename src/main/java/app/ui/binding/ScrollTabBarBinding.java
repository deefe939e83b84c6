/*
 * Holds a LinearLayout root with an inner LinearLayout, a HorizontalScrollView, a title text and a
 * line view, all passed to the constructor by the caller. The fields llSectionItems,
 * tvSectionTitle and viewSectionLine are filled from the parameters contentLayout, titleText and
 * divider.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ScrollTabBarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout llSectionItems;

    @NonNull
    public final TextView tvSectionTitle;
    @NonNull
    public final View viewSectionLine;

    public ScrollTabBarBinding(
        @NonNull LinearLayout root,
        @NonNull LinearLayout contentLayout,
        @NonNull HorizontalScrollView scrollView,
        @NonNull TextView titleText,
        @NonNull View divider
    ) {
        this.root = root;
        this.llSectionItems = contentLayout;
        this.tvSectionTitle = titleText;
        this.viewSectionLine = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
