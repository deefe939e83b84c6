package com.yy.huanju.mainpage.adapter;

import androidx.fragment.app.FragmentManager;

import com.yy.huanju.morewonderful.BaseFragmentPagerAdapter;

/**
 * A fragment pager whose titles are given after construction (setTitles, or titles in Kotlin);
 * it shows no pages until then.
 */
public abstract class MainPagerAdapter extends BaseFragmentPagerAdapter {
    public MainPagerAdapter(FragmentManager fm) {
        super(fm, null);
    }

    public String[] getTitles() {
        return mTitles;
    }
}
