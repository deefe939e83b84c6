/*
 * Shows a win-record screen with two tabs, a tab strip over a view pager, and provides static
 * entry points that open it. Callers pass a page index under KEY_SELECT_PAGE, newInstance copies
 * that value from an Intent into the fragment arguments, and initView later reads it to pick the
 * first tab shown. onCreateView must run before onActivityCreated, because it stores the binding
 * that initView and the page listener read. The pager adapter builds one sub-record fragment per
 * title and picks its mode by matching the title text.
 */
package com.yy.huanju.dorviNia.winrecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.draravik.commonView.FragmentContainerActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.morewonderful.BaseFragmentPagerAdapter;
import com.yy.huanju.widget.PagerSlidingTabStrip;
import com.yy.huanju.widget.compat.CompatViewPager;

import dora.voice.changer.R;

import java.util.Objects;

import app.ui.binding.TabPagerDividerBinding;
import app.util.CommonUtils;
import app.apm.util.AppUtils2;
import app.core.DensityUtils;

@Metadata
public final class DorviNiaWinRecordFragment extends BaseFragment {
    /**
     * Page indices accepted under KEY_SELECT_PAGE; 0 is also what every reader falls back to when
     * no value is supplied.
     */
    public static final int PAGE_ROOM_WIN_RECORD = 0;
    public static final int PAGE_SELF_WIN_RECORD = 1;
    /**
     * Set only in onCreateView; each later read throws an uninitialized-property exception if it
     * is still null.
     */
    private TabPagerDividerBinding mBinding;
    public static final DorviNiaWinRecordCompanion Companion = new DorviNiaWinRecordCompanion(null);
    /**
     * Bundle and Intent key shared by jumpToWinRecordPage, the companion helper, newInstance and
     * initView, so changing it in one place alone breaks page selection.
     */
    public static final String KEY_SELECT_PAGE = "key_select_page";
    private static final String TAG = "DorviNiaWinRecordFragment";

    @Metadata
    public static final class DorviNiaWinRecordPagerAdapter extends BaseFragmentPagerAdapter {
        private final String[] titles;

        public DorviNiaWinRecordPagerAdapter(FragmentManager fm, String[] titles) {
            super(fm, titles);
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(titles, "titles");
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // Position must lie within titles; an index past the array end throws
            // ArrayIndexOutOfBoundsException.
            String title = this.titles[position];
            // A title equal to the first resource string gets mode 0 and one equal to the second
            // gets mode 1, so the array entries and these two strings must match exactly.
            if (Intrinsics.areEqual(title, AppUtils2.getString2(R.string.aqv))) {
                return DorviNiaSubWinRecordFragment.Companion.newInstance(0);
            } else if (Intrinsics.areEqual(title, AppUtils2.getString2(R.string.aqt))) {
                return DorviNiaSubWinRecordFragment.Companion.newInstance(1);
            } else {
                // Any other title is logged with its position and still yields a mode-0 fragment,
                // so a mismatched title shows a list instead of crashing.
                CommonUtils.logInfoStr("illegal get item, position = ", position, DorviNiaWinRecordFragment.TAG);
                return DorviNiaSubWinRecordFragment.Companion.newInstance(0);
            }
        }

        public final String[] getTitles() {
            return this.titles;
        }
    }

