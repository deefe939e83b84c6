package app.guide;

import dora.voice.changer.R;

import app.download2.DeviceUtils;
import guide.bubble.GuideBubbleController;

/**
 * Bubble with no shown flag. canCreate is always true, so it may be shown each time it is
 * requested.
 */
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
    public void onContentRefresh(int i, int i2) {
        // The bottom edge is raised by 10dp.
        showAt(R.string.c3x, 1, i, i2, this.mTargetView.getWidth() + i, (this.mTargetView.getHeight() + i2) - DeviceUtils.dpToPx(10));
    }
}
