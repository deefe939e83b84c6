/*
 * Dispatches method-channel calls named "emoji/..." to an EmojiBridgeDelegate. dispose() registers
 * this one handler with KyivPlugin under three names. handle() matches the incoming name, wraps
 * the arguments and name into MethodCall2 and the channel result into MethodResult, and calls the
 * matching delegate method. Any other name gets an error reply.
 */
package sg.bigo.flutterservice.bridge;

import android.content.Context;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Objects;

import app.channel.KyivBridge;
import app.channel.KyivPlugin;
import kyiv.plugin.handler.MethodHandler;
import bridge.module.MethodCall2;
import bridge.module.BridgeModule;
import bridge.module.MethodResult;

import app.util.CommonUtils;

public class EmojiBridgeDelegateDelegate implements MethodHandler {
    public final EmojiBridgeDelegate delegate;
    public boolean registered;

    public EmojiBridgeDelegateDelegate(BridgeModule mainContentViewModel) {
        this.registered = false;
        // A module that is not an EmojiBridgeDelegate fails here with ClassCastException; a null
        // one passes the cast and later fails the requireNonNull checks.
        this.delegate = (EmojiBridgeDelegate) mainContentViewModel;
    }

    @Override
    public void dispose() {
        // The same object is registered for all three names, so handle() has to branch on
        // methodCall.method.
        Objects.requireNonNull(this.delegate);
        KyivPlugin.registerHandler("emoji/getEmojiList", this);
        Objects.requireNonNull(this.delegate);
        KyivPlugin.registerHandler("emoji/updateUsedEmojiList", this);
        Objects.requireNonNull(this.delegate);
        KyivPlugin.registerHandler("emoji/getEmojiRectList", this);
    }

    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result) {
        Objects.requireNonNull(this.delegate);
        if ("emoji/getEmojiList".equals(methodCall.method)) {
            // MethodCall2 takes the arguments first and the method name second.
            MethodCall2<Object> bridgeCall = new MethodCall2<>(methodCall.arguments, methodCall.method);
            ensureRegistered();
            this.delegate.getEmojiList(bridgeCall, new MethodResult<>(result));
            return;
        }
        Objects.requireNonNull(this.delegate);
        if ("emoji/updateUsedEmojiList".equals(methodCall.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(methodCall.arguments, methodCall.method);
            ensureRegistered();
            this.delegate.updateUsedEmojiList(bridgeCall, new MethodResult<>(result));
            return;
        }
        Objects.requireNonNull(this.delegate);
        if ("emoji/getEmojiRectList".equals(methodCall.method)) {
            MethodCall2<Object> bridgeCall = new MethodCall2<>(methodCall.arguments, methodCall.method);
            ensureRegistered();
            this.delegate.getEmojiRectList(bridgeCall, new MethodResult<>(result));
            return;
        }
        // Reached when no name matched, including a null name. The error code becomes, for
        // example, "no reg method emoji/foo", with an empty message and no details.
        Context context = KyivBridge.context;
        StringBuilder message = CommonUtils.newBuilderStr("no reg method ");
        message.append(methodCall.method);
        result.error(message.toString(), "", null);
    }

    // Sets the flag on the first dispatched call
    public void ensureRegistered() {
        if (!this.registered) {
            Objects.requireNonNull(this.delegate);
            this.registered = true;
        }
    }
}
