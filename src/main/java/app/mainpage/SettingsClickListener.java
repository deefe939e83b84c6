/*
 * Opens the settings page in the fragment container activity on behalf of the Mine fragment, then
 * reports a mine-page click with code "8".
 */
package app.mainpage;

import android.view.View;

import com.draravik.commonView.FragmentContainerActivity;
import com.yy.huanju.mainpage.MineFragment;

import app.login.dispatch.ProtoHelper;

public final class SettingsClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    @Override
    public final void onClick(View view) {
        FragmentContainerActivity.startAction(this.fragment.getActivity(), FragmentContainerActivity.FragmentEnum.SETTINGS);
        ProtoHelper.reportMineClick("8", null);
    }

    public SettingsClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
