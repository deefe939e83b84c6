package app.media.transfer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The count and play-time texts of the CP score board and the video player. */
public class TimeFormatUtilTest {

    @Test
    public void countsFromTenThousandShowInTenThousandsCutToOneDecimal() {
        assertEquals("0", TimeFormatUtil.formatCount(0));
        assertEquals("0", TimeFormatUtil.formatCount(-5));
        assertEquals("9999", TimeFormatUtil.formatCount(9999));
        assertEquals("1.0w", TimeFormatUtil.formatCount(10000));
        // digits are dropped, never rounded up
        assertEquals("1.9w", TimeFormatUtil.formatCount(19999));
        assertEquals("12.3w", TimeFormatUtil.formatCount(123456));
    }

    @Test
    public void durationsShowMinutesAndSecondsAndHoursFromOneHour() {
        assertEquals("00:00", TimeFormatUtil.formatDuration(0));
        assertEquals("00:00", TimeFormatUtil.formatDuration(-1000));
        assertEquals("00:59", TimeFormatUtil.formatDuration(59999));
        assertEquals("01:01", TimeFormatUtil.formatDuration(61000));
        assertEquals("59:59", TimeFormatUtil.formatDuration(3599000));
        assertEquals("1:02:05", TimeFormatUtil.formatDuration(3725000));
        assertEquals("10:00:00", TimeFormatUtil.formatDuration(36000000));
    }
}
