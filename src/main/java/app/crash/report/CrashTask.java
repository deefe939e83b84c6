package app.crash.report;

import java.util.Iterator;
import java.util.Map;

import sg.bigo.crashreporter.base.StepHashMap;

/**
 * One crash to report. Subclasses build the crash fields; extras are the caller's fields and
 * additionalMap the fields about failures while reporting (CrashReporter.addReportError).
 */
public abstract class CrashTask {
    public Map<String, String> extras;
    public Map<String, String> additionalMap;

    public Map<String, String> getExtras() {
        return extras;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    /** Drops entries with a null key or value, which the report map cannot hold. */
    public void prepareExtras() {
        Iterator<Map.Entry<String, String>> it = extras.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            if (entry.getKey() == null || entry.getValue() == null) {
                it.remove();
            }
        }
    }

    public abstract StepHashMap<String, String> buildReport();

    /** The built report plus the report-error fields, if any. */
    public StepHashMap<String, String> getCrashInfo() {
        StepHashMap<String, String> info = buildReport();
        if (info != null && additionalMap != null) {
            info.putAll(additionalMap);
        }
        return info;
    }
}
