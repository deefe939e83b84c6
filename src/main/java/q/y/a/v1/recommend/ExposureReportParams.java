/*
 * Mutable bundle of click-report values read by RecommendClickReporter. That reporter fills in
 * pageName itself from pageType, so callers need not set it.
 */
package q.y.a.v1.recommend;

import com.yy.huanju.commonView.ListExposureBaseFragment;

public final class ExposureReportParams {

    public String pageName;

    public ListExposureBaseFragment reporter;
    public int uid;
    public int index;
    public int pageType;
    public int recommendType;

    public String traceId = "";

    public final void setReporter(ListExposureBaseFragment listExposureBaseFragment) {
        this.reporter = listExposureBaseFragment;
    }

    public final void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
