/*
 * Dispatches Flutter method-channel calls named "voice_bridge/..." to a VoiceBridgeDelegate.
 * dispose() registers this object with KyivPlugin under six full names. handle() matches the
 * incoming name against the same six strings and wraps the call and result. It then invokes the
 * delegate method named after the part following the prefix. Unmatched names get an error reply.
 */
package sg.bigo.flutterservice.bridge;

import android.content.Context;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import app.channel.KyivBridge;
import app.channel.KyivPlugin;
import kyiv.plugin.handler.MethodHandler;
import bridge.module.BridgeModule;
import bridge.module.MethodCall2;
import bridge.module.MethodResult;

public class VoiceBridgeDelegateDelegate implements MethodHandler {

    /**
     * Set by casting the BridgeModule argument, so the constructor throws ClassCastException for
     * any other module type.
     */
    public final VoiceBridgeDelegate delegate;
    public boolean initialized;

    public VoiceBridgeDelegateDelegate(BridgeModule delegate) {
        this.initialized = false;
        this.delegate = (VoiceBridgeDelegate) delegate;
    }

    /**
     * Adding an operation needs both a line here and a branch in handle(); a registered name with
     * no branch reaches the error reply.
     */
    @Override
    public void dispose() {
        KyivPlugin.registerHandler("voice_bridge/favoriteVoice", this);
        KyivPlugin.registerHandler("voice_bridge/stopPlayVoice", this);
        KyivPlugin.registerHandler("voice_bridge/openVoiceMoreBoard", this);
        KyivPlugin.registerHandler("voice_bridge/getFavoriteStatus", this);
        KyivPlugin.registerHandler("voice_bridge/startPlayVoice", this);
        KyivPlugin.registerHandler("voice_bridge/sendVoice", this);
    }

    /**
     * Example: "voice_bridge/getFavoriteStatus" builds a MethodResult inferred as carrying a
     * Map<Long, Integer> and hands it to delegate.getFavoriteStatus.
     */
    @Override
    public void handle(MethodCall call, MethodChannel.Result result) {
        if ("voice_bridge/favoriteVoice".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.favoriteVoice(methodCall, new MethodResult<>(result));
        } else if ("voice_bridge/stopPlayVoice".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.stopPlayVoice(methodCall, new MethodResult<>(result));
        } else if ("voice_bridge/openVoiceMoreBoard".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.openVoiceMoreBoard(methodCall, new MethodResult<>(result));
        } else if ("voice_bridge/getFavoriteStatus".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.getFavoriteStatus(methodCall, new MethodResult<>(result));
        } else if ("voice_bridge/startPlayVoice".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.startPlayVoice(methodCall, new MethodResult<>(result));
        } else if ("voice_bridge/sendVoice".equals(call.method)) {
            MethodCall2 methodCall = new MethodCall2<>(call.arguments, call.method);
            ensureInitialized();
            delegate.sendVoice(methodCall, new MethodResult<>(result));
        } else {
            Context context = KyivBridge.context;
            // Example: "voice_bridge/pause" is answered with error code "no reg method
            // voice_bridge/pause", an empty message and null details.
            result.error("no reg method " + call.method, "", null);
        }
    }

    /**
     * Only the first call changes state, by setting the flag; every later call returns at the
     * check.
     */
    public void ensureInitialized() {
        if (this.initialized) return;

        initialized = true;
    }
}
