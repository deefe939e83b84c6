/*
 * One-time bubble tip whose attaching canAttachAtTab limits to a first byte of 4; onContentInit
 * stores the flag that turns canCreate false.
 */
package app.guide;

import dora.voice.changer.R;

import app.pref.Preferences;
import guide.bubble.GuideBubbleController;

public final class TabFourGuide extends GuideBubbleController {
    @Override
    public boolean canAttach() {
        return true;
    }

    @Override
    public boolean canCreate() {
        return !Preferences.appGuide.tabFourGuideShown.getValue();
    }

    @Override
    public boolean canAttachAtTab(byte b, byte b2) {
        // Only the first byte is checked, and only a value of 4 allows attaching; the second byte
        // is ignored.
        return b == 4;
    }

    @Override
    public void onContentInit() {
        super.onContentInit();
        Preferences.appGuide.tabFourGuideShown.setValue(true);
    }

    @Override
    public void onContentRefresh(int x, int y) {
        showAt(R.string.b2c, 0, x, y, this.mTargetView.getWidth() + x, this.mTargetView.getHeight() + y);
    }
}
