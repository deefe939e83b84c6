package app.base.main.stat.report.dorvotor;

import app.dorvotor.match.DorvoTorStatReport;

/** Gang-up stat reports sent from the room's gang-up button. */
public final class DorvoTorReportHelper {
    private DorvoTorReportHelper() {
    }

    /**
     * The match config (modify) dialog was shown, for the gang-up type it edits; action 20, the one
     * before the dialog's confirm (21) and cancel (22) reports.
     */
    public static void reportMatchDialogShown(int dorvoTorType) {
        DorvoTorStatReport report = new DorvoTorStatReport(20, null);
        report.editInfoFrom = dorvoTorType;
        report.report();
    }
}
