/*
 * Turns a verification outcome into a reply for Flutter. Success, Failure and any other result are
 * mapped both to a numeric type and to a matching localized message. The two values are packed
 * into a GeeTestResult protobuf, and its bytes are sent as a map.
 */
package app.bridge.handler;

import app.apm.util.AppUtils2;
import bridge.module.MethodResult;

import kotlin.collections.MapsKt;
import app.soldezo.VerifyCallback;
import app.soldezo.VerifyResult;

import dora.voice.changer.R;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import sg.bigo.flutterservice.protos.MomentModule$GeeTestResult;

public final class GeeTestResultHandler implements VerifyCallback {
    public final MethodResult $result;

    @Override
    public final void onVerifyResult(VerifyResult verifyResult) {
        MethodResult $result = this.$result;
        VerifyResult.Failure failure = VerifyResult.Failure.INSTANCE;
        Intrinsics.checkNotNullParameter($result, "$result");
        Intrinsics.checkNotNullParameter(verifyResult, "it");
        VerifyResult.Success success = VerifyResult.Success.INSTANCE;
        // Success gives 0 and Failure gives 1. Any other VerifyResult, for example a cancel-style
        // object, falls through to 2.
        int result = Intrinsics.areEqual(verifyResult, success) ? 0 : Intrinsics.areEqual(verifyResult, failure) ? 1 : 2;
        String msg;
        // Uses the same three-way split as the type above, so the message always matches the type
        // code.
        if (Intrinsics.areEqual(verifyResult, success)) {
            msg = AppUtils2.getString(R.string.ahb);
            Intrinsics.checkExpressionValueIsNotNull(msg, "ResourceUtils.getString(this)");
        } else if (Intrinsics.areEqual(verifyResult, failure)) {
            msg = AppUtils2.getString(R.string.aha);
            Intrinsics.checkExpressionValueIsNotNull(msg, "ResourceUtils.getString(this)");
        } else {
            msg = AppUtils2.getString(R.string.ah_);
            Intrinsics.checkExpressionValueIsNotNull(msg, "ResourceUtils.getString(this)");
        }
        // Serialised to bytes so the Flutter side decodes the same protobuf message.
        byte[] bytes = MomentModule$GeeTestResult.newBuilder().setType(result).setMsg(msg).build().toByteArray();
        // The bytes are wrapped in a one-entry map under "data" rather than sent bare.
        $result.sendSuccess(MapsKt.mapOf(new Pair<>("data", bytes)));
    }

    public GeeTestResultHandler(MethodResult $result) {
        this.$result = $result;
    }
}
