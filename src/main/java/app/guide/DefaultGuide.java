/*
 * Bubble tip with no stored flag, so canCreate never blocks it; it sits over the target rectangle
 * with the bottom edge raised by 10 dp.
 */
package app.guide;

import dora.voice.changer.R;

import app.download2.DeviceUtils;
import guide.bubble.GuideBubbleController;

public final class DefaultGuide extends GuideBubbleController {
    @Override
    public boolean canAttach() {
        return true;
    }

    @Override
    public boolean canCreate() {
        return true;
    }

    @Override
    public void onContentRefresh(int x, int y) {
        showAt(R.string.c3x, 1, x, y, this.mTargetView.getWidth() + x, (this.mTargetView.getHeight() + y) - DeviceUtils.dpToPx(10));
    }
}
