// Stand-in for the DingXiang device risk SDK: no risk service here, so there is never a device
// token.
package com.dx.mobile.risk;

import android.content.Context;

import java.util.Map;

public class DXRisk {
    public static void setAllowPrivacyList(long flag) {
    }

    public static void setup(Context context) {
    }

    public static String getToken(String appId, Map<String, String> config) {
        return null;
    }
}
