/*
 * Contract for sending one stat: a report code plus its string parameters.
 */
package app.stat.report;

import java.util.Map;

public interface Reporter {

    void report(String reportCode, Map<String, String> params);
}
