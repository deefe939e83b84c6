/*
 * Inflates and binds a layout that pairs a PagerSlidingTabStrip with a DynamicHeightViewPager,
 * plus label and title texts, under a ConstraintLayout root. Both inflate forms end in bind, which
 * checks the four ids in order and throws a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.dorviNia.widget.DynamicHeightViewPager;
import com.yy.huanju.widget.PagerSlidingTabStrip;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class TabPagerBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final PagerSlidingTabStrip tabStrip;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final DynamicHeightViewPager viewPager;

    /**
     * Arguments are positional: bind passes the view under label_text as labelText and the one
     * under title_text as titleText, and both are TextViews, so swapping them compiles without
     * error.
     */
    public TabPagerBinding2(@NonNull ConstraintLayout rootView, @NonNull PagerSlidingTabStrip tabStrip, @NonNull DynamicHeightViewPager viewPager, @NonNull TextView labelText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.tabStrip = tabStrip;
        this.viewPager = viewPager;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps the returned view as the
        // layout's own root; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.tab_pager_binding2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding2 bind(@NonNull View rootView) {
        // id tracks the check in progress; for example, if view_pager is absent, tab_strip has
        // passed and the message names view_pager.
        int id;
        missingId: {
            id = R.id.tab_strip;
            PagerSlidingTabStrip tabStrip = ViewBindings.findChildViewById(rootView, id);
            if (tabStrip == null) {
                break missingId;
            }
            id = R.id.view_pager;
            DynamicHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The layout's root must be a ConstraintLayout for this cast to succeed.
            return new TabPagerBinding2((ConstraintLayout) rootView, tabStrip, viewPager, labelText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
