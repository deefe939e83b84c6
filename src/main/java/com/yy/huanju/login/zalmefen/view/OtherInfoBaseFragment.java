package com.yy.huanju.login.zalmefen.view;

import android.os.Bundle;

import com.yy.huanju.commonView.BaseFragment;

import login.zalmefen.presenter.ZalmeFenPresenter;

/**
 * A page of the safe-verify screens. The activity hands over its presenter; the result
 * arguments (verify_result, verify_failed_count) are read when the page is created.
 */
public abstract class OtherInfoBaseFragment extends BaseFragment {

    public ZalmeFenPresenter mOtherInfoPresenter;
    public boolean mIsVerifySuccess;
    public int mVerifyFailedCount;

    public void setOtherInfoPresenter(ZalmeFenPresenter presenter) {
        mOtherInfoPresenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mIsVerifySuccess = args.getBoolean("verify_result", false);
            mVerifyFailedCount = args.getInt("verify_failed_count", 0);
        }
    }

    /**
     * The page number counted by VerifyStatistics for a step on this page.
     */
    public abstract byte getStatisticsPageIndex();

    /**
     * Runs before the activity leaves the verification from this page.
     */
    public void doBefotBackup() {
    }
}
