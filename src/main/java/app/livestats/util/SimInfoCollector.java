package app.livestats.util;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import app.info.AppInfo;

/**
 * The SIM cards the daily report carries (state, slot, SIM operator, network operator), read once
 * from the active subscriptions (API 22+); nothing is read without the phone-state permission.
 */
public final class SimInfoCollector {
    public static final class Holder {
        public static final SimInfoCollector INSTANCE = new SimInfoCollector();
    }

    public static final class SimInfo {
        public int simState;
        public int slotIdx;
        public String simOperator = "";
        public String networkOperator = "";
    }

    public Context appContext;
    public AppInfo appInfo;
    public boolean collected;
    public final List<SimInfo> simInfoList = new ArrayList<>();

    private SimInfoCollector() {
    }

    public synchronized void collect() {
        Context context = appContext;
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return;
        }
        simInfoList.clear();
        try {
            SubscriptionManager subscriptions = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            List<SubscriptionInfo> active = subscriptions != null ? subscriptions.getActiveSubscriptionInfoList() : null;
            if (active != null && telephony != null) {
                for (SubscriptionInfo info : active) {
                    SimInfo sim = new SimInfo();
                    sim.slotIdx = info.getSimSlotIndex();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        sim.simState = telephony.getSimState(sim.slotIdx);
                    } else {
                        sim.simState = telephony.getSimState();
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && info.getMccString() != null && info.getMncString() != null) {
                        sim.simOperator = info.getMccString() + info.getMncString();
                    } else {
                        sim.simOperator = String.valueOf(info.getMcc()) + info.getMnc();
                    }
                    String network = telephony.getNetworkOperator();
                    sim.networkOperator = network != null ? network : "";
                    simInfoList.add(sim);
                }
            }
        } catch (SecurityException e) {
            // no phone-state permission: nothing is reported
        }
        collected = true;
    }
}
