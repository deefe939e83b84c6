/*
 * Shows a one-time guide bubble tied to a stored preference flag. canCreate allows the bubble only
 * while that flag is false. onContentInit styles the bubble, sets its icon and text margin, and
 * then sets the flag, so each later canCreate check returns false. onContentRefresh places the
 * bubble against the target view for the given coordinates. canAttach never refuses.
 */
package app.guide.bubble;

import app.util.CommonUtils;
import app.logging.ScreenUtils;
import guide.bubble.GuideBubbleController;
import app.pref.Preferences;

import kotlin.Metadata;

import com.yy.huanju.guide.base.view.GuideWeakViewBubble;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

@Metadata
public final class RennoRexGuideBubble extends GuideBubbleController {
    @Override // guide.bubble.GuideBubbleController
    public boolean canCreate() {
        // Becomes false as soon as onContentInit has stored true in this same preference.
        return !Preferences.appGuide.rennoRexGuideShown.getValue();
    }

    @Override // guide.bubble.GuideBubbleController
    public void onContentInit() {
        super.onContentInit();
        dismissDelay = 3000;
        setBubbleTextColor(AppUtils2.getColor(R.color.ko));
        setBubbleBackground(R.drawable.a4g, R.drawable.b3b);
        setIcon(R.drawable.ayo, ScreenUtils.dpToPx(47), ScreenUtils.dpToPx(61));
        int topMargin = ScreenUtils.dpToPx(13);
        // bubble can be null here; in that case only the top margin is skipped and the rest of the
        // setup still applies.
        GuideWeakViewBubble guideWeakViewBubble = this.bubble;
        if (guideWeakViewBubble != null) {
            guideWeakViewBubble.setBubbleTextContainerTopMargin(topMargin);
        }
        // The flag is written during content setup, not when the bubble closes, so canCreate
        // returns false from this point on.
        Preferences.appGuide.rennoRexGuideShown.setValue(true);
    }

    @Override // guide.bubble.GuideBubbleController
    public void onContentRefresh(int x, int y) {
        // The bubble is placed against the target's bounds, with the left edge at x and the right
        // edge at x plus the target width.
        showAt(R.string.bfp, 1, x, y, this.mTargetView.getWidth() + x,
                CommonUtils.diffFromCode(4, this.mTargetView.getHeight() + y));
    }

    @Override // guide.bubble.GuideBubbleController
    public boolean canAttach() {
        return true;
    }
}
