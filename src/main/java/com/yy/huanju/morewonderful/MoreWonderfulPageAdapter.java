package com.yy.huanju.morewonderful;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.yy.huanju.commonView.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel pages of the "more wonderful" screen: one fragment a channel tab, titled with the
 * channel name; the screen hands in new titles and fragments when the channels change.
 */
public class MoreWonderfulPageAdapter extends FragmentStatePagerAdapter {
    private String[] titles;
    private final List<BaseFragment> fragments = new ArrayList<>();

    public MoreWonderfulPageAdapter(FragmentManager fragmentManager, String[] titles) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public void setFragments(List<? extends BaseFragment> fragments) {
        this.fragments.clear();
        if (fragments != null) {
            this.fragments.addAll(fragments);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /** The screen rebuilds every page when the channels change, so no page is kept. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
