package app.jsbridge;

/**
 * Marker type; only its null or non-null state is checked.
 */
public interface ReportContext {
}
