/*
 * Carries the parameters shared by every page-load stat. The constructor keeps most of the values
 * in public fields. It also copies them, plus ua and a fixed platform of "android", into an
 * insertion-ordered params map. PageLoadStat.fillParams merges that map into its output, and calls
 * uidProvider for the uid when the stat is filled.
 */
package app.stat.report;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CommonParams {
    /**
     * ua is written only into params and has no field of its own. uidProvider is stored uncalled,
     * so the uid is read each time a stat is filled rather than once here.
     */
    public CommonParams(String appName, String ua, String os, String version, String countryCode, String mcc, String mnc, String mobile, String position, Function0 ignoredProvider, Function0<String> uidProvider, DefaultConstructorMarker marker) {
        this.appName = appName;
        this.os = os;
        this.version = version;
        this.countryCode = countryCode;
        this.mcc = mcc;
        this.mnc = mnc;
        this.mobile = mobile;
        this.position = position;
        this.uidProvider = uidProvider;
        // A LinkedHashMap keeps keys in the order they are put here. A null argument is stored as
        // a null value, not as text.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("app_name", appName);
        map.put("os", os);
        map.put("ua", ua);
        map.put("version", version);
        map.put("countrycode", countryCode);
        map.put("mcc", mcc);
        map.put("mnc", mnc);
        map.put("mobile", mobile);
        map.put("position", position);
        map.put("platform", "android");
        this.params = map;
    }

    public final String appName;
    public final String countryCode;
    public final String mcc;
    public final String mnc;
    public final String mobile;
    public final String os;
    public final Map<String, String> params;
    public final String position;
    public final Function0<String> uidProvider;
    public final String version;
}
