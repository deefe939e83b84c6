/*
 * Gives every bridge module a way to queue an outgoing call: postBridgeCall builds a route from
 * the subclass's getModuleName() and a method name, then hands the route, the arguments as a
 * Serializable and the reply callback to KyivBridge.enqueueCall.
 */
package sg.bigo.flutterservice.bridge;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import io.flutter.plugin.common.MethodChannel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import app.channel.KyivBridge;
import bridge.module.BridgeModule;

import app.util.CommonUtils;

@Metadata
public abstract class BaseBridgeDelegate extends BridgeModule {
    public final void postBridgeCall(String method, Map<String, ?> map, MethodChannel.Result result) {
        Serializable serializable;
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(result, "callback");
        // A null map, or one that is already Serializable, is passed on as is.
        if (map == null || (map instanceof Serializable)) {
            serializable = (Serializable) map;
        } else {
            // Non-serializable maps are copied into a HashMap before being passed on
            HashMap hashMap = new HashMap();
            Intrinsics.checkNotNull(map);
            hashMap.putAll(map);
            serializable = hashMap;
        }
        KyivBridge.enqueueCall(CommonUtils.newBuilderStr("flutter://bridge/").append(getModuleName()).append('/').append(method).toString(), serializable, result);
    }
}
