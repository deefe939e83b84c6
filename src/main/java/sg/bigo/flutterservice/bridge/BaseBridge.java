package sg.bigo.flutterservice.bridge;

import io.flutter.plugin.common.MethodChannel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import app.channel.KyivBridge;
import bridge.module.BridgeModule;

public abstract class BaseBridge extends BridgeModule {

    public final void sendToFlutter(String method, Map<String, ?> args, MethodChannel.Result callback) {
        // maps that are not Serializable are copied into a HashMap
        KyivBridge.enqueueCall(new StringBuilder("flutter://bridge/").append(getModuleName()).append('/').append(method).toString(), args != null ? args instanceof Serializable ? (Serializable) args : new HashMap(args) : null, callback);

    }
}
