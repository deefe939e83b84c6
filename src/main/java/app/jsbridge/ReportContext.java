package app.jsbridge;

import java.util.HashMap;

/**
 * The bridge's report context: the page's own parameters added to every web report.
 */
public interface ReportContext {
    /** Extra report parameters of the page; null when it has none. */
    default HashMap<String, String> bizReport() {
        return null;
    }
}
