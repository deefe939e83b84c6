/*
 * Bridge module named "moment", a name that also forms its postBridgeCall routes. Each of its
 * twenty methods rejects a null call or result, then hands both to the wrapped delegate if one is
 * set, and otherwise returns without answering the result. Five of them declare
 * InvalidProtocolBufferException, so an override or delegate may throw that checked exception to
 * the caller. The bodies here only pass it through from the delegate call.
 */
package sg.bigo.flutterservice.bridge;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Map;

import bridge.module.MethodCall2;
import bridge.module.MethodResult;

@Metadata
public class MomentBridgeDelegate extends BaseBridgeDelegate {
    /**
     * Forwarding target. It is null after the no-argument and two-argument constructors, so calls
     * stop here unless a subclass overrides them.
     */
    public final MomentBridgeDelegate delegate;

    public MomentBridgeDelegate() {
        this.delegate = null;
    }

    @Override
    public String getModuleName() {
        return "moment";
    }

    /**
     * The result maps String keys to byte[] values; may throw InvalidProtocolBufferException from
     * the delegate.
     */
    public void momentImgPreview(MethodCall2<?> methodCall2, MethodResult<Map<String, byte[]>> methodResult) throws InvalidProtocolBufferException {
        // Throws before any forwarding if the call or result is null, naming the parameter "call"
        // or "result".
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        // Reads the field into a local before the null test, so the test and the call use the same
        // reference.
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        // With no delegate, the exception cannot arise and the result goes unanswered.
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.momentImgPreview(methodCall2, methodResult);
        }
    }

    /**
     * String-to-Integer map result, the same type as the general module's
     * getPersonalRecommendSwitch.
     */
    public void getRecommendSwitch(MethodCall2<?> methodCall2, MethodResult<Map<String, Integer>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.getRecommendSwitch(methodCall2, methodResult);
        }
    }

    /**
     * Untyped Object result, as with updateVideoStat; the generic type puts no limit on the type
     * of the reply value.
     */
    public void startVideoStat(MethodCall2<?> methodCall2, MethodResult<Object> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.startVideoStat(methodCall2, methodResult);
        }
    }

    /**
     * String-to-String map result; the checked exception travels up from the delegate call.
     */
    public void playVideo(MethodCall2<?> methodCall2, MethodResult<Map<String, String>> methodResult) throws InvalidProtocolBufferException {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        // Any InvalidProtocolBufferException from the delegate propagates unchanged; nothing here
        // catches it.
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.playVideo(methodCall2, methodResult);
        }
    }

    /**
     * String-to-String map result, with no checked exception declared.
     */
    public void showScrollUpIcon(MethodCall2<?> methodCall2, MethodResult<Map<String, String>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.showScrollUpIcon(methodCall2, methodResult);
        }
    }

    /**
     * Declares InvalidProtocolBufferException, so callers must catch or rethrow it even when the
     * delegate is null.
     */
    public void selectFromAlbum(MethodCall2<?> methodCall2, MethodResult<Map<String, String>> methodResult) throws InvalidProtocolBufferException {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.selectFromAlbum(methodCall2, methodResult);
        }
    }

    /**
     * Plain String result, the only one in this module.
     */
    public void getReportReasonUrl(MethodCall2<?> methodCall2, MethodResult<String> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.getReportReasonUrl(methodCall2, methodResult);
        }
    }

    /**
     * Byte-array map result like momentImgPreview and uploadImage, but it declares no checked
     * exception.
     */
    public void showGeeTest(MethodCall2<?> methodCall2, MethodResult<Map<String, byte[]>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.showGeeTest(methodCall2, methodResult);
        }
    }

    /**
     * String-to-String map result; with no delegate the call is a no-op.
     */
    public void refreshCommentLikeMsgList(MethodCall2<?> methodCall2, MethodResult<Map<String, String>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.refreshCommentLikeMsgList(methodCall2, methodResult);
        }
    }

    /**
     * Byte-array map result; one of five methods here that declare InvalidProtocolBufferException.
     */
    public void uploadImage(MethodCall2<?> methodCall2, MethodResult<Map<String, byte[]>> methodResult) throws InvalidProtocolBufferException {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        // An exception from the delegate leaves the result unanswered by this method.
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.uploadImage(methodCall2, methodResult);
        }
    }

    /**
     * String-to-String map result and a declared InvalidProtocolBufferException, like playVideo
     * and selectFromAlbum.
     */
    public void takePhoto(MethodCall2<?> methodCall2, MethodResult<Map<String, String>> methodResult) throws InvalidProtocolBufferException {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.takePhoto(methodCall2, methodResult);
        }
    }

    /**
     * Same call and result types as startVideoStat.
     */
    public void updateVideoStat(MethodCall2<?> methodCall2, MethodResult<Object> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.updateVideoStat(methodCall2, methodResult);
        }
    }

    /**
     * String-to-String map result.
     */
    public void showBindPhone(MethodCall2<?> methodCall2, MethodResult<Map<String, String>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.showBindPhone(methodCall2, methodResult);
        }
    }

    /**
     * The result maps String keys to Boolean values, the only such type here.
     */
    public void checkBindPhone(MethodCall2<?> methodCall2, MethodResult<Map<String, Boolean>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            // Forwards only when a delegate is set, so a plain MomentBridgeDelegate never fills
            // this Boolean map.
            momentBridgeDelegate.checkBindPhone(methodCall2, methodResult);
        }
    }

    /**
     * Integer-keyed map of Strings, the same type as getFollowInfos.
     */
    public void getRelationFlags(MethodCall2<?> methodCall2, MethodResult<Map<Integer, String>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.getRelationFlags(methodCall2, methodResult);
        }
    }

    /**
     * Integer-keyed map of Strings, as for getRelationFlags.
     */
    public void getFollowInfos(MethodCall2<?> methodCall2, MethodResult<Map<Integer, String>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.getFollowInfos(methodCall2, methodResult);
        }
    }

    /**
     * Nested result: each Integer key maps to its own String-to-String map.
     */
    public void getUserInfos(MethodCall2<?> methodCall2, MethodResult<Map<Integer, Map<String, String>>> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        // The delegate fills the nested map; this body neither reads nor changes methodResult.
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.getUserInfos(methodCall2, methodResult);
        }
    }

    /**
     * Boolean result, shared with showScrollToTopGuide and showSayHiDialog.
     */
    public void checkMomentPref(MethodCall2<?> methodCall2, MethodResult<Boolean> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.checkMomentPref(methodCall2, methodResult);
        }
    }

    /**
     * Boolean result; nothing answers it without an override or a delegate.
     */
    public void showScrollToTopGuide(MethodCall2<?> methodCall2, MethodResult<Boolean> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.showScrollToTopGuide(methodCall2, methodResult);
        }
    }

    /**
     * Boolean result, the last of the three Boolean methods in this module.
     */
    public void showSayHiDialog(MethodCall2<?> methodCall2, MethodResult<Boolean> methodResult) {
        Intrinsics.checkNotNullParameter(methodCall2, "call");
        Intrinsics.checkNotNullParameter(methodResult, "result");
        MomentBridgeDelegate momentBridgeDelegate = this.delegate;
        if (momentBridgeDelegate != null) {
            momentBridgeDelegate.showSayHiDialog(methodCall2, methodResult);
        }
    }

    /**
     * Keeps the given delegate so one module can forward to another; a chain ends at an override
     * or a null delegate.
     */
    public MomentBridgeDelegate(MomentBridgeDelegate momentBridgeDelegate) {
        this.delegate = momentBridgeDelegate;
    }

    // Default-arguments constructor: the delegate argument is ignored and left null
    public MomentBridgeDelegate(MomentBridgeDelegate momentBridgeDelegate, int i) {
        int i2 = i & 1;
        this.delegate = null;
    }
}
