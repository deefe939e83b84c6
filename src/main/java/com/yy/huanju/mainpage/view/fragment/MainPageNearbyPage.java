/*
 * Hosts either the nearby list or the nearby-disabled screen in fl_content_frame, chosen by
 * setting switch 6. The switch is read on construction, and the matching child is placed in
 * onViewCreated. onResume reads the switch again and swaps the child only when the value has
 * changed, for example when the switch is turned on in settings and the user comes back.
 */
package com.yy.huanju.mainpage.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.huanju.commonView.BaseFragment;

import dora.voice.changer.R;

import app.settings.switches.SettingSwitchManager;
import q.y.a.roomstat.ViewPageTracker;

public final class MainPageNearbyPage extends BaseFragment {
    /**
     * Last switch value applied to the child container; true means the disabled screen is shown.
     */
    private boolean mNearByDisableSwitch;

    public MainPageNearbyPage() {
        this.mNearByDisableSwitch = SettingSwitchManager.isSwitchOn((byte) 6, false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.is, viewGroup, false);
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a view of this page on every resume, not only the first.
        ViewPageTracker.getInstance().markViewPage("T2019");
        boolean disabled = SettingSwitchManager.isSwitchOn((byte) 6, false);
        // An unchanged value keeps the current child, so resuming does not rebuild the list.
        if (this.mNearByDisableSwitch != disabled) {
            this.mNearByDisableSwitch = disabled;
            if (disabled) {
                getChildFragmentManager().beginTransaction().replace(R.id.fl_content_frame, new MainPageNearbyDisableFragment()).commitAllowingStateLoss();
            } else {
                getChildFragmentManager().beginTransaction().replace(R.id.fl_content_frame, new MainPageNearbyFragment()).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Places the initial child matching the switch, replacing any child kept from an earlier view;
        // onResume afterwards only replaces it.
        if (this.mNearByDisableSwitch) {
            getChildFragmentManager().beginTransaction().replace(R.id.fl_content_frame, new MainPageNearbyDisableFragment()).commitAllowingStateLoss();
        } else {
            getChildFragmentManager().beginTransaction().replace(R.id.fl_content_frame, new MainPageNearbyFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
