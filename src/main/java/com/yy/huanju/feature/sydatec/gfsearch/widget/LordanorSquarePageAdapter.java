/*
 * Feeds a list of search list fragments and their titles to a state-saving fragment pager. Both
 * lists are set from outside and may be absent. Counts, items and titles fall back to zero, new
 * blank fragments and empty or null titles.
 */
package com.yy.huanju.feature.sydatec.gfsearch.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.yy.huanju.feature.sydatec.gfsearch.view.LordanorListFragment;

import java.util.List;

public final class LordanorSquarePageAdapter extends FragmentStatePagerAdapter {

    private List<LordanorListFragment> mFragments;
    private List<String> mTitles;
    
    public LordanorSquarePageAdapter(FragmentManager fm) {
        super(fm);
    }
    
    @Override
    public int getCount() {
        // With no fragment list set, the pager shows no pages.
        return mFragments != null ? mFragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // A missing list or a null entry produces a new blank fragment instead of the stored one.
        return mFragments != null ? mFragments.get(position) != null ? mFragments.get(position)
                : new LordanorListFragment() : new LordanorListFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the end of the titles gives an empty title; no title list at all gives
        // null.
        if (mTitles != null) {
            if (mTitles.size() <= position) {
                return "";
            } else {
                return mTitles.get(position);
            }
        }
        return null;
    }

    /**
     * Stores the given list without copying; the pager sees changes only when it is notified.
     */
    public final void setFragments(List<LordanorListFragment> fragments) {
        mFragments = fragments;
    }

    public final void setTitles(List<String> titles) {
        mTitles = titles;
    }
}
