/*
 * Empty Probe implementation that ignores the checker passed to its constructor.
 */
package solrilin;

import app.core2.Probe;

public class ReportCallback implements Probe {
    public ReportCallback(SolriLinChecker owner) {
    }
}
