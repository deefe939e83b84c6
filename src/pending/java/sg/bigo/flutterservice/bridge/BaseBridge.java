package sg.bigo.flutterservice.bridge;

import io.flutter.plugin.common.MethodChannel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import core.common.flutter.FlutterRouter;
import core.common.service.bridge.channel.base.FlutterBridge;

public abstract class BaseBridge extends FlutterBridge {

    public final void sendToFlutter(String method, Map<String, ?> args, MethodChannel.Result callback) {
        // maps that are not Serializable are copied into a HashMap
        FlutterRouter.route(new StringBuilder("flutter://bridge/").append(getName()).append('/').append(method).toString(), args != null ? args instanceof Serializable ? (Serializable) args : new HashMap(args) : null, callback);

    }
}
