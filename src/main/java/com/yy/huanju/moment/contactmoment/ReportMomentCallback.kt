/*
 * Accepts a report result code and does nothing with it.
 */
package com.yy.huanju.moment.contactmoment

object ReportMomentCallback:(Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
