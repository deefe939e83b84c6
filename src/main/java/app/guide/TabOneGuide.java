/*
 * One-time bubble tip for a first byte of 1, with its own stored flag, separate from the bottom
 * tip's flag.
 */
package app.guide;

import dora.voice.changer.R;

import app.download2.DeviceUtils;
import app.pref.Preferences;
import guide.bubble.GuideBubbleController;

public final class TabOneGuide extends GuideBubbleController {
    @Override
    public boolean canAttach() {
        return true;
    }

    @Override
    public boolean canCreate() {
        return !Preferences.appGuide.tabOneGuideShown.getValue();
    }

    @Override
    public boolean canAttachAtTab(byte b, byte b2) {
        // Only a first byte of 1 allows attaching; the second byte is not read.
        return b == 1;
    }

    @Override
    public void onContentInit() {
        super.onContentInit();
        Preferences.appGuide.tabOneGuideShown.setValue(true);
    }

    @Override
    public void onContentRefresh(int x, int y) {
        // The bottom edge is raised by 15 dp, as in the bottom tip.
        showAt(R.string.b2e, 0, x, y, this.mTargetView.getWidth() + x, (this.mTargetView.getHeight() + y) - DeviceUtils.dpToPx(15.0f));
    }
}
