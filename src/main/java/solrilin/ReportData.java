/*
 * Hook whose value is the integer fixed at construction and whose version is the current app
 * version code, both as decimal strings.
 */
package solrilin;

import app.core.AppVersion2;
import app.core2.Hook;

public class ReportData implements Hook {
    public final int t;

    public ReportData(SolriLinChecker owner, int t) {
        this.t = t;
    }

    @Override
    public String getValue() {
        return String.valueOf(this.t);
    }

    @Override
    public String getVersion() {
        return String.valueOf(AppVersion2.getVersionCode());
    }
}
