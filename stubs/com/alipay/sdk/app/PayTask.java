// Stand-in for com.alipay.sdk.app.PayTask (Alipay payment SDK; a payment SDK gets a plain stand-in).
// No payment runs here: every order answers resultStatus "6001" (cancelled by the user), so nothing is paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
