/*
 * Supplies the pages of a tabbed gift board pager: the titles array fixes the page count and
 * titles, and each position becomes a gift sub-page or the interaction list depending on tab
 * indices read from GiftTabNames. Pages built in getItem or handed back by instantiateItem are
 * cached in mFragments. getDefaultGiftInfo and getDefaultGiftPkgInfo read that cache to fetch the
 * default selection of a page. isFromRoom and preSelectedGiftId are passed unchanged into every
 * gift sub-page created here.
 */
package com.yy.huanju.gift.boardv2.adapter;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.gift.base.BaseGiftFragment;
import com.yy.huanju.gift.boardv2.view.GiftSubFragmentV2;
import com.yy.huanju.interaction.interactionlist.InteractionListFragment;
import com.yy.sdk.module.gift.GiftInfoV3;
import com.yy.sdk.module.gift.GiftPkgInfo;

import java.util.Objects;

import q.y.a.u2.g0.contract.GiftTabNames;

@Metadata
public final class GiftBoardPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Its length is the page count and each entry is that page's title, so the tab indices used in
     * getItem only take effect when they fall below this length.
     */
    private final String[] titles;
    private final boolean isFromRoom;
    private final int preSelectedGiftId;
    /**
     * Cache of created or restored pages keyed by position; getDefaultGiftInfo and getDefaultGiftPkgInfo
     * read from here, so they return null for a page that has not been built or restored yet.
     */
    private final SparseArray<BaseGiftFragment> mFragments;
    /**
     * Tab indices read once at construction; a position equal to any of these four gets a gift
     * sub-page.
     */
    private final int pageTypeCommonGift;
    private final int pageTypeNobleGift;
    private final int pageTypeSpecialGift;
    private final int pageTypePackageGift;

    /**
     * Fills in defaults from the mask bits: bit 4 forces isFromRoom to false and bit 8 forces
     * preSelectedGiftId to -1, e.g. a mask of 12 applies both and a mask of 0 keeps both
     * arguments.
     */
    public GiftBoardPagerAdapter(FragmentManager manager, String[] titles, boolean isFromRoom, int preSelectedGiftId, int defaultsMask, DefaultConstructorMarker marker) {
        this(manager, titles, (defaultsMask & 4) != 0 ? false : isFromRoom, (defaultsMask & 8) != 0 ? -1 : preSelectedGiftId);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    /**
     * Returns null when the page at position is not cached yet or is not a gift sub-page, such as
     * the interaction tab.
     */
    public final GiftInfoV3 getDefaultGiftInfo(int position) {
        BaseGiftFragment fragment = mFragments.get(position);
        return (fragment instanceof GiftSubFragmentV2) ? ((GiftSubFragmentV2) fragment).getDefaultGiftInfo() : null;
    }

    public final GiftPkgInfo getDefaultGiftPkgInfo(int position) {
        BaseGiftFragment fragment = mFragments.get(position);
        return (fragment instanceof GiftSubFragmentV2) ? ((GiftSubFragmentV2) fragment).getDefaultGiftPkgInfo() : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public final String[] getTitles() {
        return titles;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may hand back a fragment restored from saved state without calling
        // getItem, so caching here keeps mFragments in step with what the pager actually shows.
        Object item = super.instantiateItem(container, position);
        if (item instanceof BaseGiftFragment) {
            mFragments.put(position, (BaseGiftFragment) item);
        }
        return item;
    }

    public GiftBoardPagerAdapter(FragmentManager manager, String[] titles, boolean isFromRoom, int preSelectedGiftId) {
        super(manager);
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(titles, "titles");
        this.titles = titles;
        this.isFromRoom = isFromRoom;
        this.preSelectedGiftId = preSelectedGiftId;
        this.mFragments = new SparseArray<>();
        GiftTabNames tabNames = GiftTabNames.INSTANCE;
        this.pageTypeCommonGift = tabNames.getCommonGiftTab();
        this.pageTypeNobleGift = tabNames.getNobleGiftTab();
        this.pageTypeSpecialGift = tabNames.getSpecialGiftTab();
        this.pageTypePackageGift = tabNames.getPackageGiftTab();
    }

    @Override
    public BaseGiftFragment getItem(int position) {
        // A page already cached for this position is reused instead of being built again.
        BaseGiftFragment fragment = mFragments.get(position);
        if (fragment != null) {
            return fragment;
        }
        BaseGiftFragment newFragment;
        if ((position == pageTypeCommonGift || position == pageTypeSpecialGift) ||
            position == pageTypeNobleGift || position == pageTypePackageGift) {
            // All four gift tabs share one fragment class; the position passed in is what tells
            // the page which tab it shows.
            newFragment = GiftSubFragmentV2.Companion.newInstance(position, isFromRoom, preSelectedGiftId);
        } else {
            // The interaction tab is checked only after the four gift tabs, so if its index
            // matched one of them the gift page would win.
            if (position == GiftTabNames.INSTANCE.getInteractionTab()) {
                Objects.requireNonNull(InteractionListFragment.Companion);
                newFragment = new InteractionListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("preSelectPos", 0);
                newFragment.setArguments(bundle);
            } else {
                newFragment = null;
            }
        }
        // For a position matching no tab, null is cached and a bare GiftSubFragmentV2 without
        // arguments is returned; instantiateItem then replaces the null entry with the fragment
        // the pager actually holds.
        mFragments.put(position, newFragment);
        return newFragment == null ? new GiftSubFragmentV2() : newFragment;
    }
}
