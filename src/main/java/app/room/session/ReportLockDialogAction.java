/*
 * Shared action that sends stat event 13 with windowAction 0. It is the counterpart of the
 * windowAction 1 report in LeaveEnterRoomReportAction.
 */
package app.room.session;

import app.dorvotor.match.DorvoTorStatReport;

import kotlin.jvm.functions.Function0;

public final class ReportLockDialogAction implements Function0 {
   public static final ReportLockDialogAction instance = new ReportLockDialogAction();

   @Override
   public final Object invoke() {
      DorvoTorStatReport report = new DorvoTorStatReport(13, (String)null);
      report.windowAction = 0;
      report.report();
      return null;
   }
}
