/*
 * Shows a ranking list screen by hosting RankingListFragment in the content frame, passing it the
 * launching intent's extras as its arguments.
 */
package com.draravik.gift;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.gift.RankingListFragment;

import app.media.transfer.StatusBarUtils;
import dora.voice.changer.R;

public class RankingListActivity extends BaseActivity {

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bw);
        if (StatusBarUtils.supportsStatusBarColor()) {
            StatusBarUtils.setTransparentStatusBar(this);
        }

        // On recreation the fragment manager restores the fragment added earlier, so adding a new
        // one would put a second copy in the frame.
        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment rankingListFragment = new RankingListFragment();
        Bundle bundle = getIntent().getExtras();
        rankingListFragment.setArguments(bundle);
        if (!rankingListFragment.isAdded()) {
            transaction.add(R.id.content_frame, rankingListFragment);
        }
        transaction.show(rankingListFragment);
        // Commits synchronously, so the fragment is attached before onCreate returns, and it does
        // not throw if state was already saved.
        transaction.commitNowAllowingStateLoss();
    }
}
