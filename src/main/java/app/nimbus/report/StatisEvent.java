package app.nimbus.report;

import java.util.Map;

import app.stat.report.page.StatBase;

/**
 * Carries one JS-supplied event; the id and the data map are passed through to the stat report
 * unchanged.
 */
public final class StatisEvent extends StatBase {

    public final String eventId;

    public final Map<String, String> data;

    public StatisEvent(String eventId, int reportType, Map<String, String> data) {
        super(reportType);
        this.eventId = eventId;
        this.data = data;
    }

    @Override
    public String getReportCode() {
        return this.eventId;
    }

    @Override
    public void fillParams(Map<String, String> map) {
        // Copies every entry of the held map into the caller's map, so keys already there with the
        // same name are overwritten.
        map.putAll(this.data);
    }
}
