/*
 * Forwards configuration pairs to the native player and, for key 232, recomputes the SDK mode word
 * from a JSON rule document keyed by chipset and device model, then re-initialises hardware
 * decoding on the player. parseConfigValue evaluates one rule section for one uppercase key, and
 * applyConfig layers the model result over the chipset result.
 */
package app.localplayer;

import android.os.Build;

import com.lanvimex.goose.localplayer.LocalPlayerDrawController;
import com.lanvimex.goose.localplayer.LocalPlayerJniProxy;
import com.lanvimex.goose.util.GooseCPUFeatures;
import com.lanvimex.goose.util.GooseSdkEnvironment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HardwareConfigApplier {

    public LocalPlayerJniProxy player;
    public LocalPlayerDrawController drawController;

    public HardwareConfigApplier(LocalPlayerJniProxy player, LocalPlayerDrawController drawController) {
        this.player = player;
        this.drawController = drawController;
    }

    /**
     * Sets cfg from every "default" entry whose key names, uppercased and with non-breaking spaces
     * turned into spaces, include key; the break only leaves the name list, so a later match
     * overrides an earlier one, and a match without "value" resets cfg to 0. The first "spec"
     * object holding key with a nonzero int then overrides that. E.g. default
     * [{value:5,key:["X1"]}] with spec [{"X1":0},{"X1":9}] gives 9. A JSONException returns cfg as
     * reached.
     */
    public final int parseConfigValue(String key, JSONObject jo) {
        JSONArray jaConfig;
        int i, j, k, cfg = 0;
        try {
            JSONObject joTmp;
            JSONArray jaTmp;
            if (jo.has("default")) {
                jaConfig = jo.getJSONArray("default");
                for (i = 0; i < jaConfig.length(); ++i) {
                    joTmp = jaConfig.getJSONObject(i);

                    int value = 0;
                    if (joTmp.has("value")) {
                        value = joTmp.getInt("value");
                    }
                    if (joTmp.has("key")) {
                        jaTmp = joTmp.getJSONArray("key");
                        for (j = 0; j < jaTmp.length(); ++j) {
                            String configName = jaTmp.getString(j).toUpperCase();
                            configName = configName.replaceAll("\u00a0", " ");
                            if (!configName.isEmpty() && configName.equals(key)) {
                                cfg = value;
                                break;
                            }
                        }
                    }
                }
            }
            if (jo.has("spec")) {
                jaConfig = jo.getJSONArray("spec");
                for (k = 0; k < jaConfig.length(); ++k) {
                    joTmp = jaConfig.getJSONObject(k);
                    // Spec field names are not normalised, so they match only if written exactly
                    // as the uppercased key.
                    if (joTmp.has(key)) {
                        int tmpCfg = joTmp.getInt(key);
                        if (tmpCfg != 0) {
                            cfg = tmpCfg;
                            break;
                        }
                    }
                }
            }

        } catch (JSONException e) {
            AppLogger.error("LocalPlayer", "JSONObject failed " + e);
        }
        return cfg;
    }

    /**
     * All pairs go to native first; the loop then logs each pair and handles key 232 on the Java
     * side.
     */
    public void applyConfig(int[] key, int[] value) {
        AppLogger.debug("LocalPlayer", "set config " + (key == null ? 0 : key.length));
        player.nativeConfig(key, value);
        for (int i = 0; i < key.length; ++i) {
            AppLogger.info("LocalPlayer", "[net-adapter]key:"+key[i]+" -> value:"+value[i]) ;
            if (key[i] == 232) {
                // The passed value is replaced only by a nonzero rule result, and a nonzero model
                // result wins over the chipset result.
                GooseSdkEnvironment.CONFIG.mode = value[i];
                if (!GooseSdkEnvironment.CONFIG.path.isEmpty()) {
                    String paramStr = GooseSdkEnvironment.CONFIG.path;
                    int tmp = 0;
                    if (!paramStr.isEmpty()) {
                        try {
                            JSONObject jo = new JSONObject(paramStr);
                            String chipsetKey = GooseCPUFeatures.getCPUModel().toUpperCase();
                            if (jo.has("chipset")) {
                                tmp = parseConfigValue(chipsetKey, jo.getJSONObject("chipset"));
                            }
                            String modelKey = Build.MODEL.toUpperCase();
                            if (jo.has("model")) {
                                int modelValue = parseConfigValue(modelKey, jo.getJSONObject("model"));
                                if (modelValue != 0) {
                                    tmp = modelValue;
                                }
                            }
                        } catch (JSONException e) {
                            AppLogger.error("LocalPlayer", "JSONObject failed " + e);
                        }
                    }
                    if (tmp != 0) {
                        GooseSdkEnvironment.CONFIG.mode = tmp;
                    }
                }

                AppLogger.debug("LocalPlayer","videoHWCodecConfigForLocalPlay " + GooseSdkEnvironment.CONFIG.mode);
                // Runs after the mode word is final; the force-disable level is set before
                // initHardwareCodec and the mask is queried after it.
                if (player != null && player.getHWDecoderCfg() != 0) {
                    player.yylocalplayer_setHWDocederForceDisable(GooseSdkEnvironment.CONFIG.level);
                    player.initHardwareCodec();
                    player.yylocalplayer_setHWDecoderMask(player.getHWDecoderCfg());
                }
            }
        }
    }
}
