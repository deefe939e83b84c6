package hello.client.app.wallet

import app.logging.Logger
import solrilin.AppUtils

/**
 * The pay-cost report for the install channel (AppUtils.backupDomain), run in the background after a paid
 * recharge. No channel SDK stands in this build to take it, so the report goes to the log.
 */
class PayCostReportTask(private val amount: Int) : Runnable {
    override fun run() {
        Logger.i("PayCostReportTask", "pay cost ${amount} for channel ${AppUtils.backupDomain}")
    }
}
