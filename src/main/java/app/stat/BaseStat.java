/*
 * Base for stat events: report builds the subclass's parameter map, then sends it under a fixed
 * event name through WebCacher's statReporter, skipping the send when none is set.
 */
package app.stat;

import java.util.Map;

import sg.bigo.webcache.WebCacher;

public abstract class BaseStat {

    public abstract Map<String, String> buildParams();

    public void report() {
        WebCacher cacher = WebCacher.Companion.getInstance();
        Map<String, String> params = this.buildParams();
        StatReporter reporter = cacher.statReporter;
        if (reporter != null) {
            reporter.report("05304021", params);
        }
    }




}
