package app.core2;

/**
 * A reported value with the app version it was taken under (both as decimal strings, see
 * solrilin.ReportData).
 */
public interface Hook {
    String getValue();

    String getVersion();
}