    private final void initView() {
        FragmentContainerActivity fragmentContainerActivity;
        // The title is set only when the host is a FragmentContainerActivity; any other host keeps
        // its own title.
        FragmentActivity activity = getActivity();
        if (activity instanceof FragmentContainerActivity) {
            fragmentContainerActivity = (FragmentContainerActivity) activity;
        } else {
            fragmentContainerActivity = null;
        }
        if (fragmentContainerActivity != null) {
            fragmentContainerActivity.setTitle(AppUtils2.getString2(R.string.aqq));
        }
        TabPagerDividerBinding tabPagerDividerBinding = this.mBinding;
        if (tabPagerDividerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        final PagerSlidingTabStrip pagerSlidingTabStrip = tabPagerDividerBinding.tabStrip;
        // Sizes go through dp2px so padding, indicator height and indicator width scale with
        // screen density, while the text size 16 is passed as a plain number.
        pagerSlidingTabStrip.setShouldExpand(true);
        pagerSlidingTabStrip.setTabPaddingLeftRight(DensityUtils.dp2px(5.0f));
        pagerSlidingTabStrip.setUnderlineHeight(0);
        pagerSlidingTabStrip.setIndicatorHeight(DensityUtils.dp2px(4.0f));
        pagerSlidingTabStrip.setTextSize(16);
        pagerSlidingTabStrip.setTextColor(pagerSlidingTabStrip.getResources().getColor(R.color.gm));
        pagerSlidingTabStrip.setDividerColor(pagerSlidingTabStrip.getResources().getColor(R.color.ru));
        pagerSlidingTabStrip.setIndicatorColor(pagerSlidingTabStrip.getResources().getColor(R.color.f3));
        pagerSlidingTabStrip.setIndicatorWidth(DensityUtils.dp2px(25.0f));
        pagerSlidingTabStrip.setOnlySelectedTabTypeBold(true);
        // Only onPageSelected does work, recoloring the newly selected tab's text; the two scroll
        // callbacks are left empty.
        pagerSlidingTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int position) {
                TabPagerDividerBinding binding = DorviNiaWinRecordFragment.this.mBinding;
                if (binding != null) {
                    binding.tabStrip.setSelectedTabTextColor(pagerSlidingTabStrip.getResources().getColor(R.color.gl), position);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
        });
        TabPagerDividerBinding tabPagerDividerBinding2 = this.mBinding;
        if (tabPagerDividerBinding2 != null) {
            final CompatViewPager compatViewPager = tabPagerDividerBinding2.viewPager;
            // Tab titles come from a string array, and the adapter gets the child fragment manager
            // so the tab fragments belong to this fragment.
            String[] stringArray = AppUtils2.getResources2().getStringArray(R.array.a8);
            Intrinsics.checkNotNullExpressionValue(stringArray, "getResources().getString…y_party_win_record_group)");
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            compatViewPager.setAdapter(new DorviNiaWinRecordPagerAdapter(childFragmentManager, stringArray));
            TabPagerDividerBinding tabPagerDividerBinding3 = this.mBinding;
            if (tabPagerDividerBinding3 != null) {
                tabPagerDividerBinding3.tabStrip.setViewPager(compatViewPager);
                Bundle arguments = getArguments();
                // Without arguments the first page is shown. Example: newInstance with an intent
                // carrying 1 stores 1, so the second tab opens.
                int selectPage = 0;
                if (arguments != null) {
                    selectPage = arguments.getInt(KEY_SELECT_PAGE, 0);
                }
                // ViewPager clamps an out-of-range index to the pages it has.
                compatViewPager.setCurrentItem(selectPage);
                TabPagerDividerBinding tabPagerDividerBinding4 = this.mBinding;
                if (tabPagerDividerBinding4 != null) {
                    // The selected color is applied directly for the starting page instead of
                    // relying on the listener above, which covers opening on the page that is
                    // already current.
                    tabPagerDividerBinding4.tabStrip.setSelectedTabTextColor(compatViewPager.getResources().getColor(R.color.gl), selectPage);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so the root gets no layout params from the container.
        View view = inflater.inflate(R.layout.ir, null, false);
        // missingId follows the lookup, so the exception names the first required child that is
        // absent: divider, then tabs, then viewPager.
        int missingId = R.id.divider;
        View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.divider);
        if (divider != null) {
            missingId = R.id.tabs;
            PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tabs);
            if (tabs != null) {
                missingId = R.id.viewPager;
                CompatViewPager viewPager = (CompatViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewPager);
                if (viewPager != null) {
                    TabPagerDividerBinding inflate = new TabPagerDividerBinding((LinearLayout) view, divider, tabs, viewPager);
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
                    // The binding is kept for initView and the page listener, which read views
                    // from it instead of looking them up again.
                    this.mBinding = inflate;
                    return inflate.root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Only delegates; mBinding still refers to the old views after this returns.
        super.onDestroyView();
    }

    @Metadata
    public static final class DorviNiaWinRecordCompanion {
        public DorviNiaWinRecordCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        // The page falls back to the first one when bit 2 of the mask marks it as omitted.
        public static void jumpToWinRecordPageDefault(DorviNiaWinRecordCompanion dorviNiaWinRecordCompanion, Context context, int page, int mask) {
            // For example, passing mask = 2 with page = 1 opens page 0, not page 1.
            if ((mask & 2) != 0) {
                // Example: page 1 with mask 3 becomes 0, while page 1 with mask 1 stays 1.
                page = 0;
            }
            Objects.requireNonNull(dorviNiaWinRecordCompanion);
            Bundle bundle = new Bundle();
            bundle.putInt(DorviNiaWinRecordFragment.KEY_SELECT_PAGE, page);
            // Opens the shared container activity on the win-record entry, passing the bundle that
            // carries the selected page.
            FragmentContainerActivity.startAction(context, FragmentContainerActivity.FragmentEnum.LOTTERY_PARTY_WIN_RECORD, bundle);
        }
    }

    /**
     * Same launch as the companion helper but without the mask, so the given page is passed
     * through unchanged.
     */
    public static final void jumpToWinRecordPage(Context context, int page) {
        Objects.requireNonNull(Companion);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SELECT_PAGE, page);
        FragmentContainerActivity.startAction(context, FragmentContainerActivity.FragmentEnum.LOTTERY_PARTY_WIN_RECORD, bundle);
    }

    public static final DorviNiaWinRecordFragment newInstance(Intent intent) {
        Objects.requireNonNull(Companion);
        // A null intent and a missing extra both give page 0.
        int intExtra = intent != null ? intent.getIntExtra(KEY_SELECT_PAGE, 0) : 0;
        DorviNiaWinRecordFragment dorviNiaWinRecordFragment = new DorviNiaWinRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SELECT_PAGE, intExtra);
        // The page travels as a fragment argument so initView can read it from getArguments.
        dorviNiaWinRecordFragment.setArguments(bundle);
        return dorviNiaWinRecordFragment;
    }
}
