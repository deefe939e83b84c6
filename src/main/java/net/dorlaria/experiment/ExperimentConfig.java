/*
 * Holds a protocol redundancy range that arrives as a JSON string through the binder stub's
 * transaction 1, and turns it into one value on request. parseRedundancyConfig stores min and max,
 * each capped at 1024. getProtocolRedundancy returns the larger of the two, or 0 before any range
 * has been parsed.
 */
package net.dorlaria.experiment;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import app.log.Log2;
import app.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ExperimentConfig extends ExperimentManagerStub {
    public static final int DEFAULT_REDUNDANCY = 0;
    @Nullable
    public Pair<Integer, Integer> protocolRedundancyRange;

    /**
     * Holder idiom: the class loader creates INSTANCE on first access to the holder, with no
     * explicit locking.
     */
    public static class InstanceHolder {
        public static final ExperimentConfig INSTANCE = new ExperimentConfig();
    }

    public final void parseRedundancyConfig(String configJson) {
        // An empty or null string leaves the previous range untouched, and so does malformed JSON.
        if (!TextUtils.isEmpty(configJson)) {
            try {
                JSONObject jSONObject = new JSONObject(configJson);
                // Missing keys or non-numeric values become 0 through optInt. Only an upper cap
                // applies, so negative values pass through; for example, {"min":2,"max":5000} is
                // stored as (2, 1024).
                int optInt = jSONObject.optInt("min");
                int optInt2 = jSONObject.optInt("max");
                if (optInt > 1024) {
                    optInt = 1024;
                }
                if (optInt2 > 1024) {
                    optInt2 = 1024;
                }
                this.protocolRedundancyRange = new Pair<>(Integer.valueOf(optInt), Integer.valueOf(optInt2));
                String finishMessage = "parseProtocolRedundancy finish:" + this.protocolRedundancyRange;
            } catch (JSONException e) {
                Log2.error("ExperimentManager", "parseProtocolRedundancy error:" + e);
            }
        }
    }

    public int getProtocolRedundancy() {
        if (this.protocolRedundancyRange == null) {
            Log2.error("ExperimentManager", "getProtocolRedundancyRange context is null");
        }
        CommonUtils.newBuilderStr("getProtocolRedundancyRange:").append(this.protocolRedundancyRange).toString();
        Pair<Integer, Integer> pair = this.protocolRedundancyRange;
        if (pair != null) {
            // Taking the maximum means the order of the pair does not matter: (3,1) and (1,3) both
            // return 3.
            return Math.max(pair.first.intValue(), pair.second.intValue());
        }
        return 0;
    }
}
