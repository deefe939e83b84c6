/*
 * Reacts to a loaded week-sign config for the Mine fragment. It dismisses the fragment's dialog,
 * then shows a failure toast for a null config, or the week-sign dialog when the fragment still
 * has an activity.
 */
package app.mainpage;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.yy.huanju.mainpage.MineFragment;
import com.yy.huanju.rewardsystem.WeekSignDialog;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.pelverix.repo.model.WeekSignConfig;

public final class WeekSignObserver implements Observer {
    public final MineFragment fragment;

    public WeekSignObserver(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MineFragment mineFragment = this.fragment;
        WeekSignConfig weekSignConfig = (WeekSignConfig) obj;
        // The activity is read first; a null activity with a non-null config shows nothing.
        FragmentActivity activity = mineFragment.getActivity();
        // Runs for every value, null or not, before either outcome.
        mineFragment.dismissDialog();
        if (weekSignConfig == null) {
            HelloToast.showResToastShort(R.string.b91);
        } else if (activity != null) {
            WeekSignDialog.Companion.showWeekSignDialog(activity, weekSignConfig, null);
        }
    }
}
