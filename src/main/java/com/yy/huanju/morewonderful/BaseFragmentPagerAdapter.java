/*
 * A fragment pager whose page count and tab titles both come from one title array; a null array
 * becomes an empty one, giving zero pages.
 */
package com.yy.huanju.morewonderful;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class BaseFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public String[] mTitles;

    public BaseFragmentPagerAdapter(FragmentManager fm, String[] strings) {
        super(fm);
        mTitles = strings;
        if (mTitles == null) {
            mTitles = new String[0];
        }
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside the array return an empty title instead of throwing.
        if (position < 0 || position >= mTitles.length) {
            return "";
        }
        return mTitles[position];
    }

    /**
     * Replaces the array as given; the page count follows its length from the next getCount call.
     */
    public void setTitles(String[] titles) {
        mTitles = titles;
    }
}
