package app.stat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The common stat report 0501027: a report without data after one with data (the one-login number, then its page). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportStatTest {

    @Test
    public void aReportWithoutDataDoesNotCarryTheEarlierReportsData() {
        ReportStat.report(73, Collections.singletonMap("get_number", "1"));
        assertEquals("{\"get_number\":\"1\"}", ReportStat.INSTANCE.params.get("report_data"));
        ReportStat.report(86, null);
        assertEquals("86", ReportStat.INSTANCE.params.get("action"));
        assertFalse(ReportStat.INSTANCE.params.containsKey("report_data"));
    }
}
