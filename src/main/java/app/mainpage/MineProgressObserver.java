/*
 * Shows or hides the progress indicator of the MineFragment's activity as a Boolean value changes:
 * true shows it with R.string.ak5 and false hides it. Both paths cast the activity to
 * BaseActivity.
 */
package app.mainpage;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.mainpage.MineFragment;

import dora.voice.changer.R;

public final class MineProgressObserver implements Observer {
    public final MineFragment fragment;

    public MineProgressObserver(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MineFragment mineFragment = this.fragment;
        // The value is unboxed directly, so a non-null Boolean is expected.
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            // Any exception while showing progress is printed and swallowed, and the method
            // returns.
            try {
                FragmentActivity activity = mineFragment.getActivity();
                ((BaseActivity) activity).showProgress(R.string.ak5);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        FragmentActivity activity = mineFragment.getActivity();
        ((BaseActivity) activity).hideProgress();
    }
}
