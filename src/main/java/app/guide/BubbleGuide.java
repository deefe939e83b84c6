/*
 * Shows a one-time bubble tip on the target view. canCreate refuses once the stored shown flag is
 * set. onContentInit styles the bubble, sets that flag and reports an event. onContentRefresh
 * places the bubble over the target's rectangle.
 */
package app.guide;

import com.yy.huanju.guide.base.view.GuideWeakViewBubble;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.livestats.StatisManager;
import app.logging.ScreenUtils;
import app.pref.Preferences;
import app.util.CommonUtils;
import guide.bubble.GuideBubbleController;

public class BubbleGuide extends GuideBubbleController {
    @Override
    public boolean canAttach() {
        return true;
    }

    @Override
    public boolean canCreate() {
        return !Preferences.appGuide.bubbleGuideShown.getValue();
    }

    @Override
    public void onContentInit() {
        super.onContentInit();
        setBubbleTextColor(AppUtils2.getColor(R.color.ko));
        setBubbleBackground(R.drawable.a4g, R.drawable.b3b);
        setIcon(R.drawable.ayo, ScreenUtils.dpToPx(47.0f), ScreenUtils.dpToPx(61.0f));
        // Top margin for the bubble's text container, 13 dp converted to pixels; it is skipped
        // while the bubble is still null.
        int b = ScreenUtils.dpToPx(13.0f);
        GuideWeakViewBubble guideWeakViewBubble = this.bubble;
        if (guideWeakViewBubble != null) {
            guideWeakViewBubble.setBubbleTextContainerTopMargin(b);
        }
        Preferences.appGuide.bubbleGuideShown.setValue(true);
        CommonUtils.sendEmptyMap(StatisManager.InstanceHolder.instance, "0108009");
    }

    @Override
    public void onContentRefresh(int x, int y) {
        showAt(R.string.b2d, 1, x, y, this.mTargetView.getWidth() + x, this.mTargetView.getHeight() + y);
    }
}
