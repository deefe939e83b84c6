/*
 * Guide filter for the Mine fragment that accepts only a TabFourGuide, attaching it to the
 * go-to-profile icon inside the fragment's root view. Any other guide, or a fragment without a
 * view, is rejected.
 */
package app.mainpage;

import androidx.fragment.app.Fragment;

import com.yy.huanju.mainpage.MineFragment;

import dora.voice.changer.R;

import java.util.Objects;

import app.guide.TabFourGuide;
import app.guide2.GuideManager;
import app.guide2.GuideView;

public final class MineProfileEntry implements GuideManager.GuideFilter {
    public final MineFragment fragment;

    @Override
    public final boolean accept(GuideView guideView) {
        Fragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // getView is null before the view is created and after it is destroyed, so the attach is
        // skipped then.
        if (guideView instanceof TabFourGuide && fragment.getView() != null) {
            return guideView.attach(fragment.getActivity(), fragment.getView().findViewById(R.id.iv_go_to_profile), fragment.getView());
        }
        return false;
    }

    public MineProfileEntry(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
