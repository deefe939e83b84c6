/*
 * Holds the shared report fields for one request session, stamped with the uptime at creation, and
 * lets callers set rescode, reqtime and restime from string key/value pairs.
 */
package app.stat.report2;

import android.os.SystemClock;
import android.util.Log;

import java.util.Map;

import app.log.Log2;

public class SessionFunnelStat extends StatRecord {
    public SessionFunnelStat(long reqKey, int origin, int senderUid) {
        this.reqKey = reqKey;
        this.origin = origin;
        this.senderUid = senderUid;
        // StatHelper's periodic pass compares this uptime with the current uptime and ends
        // sessions older than EXPIRE_MS.
        this.uptime = SystemClock.uptimeMillis();
    }

    public void setAttr(String key, String value) {
        try {
            // Unknown keys are only logged. A value that does not parse as a number, or a null
            // key, raises an exception that is caught below and leaves the field unchanged.
            switch (key) {
                case "rescode":
                    this.rescode = Integer.valueOf(value).intValue();
                    break;
                case "reqtime":
                    this.reqtime = Long.valueOf(value).longValue();
                    break;
                case "restime":
                    this.restime = Long.valueOf(value).longValue();
                    break;
                default:
                    Log.e("imsdk-message", "SessinFunnelStat#setAttr error, unsupported attr = " + key);
                    break;
            }
        } catch (Exception e) {
            Log2.exception("imsdk-message", "SessinFunnelStat#setAttr error.", e);
        }
    }

    public void setAttrs(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            setAttr(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
