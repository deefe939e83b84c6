/*
 * Hosts a tab strip above a NoScrollViewPager whose pages come from PagerAdapter, and keeps both
 * the child fragments and the Flutter moment page told which tab is showing. The view binding
 * exists from onCreateView until onDestroyView. onViewCreated builds the adapter, styles the
 * strip, registers a page listener and selects tab 0. Tab changes come either from that listener
 * or from onSelected, and both move the selection flag from the old child to the new one using the
 * static currentIndex. Selection of this fragment itself, through onFragmentSelect, is passed on
 * to the current child and to FlutterRouter.momentBridge.
 */
package com.yy.huanju.mainpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.widget.PagerSlidingTabStrip;
import com.yy.huanju.widget.viewpager.NoScrollViewPager;

import dora.voice.changer.R;

import java.util.ArrayList;

import app.ui.binding.TabPagerBinding;
import app.media.transfer.StatusBarUtils;
import app.core.DensityUtils;
import app.apm.util.AppUtils2;
import app.bridge.FlutterRouter;

import androidx.viewbinding.ViewBindings;

import sg.bigo.flutterservice.bridge.MomentBridge;

@Metadata
public final class SquareFragment extends BaseFragment {
    public static final SquareCompanion Companion = new SquareCompanion(null);
    /**
     * Static, so it is shared by every instance and survives view recreation until onViewCreated
     * resets it to 0. It indexes both the title list and the fragment array, so it must stay below
     * the adapter's page count.
     */
    private static int currentIndex;
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use checks it
     * first.
     */
    private TabPagerBinding binding;
    /**
     * Created in onViewCreated and never cleared; before that, the selection methods find it null
     * and leave the children alone.
     */
    private PagerAdapter mAdapter;

    @Metadata
    public static final class SquareCompanion {
        private SquareCompanion() {
        }

        public /* synthetic */ SquareCompanion(DefaultConstructorMarker r1) {
            this();
        }
    }

    /**
     * Lets the anonymous page listener reach the binding; returns null outside the view's
     * lifetime.
     */
    public final TabPagerBinding getBinding() {
        return this.binding;
    }

    /**
     * Compares the title at currentIndex with the R.string.gw text; with no adapter the comparison
     * is against null and gives false. Example: titles [gw, gv] with currentIndex 1 give false,
     * and with currentIndex 0 give true.
     */
    public final boolean isInMomentTab() {
        PagerAdapter pagerAdapter = this.mAdapter;
        ArrayList<String> titles;
        if (AppUtils2.getString(R.string.gw).equals((pagerAdapter == null || (titles = pagerAdapter.getTitles()) == null) ? null : titles.get(currentIndex))) {
            return true;
        }
        return false;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent, so the root gets no layout params from a container at this
        // point.
        View inflate = layoutInflater.inflate(R.layout.ka, (ViewGroup) null, false);
        // i holds the ID currently being looked up, so the exception below names the first
        // required view that was not found.
        int i = R.id.pagerTab;
        PagerSlidingTabStrip pagerSlidingTabStrip = (PagerSlidingTabStrip) ViewBindings.findChildViewById(inflate, R.id.pagerTab);
        if (pagerSlidingTabStrip != null) {
            i = R.id.viewPager;
            NoScrollViewPager noScrollViewPager = (NoScrollViewPager) ViewBindings.findChildViewById(inflate, R.id.viewPager);
            if (noScrollViewPager != null) {
                // The root is cast to ConstraintLayout, so the layout's top element must be one.
                ConstraintLayout root = (ConstraintLayout) inflate;
                TabPagerBinding tabPagerBinding = new TabPagerBinding(root, pagerSlidingTabStrip, noScrollViewPager);
                this.binding = tabPagerBinding;
                return root;
            }
        }
        // getResourceName turns the missing ID into its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.yy.huanju.commonView.BaseFragment, androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed views; after this, onSelected and the listener skip their view
        // updates because the binding is null.
        this.binding = null;
    }

