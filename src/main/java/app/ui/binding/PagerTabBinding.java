/*
 * Binds a LinearLayout that holds a CompatViewPager and a PagerSlidingTabStrip. bind looks up the
 * pager by recharge_balance_pager and then the strip by tab_strip, throwing with the name of the
 * first one missing, and the constructor stores both. getRechargeBalanceTabs is a second accessor
 * for the same tab strip field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.yy.huanju.widget.PagerSlidingTabStrip;
import com.yy.huanju.widget.compat.CompatViewPager;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class PagerTabBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CompatViewPager rechargeBalancePager;

    @NonNull
    public final PagerSlidingTabStrip tabStrip;

    public PagerTabBinding(@NonNull LinearLayout rootLayout,
            @NonNull CompatViewPager viewPager, @NonNull PagerSlidingTabStrip tabStrip) {
        this.rootLayout = rootLayout;
        this.rechargeBalancePager = viewPager;
        this.tabStrip = tabStrip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PagerTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recharge_balance_pager;
            CompatViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.tab_strip;
            PagerSlidingTabStrip tabStrip = ViewBindings.findChildViewById(rootView, id);
            if (tabStrip == null) {
                break missingId;
            }
            // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
            return new PagerTabBinding((LinearLayout) rootView, viewPager, tabStrip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The tab strip under the name the recharge balance screen uses. */
    public PagerSlidingTabStrip getRechargeBalanceTabs() {
        // Returns the same object that the public tabStrip field holds.
        return tabStrip;
    }
}
