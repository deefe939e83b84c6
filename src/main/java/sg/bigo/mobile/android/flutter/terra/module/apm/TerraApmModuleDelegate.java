/*
 * Answers the Flutter method channel call TerraAPM/getNativeBootStat with a map of native boot
 * statistics. The optional boolean arguments container_stat and engine_stat each default to true.
 * The first adds the data of the last history entry in the boot stat manager. The second takes and
 * clears the manager's current entry and adds its data. Any other method name gets an error.
 */
package sg.bigo.mobile.android.flutter.terra.module.apm;

import android.content.Context;

import app.boot.stat.data.BoostStat;
import app.boot.stat.data.BoostStatEntry;
import app.boot.stat.data.BoostStatManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.LinkedHashMap;
import java.util.Map;

import app.channel.KyivBridge;
import app.channel.KyivPlugin;
import kyiv.plugin.handler.MethodHandler;
import bridge.module.BridgeModule;
import bridge.module.MethodResult;

public class TerraApmModuleDelegate implements MethodHandler {
    public boolean initialized = false;
    public final TerraApmModule module;

    public TerraApmModuleDelegate(BridgeModule module2) {
        this.module = (TerraApmModule) module2;
    }

    @Override
    public void handle(MethodCall call, MethodChannel.Result result) {
        Boolean bool;
        Boolean bool2;
        if ("TerraAPM/getNativeBootStat".equals(call.method)) {
            // A missing key, or arguments that are not a map, yields true, so a bare call returns
            // both parts.
            boolean booleanValue = ((!(call.arguments instanceof Map) || (bool = (Boolean) ((Map) call.arguments).get("container_stat")) == null) ? Boolean.TRUE : bool).booleanValue();
            boolean booleanValue2 = ((!(call.arguments instanceof Map) || (bool2 = (Boolean) ((Map) call.arguments).get("engine_stat")) == null) ? Boolean.TRUE : bool2).booleanValue();
            if (!this.initialized) {
                this.initialized = true;
            }
            MethodResult methodResult2 = new MethodResult<>(result);
            Map linkedHashMap = new LinkedHashMap<>();
            if (booleanValue) {
                BoostStatManager companion = BoostStatManager.Holder.INSTANCE;
                // Reads without removing anything, so repeated calls see the same latest entry.
                BoostStat boostStatEntry = companion.history.isEmpty() ? null : companion.history.get(companion.history.size() - 1);
                if (boostStatEntry != null) {
                    Map<String, String> data = boostStatEntry.getData();
                    linkedHashMap.putAll(data);
                }
            }
            if (booleanValue2) {
                BoostStatManager companion2 = BoostStatManager.Holder.INSTANCE;
                BoostStat current = companion2.current;
                // Clearing the current entry means only the first call after it is set reports it.
                companion2.current = null;
                if (current != null) {
                    Map<String, String> data2 = current.getData();
                    // Added after the container data, so on a shared key the engine value wins.
                    linkedHashMap.putAll(data2);
                }
            }
            methodResult2.sendSuccess(linkedHashMap);
            return;
        }
        Context context = KyivBridge.context;
        result.error("no reg method " + call.method, "", null);
    }

    @Override
    public void dispose() {
        KyivPlugin.registerHandler("TerraAPM/getNativeBootStat", this);
    }
}
