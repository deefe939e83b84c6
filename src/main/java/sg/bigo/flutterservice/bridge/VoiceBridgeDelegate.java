/*
 * Forwards each voice_bridge operation to an optional inner VoiceBridgeDelegate of the same type.
 * Each method calls the same-named method on the inner delegate with the unchanged call and result
 * when one is set. With no inner delegate it returns without replying. getModuleName returns the
 * "voice_bridge" prefix that VoiceBridgeDelegateDelegate's channel names start with.
 */
package sg.bigo.flutterservice.bridge;

import java.util.Map;

import bridge.module.MethodCall2;
import bridge.module.MethodResult;

public class VoiceBridgeDelegate extends BaseBridgeDelegate {
    /**
     * Null after the no-argument constructor, which leaves every method here a silent no-op unless
     * a subclass overrides it.
     */
    public final VoiceBridgeDelegate delegate;

    @Override
    public String getModuleName() {
        return "voice_bridge";
    }

    public VoiceBridgeDelegate(VoiceBridgeDelegate delegate) {
        this.delegate = delegate;
    }

    public VoiceBridgeDelegate() {
        this(null);
    }

    public void favoriteVoice(MethodCall2<?> call,
                              MethodResult<Boolean> result) {
        VoiceBridgeDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.favoriteVoice(call, result);
        }
    }

    /**
     * The dispatcher's new MethodResult<>(result) takes its type, a map from Long keys to Integer
     * values, from this parameter.
     */
    public void getFavoriteStatus(MethodCall2<?> call,
                                  MethodResult<Map<Long, Integer>> result) {
        VoiceBridgeDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.getFavoriteStatus(call, result);
        }
    }

    public void openVoiceMoreBoard(MethodCall2<?> call,
                                   MethodResult<Void> result) {
        VoiceBridgeDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.openVoiceMoreBoard(call, result);
        }
    }

    public void sendVoice(MethodCall2<?> call,
                          MethodResult<Void> result) {
        VoiceBridgeDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.sendVoice(call, result);
        }
    }

    public void startPlayVoice(MethodCall2<?> call,
                               MethodResult<Void> result) {
        VoiceBridgeDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.startPlayVoice(call, result);
        }
    }

    public void stopPlayVoice(MethodCall2<?> call,
                              MethodResult<Void> result) {
        VoiceBridgeDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.stopPlayVoice(call, result);
        }
    }
}
