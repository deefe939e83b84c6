package com.yy.huanju.mainpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.yy.huanju.commonView.BaseFragment;

import dora.voice.changer.R;

import app.crash.core.MiscUtils;
import app.mainpage.InvitationCodeVisibilityObserver;
import app.mainpage.MineProfileEntry;
import app.mainpage.MineProgressObserver;
import app.mainpage.ReportAndToastClickListener;
import app.mainpage.ScanQrClickListener;
import app.mainpage.SettingsClickListener;
import app.mainpage.SolriTixStateObserver;
import app.mainpage.WeekSignObserver;

/**
 * The mine tab: profile entry, settings, QR scan, week sign-in and the guard group entry.
 */
public class MineFragment extends BaseFragment {
    public static int sInitFlag;
    /** Collapse state of the header, read by the header scroll behavior. */
    public static int headerState;

    private MineViewModel mViewModel;
    private MineProfileEntry mGuideFilter;

    /** One share of the user's card to a channel: "1" WX moments, "2" WX, "4" QQ, "5" QQ zone. */
    public static class ShareTask {
        public final String shareType;

        public ShareTask(String shareType) {
            this.shareType = shareType;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_mine, container, false);
        root.findViewById(R.id.mine_setting_entrance).setOnClickListener(new SettingsClickListener(this));
        root.findViewById(R.id.iv_scan).setOnClickListener(new ScanQrClickListener(this));
        root.findViewById(R.id.tv_account).setOnClickListener(ReportAndToastClickListener.INSTANCE);
        root.findViewById(R.id.tv_sign_in).setOnClickListener(v -> {
            showDialog();
            mViewModel.fetchSignInData();
        });
        root.findViewById(R.id.ll_solri_tix).setOnClickListener(v -> mViewModel.gotoSolriTixPage());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        MiscUtils.ensureStarted(mViewModel);
        mViewModel.getSolriTixState().observe(getViewLifecycleOwner(), SolriTixStateObserver.INSTANCE);
        mViewModel.getSolriTixLoading().observe(getViewLifecycleOwner(), new MineProgressObserver(this));
        mViewModel.getSignInData().observeWithDisposable(getViewLifecycleOwner(), new WeekSignObserver(this));
        mViewModel.getShowInvitationEntrance().observe(getViewLifecycleOwner(), InvitationCodeVisibilityObserver.INSTANCE);
        mViewModel.getInvitationCodeEntrance();
        // The tab guides run on the index tab's controller; the profile guide anchors here.
        mGuideFilter = new MineProfileEntry(this);
        MainPageFragment mainPage = findMainPage();
        if (mainPage != null && mainPage.mGuideController != null) {
            mainPage.mGuideController.filters.add(mGuideFilter);
        }
    }

    @Override
    public void onDestroyView() {
        MainPageFragment mainPage = findMainPage();
        if (mainPage != null && mainPage.mGuideController != null) {
            mainPage.mGuideController.filters.remove(mGuideFilter);
        }
        super.onDestroyView();
    }

    private MainPageFragment findMainPage() {
        if (!isAdded()) {
            return null;
        }
        for (Fragment fragment : getParentFragmentManager().getFragments()) {
            if (fragment instanceof MainPageFragment) {
                return (MainPageFragment) fragment;
            }
        }
        return null;
    }
}
