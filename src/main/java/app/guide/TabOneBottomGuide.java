/*
 * One-time bubble tip that canAttachAtTab limits to a first byte of 1; onContentInit stores the
 * flag that turns canCreate false.
 */
package app.guide;

import dora.voice.changer.R;

import app.download2.DeviceUtils;
import app.pref.Preferences;
import guide.bubble.GuideBubbleController;

public final class TabOneBottomGuide extends GuideBubbleController {
    @Override
    public boolean canAttach() {
        return true;
    }

    @Override
    public boolean canCreate() {
        return !Preferences.appGuide.tabOneBottomGuideShown.getValue();
    }

    @Override
    public boolean canAttachAtTab(byte b, byte b2) {
        return b == 1;
    }

    @Override
    public void onContentInit() {
        super.onContentInit();
        Preferences.appGuide.tabOneBottomGuideShown.setValue(true);
    }

    @Override
    public void onContentRefresh(int x, int y) {
        // The bottom is raised by 15 dp: with y 100, height 60 and a density of 2, bottom becomes
        // 160 - 30 = 130.
        showAt(R.string.bdw, 0, x, y, this.mTargetView.getWidth() + x, (this.mTargetView.getHeight() + y) - DeviceUtils.dpToPx(15.0f));
    }
}