    @Override // com.yy.huanju.commonView.BaseFragment
    public void onFragmentSelect(boolean selected) {
        super.onFragmentSelect(selected);
        BaseFragment[] fragments2;
        // Passes the new state to the child at currentIndex, but only if the adapter has already
        // built that child.
        PagerAdapter pagerAdapter = this.mAdapter;
        if (!(pagerAdapter == null || (fragments2 = pagerAdapter.getFragments()) == null)) {
            BaseFragment baseFragment = fragments2[currentIndex];
            if (baseFragment != null) {
                baseFragment.onFragmentSelect(selected);
            }
        }
        // Flutter hears about the moment tab only when it is the current tab: true when this
        // fragment becomes selected and false when it is deselected. Any other current tab sends
        // nothing.
        if (selected) {
            if (isInMomentTab()) {
                MomentBridge momentBridge = FlutterRouter.momentBridge;
                if (momentBridge != null) {
                    momentBridge.sendMomentTabAppear(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("momentBridge");
                    throw null;
                }
            }
        } else if (isInMomentTab()) {
            MomentBridge momentBridge2 = FlutterRouter.momentBridge;
            if (momentBridge2 != null) {
                momentBridge2.sendMomentTabAppear(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("momentBridge");
                throw null;
            }
        }
    }

    /**
     * Switches tabs from code. Example: moving from 0 to 1 deselects fragments[0] and selects
     * fragments[1], each only if already built. Calling it with the current index skips the
     * children but still reapplies the pager position and strip style.
     */
    public final void onSelected(int index) {
        BaseFragment[] fragments;
        BaseFragment[] fragments2;
        if (currentIndex != index) {
            PagerAdapter pagerAdapter = this.mAdapter;
            if (!(pagerAdapter == null || (fragments2 = pagerAdapter.getFragments()) == null)) {
                BaseFragment baseFragment = fragments2[currentIndex];
                if (baseFragment != null) {
                    baseFragment.onFragmentSelect(false);
                }
            }
            PagerAdapter pagerAdapter2 = this.mAdapter;
            if (!(pagerAdapter2 == null || (fragments = pagerAdapter2.getFragments()) == null)) {
                BaseFragment baseFragment2 = fragments[index];
                if (baseFragment2 != null) {
                    baseFragment2.onFragmentSelect(true);
                }
            }
        }
        currentIndex = index;
        TabPagerBinding tabPagerBinding = this.binding;
        ViewPager viewPager = tabPagerBinding != null ? tabPagerBinding.viewPager : null;
        if (viewPager != null) {
            // This can also fire the page listener's onPageSelected; by then currentIndex already
            // equals index, so the listener leaves the children alone.
            viewPager.setCurrentItem(index);
        }
        // Gives the tab at currentIndex the selected look; onSelected makes no momentBridge call
        // of its own.
        TabPagerBinding tabPagerBinding2 = this.binding;
        PagerSlidingTabStrip tabStrip;
        if (!(tabPagerBinding2 == null || (tabStrip = tabPagerBinding2.tabStrip) == null)) {
            int color2 = AppUtils2.getColor(R.color.dh);
            tabStrip.setSelectedTabStyle(20, 1, color2, currentIndex);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TabPagerBinding tabPagerBinding = this.binding;
        ConstraintLayout constraintLayout = tabPagerBinding != null ? tabPagerBinding.root : null;
        if (constraintLayout != null) {
            StatusBarUtils.addStatusBarPaddingForActivity(constraintLayout, getActivity());
        }
        // A new adapter for each view, so its fragment cache starts empty every time the view is
        // rebuilt.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        PagerAdapter pagerAdapter = new PagerAdapter(childFragmentManager);
        this.mAdapter = pagerAdapter;
        TabPagerBinding tabPagerBinding2 = this.binding;
        ViewPager viewPager = tabPagerBinding2 != null ? tabPagerBinding2.viewPager : null;
        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
        }
        TabPagerBinding tabPagerBinding3 = this.binding;
        PagerSlidingTabStrip pagerSlidingTabStrip = tabPagerBinding3 != null ? tabPagerBinding3.tabStrip : null;
        // The setters from here to the listener only set the strip's look; each one reads binding
        // again and skips the call when it is null.
        if (pagerSlidingTabStrip != null) {
            pagerSlidingTabStrip.setDividerColor(AppUtils2.getColor(R.color.ru));
        }
        TabPagerBinding tabPagerBinding4 = this.binding;
        PagerSlidingTabStrip pagerSlidingTabStrip2 = tabPagerBinding4 != null ? tabPagerBinding4.tabStrip : null;
        if (pagerSlidingTabStrip2 != null) {
            pagerSlidingTabStrip2.setDividerPadding(0);
        }
        TabPagerBinding tabPagerBinding5 = this.binding;
        if (tabPagerBinding5 != null && tabPagerBinding5.tabStrip != null) {
            tabPagerBinding5.tabStrip.setIndicatorIncariant(true);
        }
        TabPagerBinding tabPagerBinding6 = this.binding;
        if (tabPagerBinding6 != null && tabPagerBinding6.tabStrip != null) {
            tabPagerBinding6.tabStrip.setIndicatorMarginTop(DensityUtils.dpToPx(5.0f));
        }
        TabPagerBinding tabPagerBinding7 = this.binding;
        PagerSlidingTabStrip pagerSlidingTabStrip3 = tabPagerBinding7 != null ? tabPagerBinding7.tabStrip : null;
        if (pagerSlidingTabStrip3 != null) {
            pagerSlidingTabStrip3.setIndicatorHeight(DensityUtils.dpToPx(4.0f));
        }
        TabPagerBinding tabPagerBinding8 = this.binding;
        if (tabPagerBinding8 != null && tabPagerBinding8.tabStrip != null) {
            tabPagerBinding8.tabStrip.setIndicatorWidth(DensityUtils.dpToPx(7.0f));
        }
        TabPagerBinding tabPagerBinding9 = this.binding;
        PagerSlidingTabStrip pagerSlidingTabStrip4 = tabPagerBinding9 != null ? tabPagerBinding9.tabStrip : null;
        if (pagerSlidingTabStrip4 != null) {
            pagerSlidingTabStrip4.setIndicatorColor(AppUtils2.getColor(R.color.ax));
        }
        TabPagerBinding tabPagerBinding10 = this.binding;
        if (tabPagerBinding10 != null && tabPagerBinding10.tabStrip != null) {
            tabPagerBinding10.tabStrip.setUnderlineColorResource(R.color.ru);
        }
        TabPagerBinding tabPagerBinding11 = this.binding;
        if (tabPagerBinding11 != null && tabPagerBinding11.tabStrip != null) {
            tabPagerBinding11.tabStrip.setUnderLineMode(2);
        }
        TabPagerBinding tabPagerBinding12 = this.binding;
        PagerSlidingTabStrip pagerSlidingTabStrip5 = tabPagerBinding12 != null ? tabPagerBinding12.tabStrip : null;
        if (pagerSlidingTabStrip5 != null) {
            pagerSlidingTabStrip5.setUnderlineHeight(0);
        }
        TabPagerBinding tabPagerBinding13 = this.binding;
        if (tabPagerBinding13 != null && tabPagerBinding13.tabStrip != null) {
            tabPagerBinding13.tabStrip.setTextColorResource(R.color.dh);
        }
        TabPagerBinding tabPagerBinding14 = this.binding;
        PagerSlidingTabStrip pagerSlidingTabStrip6 = tabPagerBinding14 != null ? tabPagerBinding14.tabStrip : null;
        if (pagerSlidingTabStrip6 != null) {
            pagerSlidingTabStrip6.setTextSize(15);
        }
        TabPagerBinding tabPagerBinding15 = this.binding;
        PagerSlidingTabStrip pagerSlidingTabStrip7 = tabPagerBinding15 != null ? tabPagerBinding15.tabStrip : null;
        if (pagerSlidingTabStrip7 != null) {
            pagerSlidingTabStrip7.setShouldExpand(false);
        }
        TabPagerBinding tabPagerBinding16 = this.binding;
        if (tabPagerBinding16 != null && tabPagerBinding16.tabStrip != null) {
            tabPagerBinding16.tabStrip.setAllCaps(true);
        }
        TabPagerBinding tabPagerBinding17 = this.binding;
        PagerSlidingTabStrip pagerSlidingTabStrip8 = tabPagerBinding17 != null ? tabPagerBinding17.tabStrip : null;
        if (pagerSlidingTabStrip8 != null) {
            pagerSlidingTabStrip8.setTabPaddingLeftRight(DensityUtils.dpToPx(7.5f));
        }
        TabPagerBinding tabPagerBinding18 = this.binding;
        PagerSlidingTabStrip listenerTabStrip;
        if (!(tabPagerBinding18 == null || (listenerTabStrip = tabPagerBinding18.tabStrip) == null)) {
            // The page-change listener is handed to the strip before setViewPager below links the
            // strip to the pager.
            listenerTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
                public void onPageScrollStateChanged(int state) {
                }

                @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
                public void onPageSelected(int position) {
                    // position is compared with the old currentIndex before it is overwritten, so
                    // the children are told about a change only when the page really differs.
                    BaseFragment[] fragments;
                    BaseFragment[] fragments2;
                    PagerAdapter pagerAdapter2 = SquareFragment.this.mAdapter;
                    if (SquareFragment.currentIndex != position && !(pagerAdapter2 == null || (fragments2 = pagerAdapter2.getFragments()) == null)) {
                        SquareFragment.Companion.getClass();
                        BaseFragment baseFragment = fragments2[SquareFragment.currentIndex];
                        if (baseFragment != null) {
                            baseFragment.onFragmentSelect(false);
                        }
                    }
                    PagerAdapter pagerAdapter3 = SquareFragment.this.mAdapter;
                    if (SquareFragment.currentIndex != position && !(pagerAdapter3 == null || (fragments = pagerAdapter3.getFragments()) == null)) {
                        BaseFragment baseFragment2 = fragments[position];
                        if (baseFragment2 != null) {
                            baseFragment2.onFragmentSelect(true);
                        }
                    }
                    SquareFragment.Companion.getClass();
                    // From here on, currentIndex is the new page, so isInMomentTab checks the page
                    // just selected.
                    SquareFragment.currentIndex = position;
                    // Unlike onFragmentSelect, this always sends a state: true when landing on the
                    // moment tab and false otherwise. Example: with titles [gw, gv], moving from 0
                    // to 1 deselects child 0, selects child 1 and sends false.
                    if (SquareFragment.this.isInMomentTab()) {
                        MomentBridge momentBridge = FlutterRouter.momentBridge;
                        if (momentBridge != null) {
                            momentBridge.sendMomentTabAppear(true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("momentBridge");
                            throw null;
                        }
                    } else {
                        MomentBridge momentBridge2 = FlutterRouter.momentBridge;
                        if (momentBridge2 != null) {
                            momentBridge2.sendMomentTabAppear(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("momentBridge");
                            throw null;
                        }
                    }
                    // Goes through getBinding; if the view is already destroyed, the binding is
                    // null and the restyle is skipped.
                    TabPagerBinding binding = SquareFragment.this.getBinding();
                    PagerSlidingTabStrip pagerSlidingTabStrip = binding != null ? binding.tabStrip : null;
                    if (pagerSlidingTabStrip != null) {
                        int color2 = AppUtils2.getColor(R.color.dh);
                        SquareFragment.Companion.getClass();
                        pagerSlidingTabStrip.setSelectedTabStyle(20, 1, color2, SquareFragment.currentIndex);
                    }
                }
            });
        }
        TabPagerBinding tabPagerBinding19 = this.binding;
        if (tabPagerBinding19 != null && tabPagerBinding19.tabStrip != null) {
            // Links the strip to the pager only after the listener and styling are in place.
            tabPagerBinding19.tabStrip.setViewPager(tabPagerBinding19 != null ? tabPagerBinding19.viewPager : null);
        }
        BaseFragment[] fragments;
        // Resets the shared index so a rebuilt view starts on tab 0 whatever the earlier view
        // showed. The first child is marked selected only if the adapter has already built it.
        currentIndex = 0;
        PagerAdapter pagerAdapter2 = this.mAdapter;
        if (!(pagerAdapter2 == null || (fragments = pagerAdapter2.getFragments()) == null)) {
            BaseFragment baseFragment = fragments[currentIndex];
            if (baseFragment != null) {
                baseFragment.onFragmentSelect(true);
            }
        }
        TabPagerBinding tabPagerBinding20 = this.binding;
        PagerSlidingTabStrip pagerSlidingTabStrip9 = tabPagerBinding20 != null ? tabPagerBinding20.tabStrip : null;
        if (pagerSlidingTabStrip9 != null) {
            int color2 = AppUtils2.getColor(R.color.dh);
            // Applies the selected-tab style to tab 0 up front, with the same arguments the
            // listener and onSelected use.
            pagerSlidingTabStrip9.setSelectedTabStyle(20, 1, color2, currentIndex);
        }
    }

    /**
     * Replaces the binding directly; onCreateView and onDestroyView also assign it, so a value set
     * here lasts only until the next of those calls.
     */
    public final void setBinding(TabPagerBinding tabPagerBinding) {
        this.binding = tabPagerBinding;
    }
}
