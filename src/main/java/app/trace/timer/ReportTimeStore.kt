/*
 * Persists the last report time in a shared preferences file, read and written through the
 * lastReportTime property.
 */
package app.trace.timer

import app.AppUtils
import app.apm.util.SharedPrefLongProperty
import app.core.AppState

object ReportTimeStore {
  private val prefs = AppUtils.getSharedPreferences(AppState.getContext(), "apm_storage_usage_plugin", 0)

  private val reportTimeDelegate = SharedPrefLongProperty(prefs, "last_report_time", 0L, 0)

  var lastReportTime by reportTimeDelegate
}
