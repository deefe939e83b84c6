/*
 * Supplies the square page's tabs. The title list decides how many pages exist and which fragment
 * each one holds, and each fragment is built on first request and kept in a two-slot array. With
 * the moment tab enabled in preferences, the titles are the R.string.gw and R.string.gv texts;
 * otherwise only the gv text is used, so there is a single page.
 */
package com.yy.huanju.mainpage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseFragment;

import dora.voice.changer.R;

import java.util.ArrayList;

import app.AppUtils;
import app.apm.util.AppUtils2;

@Metadata
public final class PagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Lazily filled cache indexed by page position; a slot stays null until getItem builds it, and
     * getFragments hands out this same array.
     */
    private final BaseFragment[] fragments;
    private final ArrayList<String> titles;

    public PagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        this.fragments = new BaseFragment[2];
        this.titles = app.pref.Preferences.roomList.isMomentTabEnabled() ? CollectionsKt.arrayListOf(new String[]{AppUtils2.getString(R.string.gw), AppUtils2.getString(R.string.gv)}) : CollectionsKt.arrayListOf(new String[]{AppUtils2.getString(R.string.gv)});
    }

    private final BaseFragment getChildFragment(int position) {
        String title = this.titles.get(position);
        // Maps a title back to a fragment by comparing resource strings, so this mapping must stay
        // in step with the titles; any other title throws IllegalArgumentException.
        BaseFragment baseFragment = Intrinsics.areEqual(title, AppUtils2.getString(R.string.gw)) ? new MomentTabFragment() : Intrinsics.areEqual(title, AppUtils2.getString(R.string.gv)) ? new MainPageMoreFunctionFragment() : null;
        if (baseFragment != null) {
            return baseFragment;
        }
        throw new IllegalArgumentException();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.titles.size();
    }

    public final BaseFragment[] getFragments() {
        return this.fragments;
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public Fragment getItem(int position) {
        BaseFragment[] baseFragmentArr = this.fragments;
        // Example: with the moment tab disabled, getCount is 1 and position 0 yields a
        // MainPageMoreFunctionFragment, which is cached so later calls return that same instance.
        if (baseFragmentArr[position] == null) {
            baseFragmentArr[position] = getChildFragment(position);
        }
        BaseFragment baseFragment = this.fragments[position];
        return baseFragment != null ? baseFragment : getChildFragment(position);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    public final ArrayList<String> getTitles() {
        return this.titles;
    }
}
