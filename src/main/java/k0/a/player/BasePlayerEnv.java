/*
 * Default environment for the player: every PlayerEnv method except getExecutors gets a fixed
 * answer here, so a concrete subclass must supply executors and may override the rest. The
 * lifecycle hooks setExtraParams, reset, stop, release and prepare do nothing. Network queries
 * report an available network of type 0 with no NetworkInfo, and getPlayerOptions builds the
 * integer option table.
 */
package k0.a.player;

import android.content.Context;
import android.net.NetworkInfo;

import app.proxy.DefaultProxyTag;
import app.util.CommonUtils;
import app.proxy.ProxyTag;

import java.util.HashMap;
import java.util.Map;

public abstract class BasePlayerEnv implements PlayerEnv {
    @Override
    public void setExtraParams(Map<String, String> map) {
    }

    @Override
    public Boolean getEnabledFlag() {
        // Returns a boxed FALSE, never null, so callers can unbox it directly.
        return Boolean.FALSE;
    }

    @Override
    public void reset() {
    }

    @Override
    public Map<Integer, Integer> getPlayerOptions() {
        // A fresh map is built on each call, so a caller can change the returned table without
        // affecting later calls.
        HashMap<Integer, Integer> hashMap = new HashMap<>();
        // The outlined helper puts one entry and returns the next key.
        Integer key = CommonUtils.putIntReturn(2881536, hashMap, 229, 268);
        Integer zero = 0;
        // A later put replaces an earlier one for the same key, so the order of these statements
        // decides the final value of any key written twice.
        hashMap.put(key, zero);
        Integer key251 = 251;
        Integer n256 = 256;
        hashMap.put(key251, n256);
        Integer key218 = CommonUtils.putIntReturn(1193816611, hashMap, 230, 218);
        Integer ten = 10;
        hashMap.put(key218, ten);
        hashMap.put(CommonUtils.putIntReturn(21, hashMap, 245, 220), 65538);
        hashMap.put(4137, zero);
        hashMap.put(235, zero);
        hashMap.put(246, 528133);
        hashMap.put(266, zero);
        Integer key283 = CommonUtils.putIntReturn(167896470, hashMap,
                CommonUtils.putIntReturn(18, hashMap, CommonUtils.putIntReturn(427284, hashMap, 267, 237), 4135), 283);
        Integer one = 1;
        hashMap.put(key283, one);
        hashMap.put(CommonUtils.putIntReturn(5, hashMap, 281, 271), 99);
        hashMap.put(240, ten);
        hashMap.put(CommonUtils.putIntReturn(2, hashMap,
                CommonUtils.putIntReturn(426900, hashMap, CommonUtils.putIntReturn(427924, hashMap, CommonUtils.putIntReturn(251782550, hashMap, 241, 269), 265), 225),
                252), 3);
        hashMap.put(270, zero);
        hashMap.put(CommonUtils.putIntReturn(428574, hashMap, CommonUtils.putIntReturn(427668, hashMap, 253, 236), 132), 65355);
        // n256 is used here as a key, not a value: this entry maps key 256 to 384, while the
        // earlier put mapped key 251 to the value 256.
        hashMap.put(n256, 384);
        hashMap.put(255, 1310790);
        hashMap.put(323, one);
        hashMap.put(257, 143);
        hashMap.put(254, zero);
        hashMap.put(221, one);
        hashMap.put(4133, 36436480);
        return hashMap;
    }

    @Override
    public ProxyTag createStats() {
        return new DefaultProxyTag();
    }

    @Override
    public void stop() {
    }

    @Override
    public void release() {
    }

    @Override
    public void prepare() {
    }

    @Override
    public String getVersion() {
        return "0";
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public int getErrorCode() {
        return 0;
    }

    @Override
    public int getNetworkType() {
        return 0;
    }

    @Override
    public boolean isNetworkAvailable() {
        return true;
    }

    @Override
    public NetworkInfo getNetworkInfo() {
        // Always null, even though isNetworkAvailable reports true, so callers must handle a
        // missing NetworkInfo.
        return null;
    }

    @Override
    public String getUserAgent() {
        return "Auto";
    }

    @Override
    public int getClientIP() {
        return 0;
    }

    @Override
    public String getDeviceId(Context context) {
        // Returns null whatever context is passed.
        return null;
    }
}
