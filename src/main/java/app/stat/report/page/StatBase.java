/*
 * Base for the page stats. Each subclass supplies a report code and its own parameters, and
 * buildParams wraps them with the shared keys and error capture.
 */
package app.stat.report.page;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;

import kotlin.Result;
import kotlin.Unit;

public abstract class StatBase {
    public final int pageId;

    public StatBase(int pageId) {
        this.pageId = pageId;
    }

    public abstract void fillParams(Map<String, String> param);

    public abstract String getReportCode();

    /**
     * page_id and is_nimbus are put first, so a subclass can overwrite them. Any throwable from
     * fillParams is caught, and its toString goes under stat_err. The keys written before the
     * failure stay in the map.
     */
    public final Map<String, String> buildParams() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        Object opFillParams;
        map.put("page_id", String.valueOf(this.pageId));
        map.put("is_nimbus", String.valueOf(true));
        try {
            fillParams(map);
            opFillParams = Unit.INSTANCE;
        } catch (Throwable error) {
            opFillParams = ResultKt.createFailure(error);
        }
        Throwable failure = (opFillParams instanceof Result.Failure ? ((Result.Failure) opFillParams).exception : null);
        if (failure != null) {
            map.put("stat_err", failure.toString());
        }
        return map;
    }
}
