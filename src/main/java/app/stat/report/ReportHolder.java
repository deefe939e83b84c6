/*
 * Static slots for the shared reporter and common parameters, both null until assigned.
 */
package app.stat.report;

public final class ReportHolder {

    public static Reporter reporter;

    public static CommonParams commonParams;
}
