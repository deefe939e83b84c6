/*
 * One-time bubble tip with its own text color and background; onContentInit applies them and
 * stores the flag that turns canCreate false.
 */
package app.guide;

import dora.voice.changer.R;

import app.core.DensityUtils;
import app.apm.util.AppUtils2;
import app.pref.Preferences;
import guide.bubble.GuideBubbleController;

public final class PlainGuideTip extends GuideBubbleController {
    @Override
    public boolean canAttach() {
        return true;
    }

    @Override
    public boolean canCreate() {
        return !Preferences.appGuide.plainTipShown.getValue();
    }

    @Override
    public void onContentInit() {
        super.onContentInit();
        Preferences.appGuide.plainTipShown.setValue(true);
        setBubbleTextColor(AppUtils2.getColor(R.color.f4));
        setBubbleBackground(R.drawable.fn, R.drawable.asg);
    }

    @Override
    public void onContentRefresh(int x, int y) {
        // The bottom edge of the target rectangle is raised by 6 dp, e.g. 12 px at a density of 2.
        showAt(R.string.a8i, 0, x, y, this.mTargetView.getWidth() + x, (this.mTargetView.getHeight() + y) - DensityUtils.dpToPx(6));
    }
}
