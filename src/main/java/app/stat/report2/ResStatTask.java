/*
 * Stores a response code and response time on the session stat found by reqKey, or by seq when
 * reqKey is zero. When no such session exists, it only logs.
 */
package app.stat.report2;

import app.logging.Logger;

public class ResStatTask implements Runnable {
    public final StatHelper helper;
    public final long reqKey;
    public final int resCode;
    public final long resTime;
    public final int seq;

    public ResStatTask(StatHelper statHelper, long reqKey, int seq, int resCode, long resTime) {
        this.helper = statHelper;
        this.reqKey = reqKey;
        this.seq = seq;
        this.resCode = resCode;
        this.resTime = resTime;
    }

    @Override
    public void run() {
        SessionFunnelStat sessionStat = StatHelper.getSessionStat(this.helper, this.reqKey, this.seq);
        if (sessionStat == null) {
            Logger.error("StatHelper", "markSessionResStat error: sessionFunnelStat is null");
            return;
        }
        // The values travel as strings because setAttrs parses each one back into the numeric
        // field named by its key.
        androidx.collection.ArrayMap<String, String> attrs = new androidx.collection.ArrayMap<>();
        attrs.put("rescode", String.valueOf(this.resCode));
        attrs.put("restime", String.valueOf(this.resTime));
        sessionStat.setAttrs(attrs);
    }
}
