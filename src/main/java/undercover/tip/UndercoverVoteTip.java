/*
 * Guide bubble that shows string c0n beside its target view and sets dismissDelay to 5000.
 * onContentInit stores the shown flag in preferences, and canCreate returns false once that flag
 * is set.
 */
package undercover.tip;

import guide.bubble.GuideBubbleController;
import app.pref.Preferences;

import dora.voice.changer.R;

import app.core.DensityUtils;

public final class UndercoverVoteTip extends GuideBubbleController {
    @Override
    public boolean canCreate() {
        return !Preferences.appGuide.undercoverVoteTipShown.getValue();
    }

    @Override
    public boolean canAttach() {
        return true;
    }

    @Override
    public void onContentRefresh(int offsetX, int offsetY) {
        // The anchor box runs from the offset to the target's width and height, with its bottom
        // raised by 4 dp.
        showAt(R.string.c0n, 1, offsetX, offsetY, this.mTargetView.getWidth() + offsetX, (this.mTargetView.getHeight() + offsetY) - DensityUtils.dpToPx(4));
    }

    @Override
    public void onContentInit() {
        super.onContentInit();
        this.dismissDelay = 5000;
        int i = R.drawable.a4e;
        setBubbleBackground(i, R.drawable.b3a);
        // The flag is set during init, so the tip counts as shown even if it is dismissed at once.
        Preferences.appGuide.undercoverVoteTipShown.setValue(true);
    }
}
