/*
 * Answers Flutter method-channel calls named "moment/..." by matching the exact method string
 * against twenty fixed names. For each match it wraps the raw arguments and the name in a
 * MethodCall2 and the channel result in a MethodResult, then passes both to one method of the
 * MomentBridgeDelegate given at construction. dispose() registers this same object with KyivPlugin
 * under those twenty names. handle() delegates to handleMoment() and turns an
 * InvalidProtocolBufferException into a channel error, while a name with no branch gets a "no reg
 * method" error.
 */
package sg.bigo.flutterservice.bridge;

import com.google.protobuf.InvalidProtocolBufferException;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import app.channel.KyivPlugin;
import kyiv.plugin.handler.MethodHandler;
import bridge.module.BridgeModule;
import bridge.module.MethodCall2;
import bridge.module.MethodResult;

// Routes "moment/..." channel calls to MomentBridgeDelegate.
public class MomentBridgeDelegateDelegate implements MethodHandler {

    /**
     * Target of every forwarded call, fixed at construction by casting the supplied module.
     */
    public final MomentBridgeDelegate bridge;

    /**
     * Starts false and is only ever set to true, by ensureRegistered() on the first matched call;
     * nothing else in this class writes it.
     */
    public boolean registered = false;

    /**
     * Casts the module to MomentBridgeDelegate, so passing any other BridgeModule fails here with
     * ClassCastException rather than on the first routed call.
     */
    public MomentBridgeDelegateDelegate(BridgeModule bridge) {
        this.bridge = (MomentBridgeDelegate) bridge;
    }

    /**
     * Registers this handler with KyivPlugin under each moment/ name that handleMoment has a
     * branch for; the two lists should name the same twenty methods, since a registered name
     * without a branch is answered only with the no reg method error.
     */
    @Override
    public void dispose() {
        KyivPlugin.registerHandler("moment/momentImgPreview", this);
        KyivPlugin.registerHandler("moment/markPlayStart", this);
        KyivPlugin.registerHandler("moment/needBindPhone", this);
        KyivPlugin.registerHandler("moment/getBasicMomentReportUrl", this);
        KyivPlugin.registerHandler("moment/showGeeTest", this);
        KyivPlugin.registerHandler("moment/showBindPhone", this);
        KyivPlugin.registerHandler("moment/takePhoto", this);
        KyivPlugin.registerHandler("moment/markPlayType", this);
        KyivPlugin.registerHandler("moment/getFriendInfos", this);
        KyivPlugin.registerHandler("moment/greetToUser", this);
        KyivPlugin.registerHandler("moment/changeMomentTabIcon", this);
        KyivPlugin.registerHandler("moment/selectFromAlbum", this);
        KyivPlugin.registerHandler("moment/getUserInfos", this);
        KyivPlugin.registerHandler("moment/showMomentTabScrollTopGuide", this);
        KyivPlugin.registerHandler("moment/getFollowInfos", this);
        KyivPlugin.registerHandler("moment/getRecommendSwitch", this);
        KyivPlugin.registerHandler("moment/checkMomentRedStarStatus", this);
        KyivPlugin.registerHandler("moment/uploadImage", this);
        KyivPlugin.registerHandler("moment/refreshCommentLikeMsgList", this);
        KyivPlugin.registerHandler("moment/openVideoDetailPage", this);
    }

    /**
     * An InvalidProtocolBufferException from handleMoment is reported with error code "bad data
     * for " plus the method name, e.g. "bad data for moment/uploadImage", and the exception
     * message passed through String.valueOf, so a null message is sent as the text "null"; any
     * other exception is not caught here and leaves handle.
     */
    @Override
    public void handle(MethodCall call, MethodChannel.Result result) {
        try {
            handleMoment(call, result);
        } catch (InvalidProtocolBufferException e) {
            // A payload the moment module cannot parse is answered as an error.
            result.error("bad data for " + call.method, String.valueOf(e.getMessage()), null);
        }
    }

    /**
     * Tests call.method against each name in turn with the constant on the left of equals, so a
     * null method name matches nothing and falls through to the final error. Channel names and
     * bridge method names differ in many branches, e.g. markPlayStart goes to startVideoStat,
     * markPlayType to updateVideoStat, getFriendInfos to getRelationFlags and openVideoDetailPage
     * to playVideo, so renaming either side means editing the branch by hand.
     */
    private void handleMoment(MethodCall call, MethodChannel.Result result) throws InvalidProtocolBufferException {
        if ("moment/momentImgPreview".equals(call.method)) {
            // Wraps the raw channel arguments together with the method name; every branch below
            // repeats the same wrap, mark, forward and return steps.
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            // The MethodResult wraps this call's channel result, so the bridge method answers the
            // Dart caller through it; the return right after stops any further name checks.
            bridge.momentImgPreview(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("moment/markPlayStart".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.startVideoStat(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("moment/needBindPhone".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.checkBindPhone(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("moment/getBasicMomentReportUrl".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.getReportReasonUrl(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("moment/showGeeTest".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.showGeeTest(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("moment/showBindPhone".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.showBindPhone(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("moment/takePhoto".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.takePhoto(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("moment/markPlayType".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.updateVideoStat(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("moment/getFriendInfos".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            // Relation flags from the bridge are what the channel name getFriendInfos returns;
            // only the name differs.
            bridge.getRelationFlags(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("moment/greetToUser".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.showSayHiDialog(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("moment/changeMomentTabIcon".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.showScrollUpIcon(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("moment/selectFromAlbum".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.selectFromAlbum(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("moment/getUserInfos".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.getUserInfos(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("moment/showMomentTabScrollTopGuide".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            // The channel name showMomentTabScrollTopGuide maps to showScrollToTopGuide, and
            // changeMomentTabIcon above maps to showScrollUpIcon.
            bridge.showScrollToTopGuide(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("moment/getFollowInfos".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.getFollowInfos(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("moment/getRecommendSwitch".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.getRecommendSwitch(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("moment/checkMomentRedStarStatus".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            // The channel name checkMomentRedStarStatus maps to checkMomentPref, not to a method
            // with a matching name.
            bridge.checkMomentPref(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("moment/uploadImage".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.uploadImage(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("moment/refreshCommentLikeMsgList".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.refreshCommentLikeMsgList(methodCall2, new MethodResult<>(result));
            return;
        }
        if ("moment/openVideoDetailPage".equals(call.method)) {
            MethodCall2 methodCall2 = new MethodCall2(call.arguments, call.method);
            ensureRegistered();
            bridge.playVideo(methodCall2, new MethodResult<>(result));
            return;
        }

        // Reached only when no branch matched; the error code is "no reg method " plus the name,
        // e.g. "no reg method moment/foo", with an empty message and null details.
        result.error("no reg method " + call.method, "", null);
    }

    // Sets the flag once, on the first handled call.
    public void ensureRegistered() {
        if (registered) {
            return;
        }
        registered = true;
    }
}
