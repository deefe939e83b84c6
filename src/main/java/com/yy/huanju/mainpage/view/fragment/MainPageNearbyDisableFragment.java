/*
 * Shows the screen used while the nearby feature is switched off; its button opens the settings
 * page in FragmentContainerActivity and reports a statistics event.
 */
package com.yy.huanju.mainpage.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.draravik.commonView.FragmentContainerActivity;
import com.yy.huanju.commonView.BaseFragment;

import dora.voice.changer.R;

import app.outline.Outlines;

import app.livestats.StatisManager;

public final class MainPageNearbyDisableFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.iu, viewGroup, false);
        // The view with id tv_go must be a TextView in this layout, or the cast fails when the
        // view is created.
        View findViewById = inflate.findViewById(R.id.tv_go);
        ((TextView) findViewById).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FragmentActivity activity = MainPageNearbyDisableFragment.this.getActivity();
                // getActivity is null after the fragment is detached; the settings page is then
                // skipped, but the event below is still reported.
                if (activity != null) {
                    FragmentContainerActivity.startAction(activity, FragmentContainerActivity.FragmentEnum.SETTINGS);
                }
                Outlines.reportEvent(StatisManager.Holder.INSTANCE, "0100129");
            }
        });
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
