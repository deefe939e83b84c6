/*
 * Base view model that computes DEFAULT_PADDING once, when the class loads, as 8 dp converted to
 * pixels; reportEvent hands the action id, the reportKey field and getReportKey() to
 * VoiceShareHelper.
 */
package q.y.a.voicechanger.ui;

import app.logging.ScreenUtils;
import app.voicechanger.share.VoiceShareHelper;

import kotlin.Metadata;

import app.livedata.BaseViewModel;

@Metadata
public abstract class ReportableViewModel extends BaseViewModel {
    public static final ReportableViewModel Companion = null;
    public static final int DEFAULT_PADDING;
    public String reportKey;

    static {
        DEFAULT_PADDING = ScreenUtils.dpToPx(8);
    }

    public void reportEvent(int actionId) {
        VoiceShareHelper.INSTANCE.showGuideOrShare(actionId, this.reportKey, getReportKey());
    }

    /**
     * Returns null here; subclasses can override it to supply reportEvent's third argument.
     */
    public String getReportKey() {
        return null;
    }
}
