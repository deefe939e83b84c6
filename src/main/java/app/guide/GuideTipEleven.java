/*
 * One-time bubble tip: onContentInit stores the shown flag, which makes canCreate false
 * afterwards, and reports an event with no parameters.
 */
package app.guide;

import dora.voice.changer.R;

import app.livestats.StatisManager;
import app.pref.Preferences;
import app.util.CommonUtils;
import guide.bubble.GuideBubbleController;

public class GuideTipEleven extends GuideBubbleController {
    @Override
    public boolean canAttach() {
        return true;
    }

    @Override
    public boolean canCreate() {
        return !Preferences.appGuide.guideTipElevenShown.getValue();
    }

    @Override
    public void onContentInit() {
        super.onContentInit();
        Preferences.appGuide.guideTipElevenShown.setValue(true);
        CommonUtils.sendEmptyMap(StatisManager.InstanceHolder.instance, "0108011");
    }

    @Override
    public void onContentRefresh(int x, int y) {
        // The target rectangle is passed unchanged, from (x, y) to the target's width and height
        // past it.
        showAt(R.string.b2l, 0, x, y, this.mTargetView.getWidth() + x, this.mTargetView.getHeight() + y);
    }
}
