/*
 * Builds the daily-active-user stat event by adding, after the parent's extras, a background flag,
 * a JSON list of SIM slot details, the Android ID and any extra map the info provider supplies.
 * The SIM JSON lives in static fields shared by every instance. It is rebuilt only when the cache
 * is empty or older than ten minutes, and only when the provider allows privacy info. Otherwise
 * the last string, which may still be empty, is reused. Empty values are never added as extras.
 */
package sg.bigo.sdk.stat.event.basic.internal;

import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import java.util.Map;

import app.stat.core.log.LogHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import sg.bigo.sdk.stat.Session;
import sg.bigo.sdk.stat.config.Config;
import sg.bigo.sdk.stat.config.InfoProvider;
import sg.bigo.sdk.stat.event.basic.FullBasicEvent;
import sg.bigo.sdk.stat.util.DualSimInfoUtil;
import app.stat.device.DeviceInfoKt;

public final class DauEvent extends FullBasicEvent {
    public static final Companion Companion = new Companion(null);
    private static final String IS_BACKGROUND = "isbackground";
    /** The SIM details as JSON and when they were read; shared by all DAU events. */
    private static String simInfoCache = "";
    private static long simInfoCacheTime;
    /**
     * Event id returned by uri(), fixed per instance by the caller.
     */
    private final int uri;

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public int uri() {
        return this.uri;
    }

    public DauEvent(int uri) {
        this.uri = uri;
    }

    @Override
    public void fillExtraFields(Context context, Config config, Session session, Map<String, String> extraMap) {
        super.fillExtraFields(context, config, session, extraMap);
        // This event always reports "false" for the background flag.
        addExtra(IS_BACKGROUND, "false");
        InfoProvider infoProvider = config.getInfoProvider();
        String simInfoString;
        // The cached SIM info is reused for ten minutes
        if (simInfoCache.length() > 0
                && System.currentTimeMillis() - simInfoCacheTime < 600000L) {
            simInfoString = simInfoCache;
        } else if (!infoProvider.canGetPrivacyInfo()) {
            simInfoString = simInfoCache;
        } else {
            DualSimInfoUtil util = DualSimInfoUtil.INSTANCE;
            List<DualSimInfoUtil.SimInfo> simInfoList;
            // The list is filled by the subscriptions listener that StatClient registers; locking
            // on the singleton reads it consistently with that refresh.
            synchronized (util) {
                simInfoList = DualSimInfoUtil.simInfoList;
            }
            // An empty list leaves the cache and its time untouched, so the old string is sent and
            // the next call tries again.
            if (!simInfoList.isEmpty()) {
                try {
                    JSONArray jsonArray = new JSONArray();
                    for (DualSimInfoUtil.SimInfo simInfo : simInfoList) {
                        // Each slot becomes one object with four keys, e.g. two SIMs give
                        // [{"simState":…,"slotIdx":0,…},{…,"slotIdx":1,…}].
                        jsonArray.put(new JSONObject().put("simState", simInfo.getSimState())
                                .put("slotIdx", simInfo.getSlotIndex()).put("simOperator", simInfo.getMccMnc())
                                .put("networkOperator", simInfo.getNetworkOperator()));
                    }
                    simInfoCache = jsonArray.toString();
                    simInfoCacheTime = System.currentTimeMillis();
                } catch (Exception e) {
                    // On a JSON failure the cache and its time stay as they were, so the previous
                    // string is used below.
                    LogHelper.error(() -> "getSimInfoString error: " + e + ", sims: " + simInfoList);
                }
            }
            simInfoString = simInfoCache;
        }
        if (!(simInfoString.length() == 0)) {
            addExtra("SIMInfo", simInfoString);
        }
        String androidId = DeviceInfoKt.getAndroidId(context, config.getInfoProvider());
        if (!(androidId.length() == 0)) {
            addExtra("androidId", androidId);
        }
        Map<String, String> appendInfoMap = config.getInfoProvider().getDauReserveMap();
        // A null or empty reserve map adds nothing.
        if (!(appendInfoMap == null || appendInfoMap.isEmpty())) {
            addExtraMap(appendInfoMap);
        }
    }

    @Override
    public String toString() {
        // Produces "DauEvent(uri=<id>)Super=" followed by the parent's text.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DauEvent(uri=");
        stringBuilder.append(uri());
        stringBuilder.append(")Super=");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }
}
