/*
 * Guide bubble that points users to the scroll-to-top action on either the main list (type 1) or
 * the moment list (type 2). canAttach and canCreate both allow the bubble only while that list's
 * shown flag from SharePrefManager is false. onContentInit writes true for that list into
 * setting_pref. Any other type never attaches or creates.
 */
package app.main.guide.scrolltop;

import kotlin.Metadata;

import com.yy.huanju.sharepreference.SharePrefManager;

import dora.voice.changer.R;

import app.download2.DeviceUtils;
import app.util.CommonUtils;
import guide.bubble.GuideBubbleController;

@Metadata
public final class ScrollToTopGuide extends GuideBubbleController {
    public static boolean mainListShown;
    public static boolean momentListShown;
    public final int guideType;

    public ScrollToTopGuide(int i) {
        this.guideType = i;
    }

    @Override // guide.bubble.GuideBubbleController
    public boolean canAttach() {
        int i = this.guideType;
        if (i != 1) {
            // Type 2 reads the moment-list flag; any type other than 1 or 2 returns false.
            return i != 2 ? false : !SharePrefManager.isMomentListScrollTopShown().booleanValue();
        }
        return !SharePrefManager.isMainListScrollTopShown().booleanValue();
    }

    @Override // guide.bubble.GuideBubbleController
    public boolean canCreate() {
        int i = this.guideType;
        if (i != 1) {
            return i != 2 ? false : !SharePrefManager.isMomentListScrollTopShown().booleanValue();
        }
        return !SharePrefManager.isMainListScrollTopShown().booleanValue();
    }

    @Override // guide.bubble.GuideBubbleController
    public void onContentInit() {
        super.onContentInit();
        int i = this.guideType;
        // Types other than 1 and 2 write nothing.
        if (i != 1) {
            if (i == 2) {
                CommonUtils.putBoolPrefApp("setting_pref", 0, "has_moment_list_scroll_top_shown", true);
            }
        } else {
            CommonUtils.putBoolPrefApp("setting_pref", 0, "has_main_list_scroll_top_shown", true);
        }
    }

    @Override // guide.bubble.GuideBubbleController
    public void onContentRefresh(int offsetX, int offsetY) {
        // The right edge is offsetX plus the target width, and the bottom is offsetY plus the
        // target height less 9 dp. With offsetX 10 and width 200, the right edge is 210.
        showTextAt(R.string.c06, 1, offsetX, offsetY, this.mTargetView.getWidth() + offsetX, (offsetY + this.mTargetView.getHeight()) - DeviceUtils.dpToPx(9.0f), DeviceUtils.dpToPx(48.5f));
    }
}
