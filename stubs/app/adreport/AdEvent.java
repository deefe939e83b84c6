// Stand-in for app.adreport.AdEvent, one stored report of the ad attribution reporter (ad callback SDK, served by no
// registry): the form parameters of the report.
package app.adreport;

import java.util.Map;

public final class AdEvent {
    public final Map<String, String> params;

    public AdEvent(Map<String, String> params) {
        this.params = params;
    }
}
