/*
 * Receives the result of the tunnel upload-token request. onResponse logs the reply's rescode,
 * message, token length and expiry, but not the token itself, then passes the reply to
 * ProtoResponseTask on the main thread. onProgress forwards its int code unchanged to the callback
 * through ResultCallbackTask, also on the main thread.
 */
package app.upload.token;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.apm.util.AppUtils2;
import app.logging.Logger;
import app.util.CommonUtils;

import com.google.protobuf.GeneratedMessageLite;

import hello.auth.BrpcHelloAuth$GetUploadTokenRes;

import net.melsatia.ProgressResponseCallback;

@Metadata
public final class ProtoTokenCallback extends ProgressResponseCallback {
    public final Function1<Integer, Unit> callback;

    public ProtoTokenCallback(Function1<? super Integer, Unit> function1) {
        this.callback = (Function1<Integer, Unit>) function1;
    }

    @Override // net.melsatia.ProgressResponseCallback
    public void onProgress(int i) {
        // This path is logged as a timeout, and the given code becomes the callback's result as it
        // is.
        Logger.logDebug("UploadTokenManager", "getUploadToken timeout");
        Function1<Integer, Unit> function1 = this.callback;
        AppUtils2.runOnMainThread(new ResultCallbackTask(function1, i));
    }

    @Override // net.melsatia.ProgressResponseCallback
    public void onResponse(GeneratedMessageLite generatedMessageLite) {
        // A null reply is tolerated: each null check below keeps it from failing the log line.
        BrpcHelloAuth$GetUploadTokenRes brpcHelloAuth$GetUploadTokenRes = (BrpcHelloAuth$GetUploadTokenRes) generatedMessageLite;
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("getUploadToken rescode:");
        Integer rescode = brpcHelloAuth$GetUploadTokenRes != null ? Integer.valueOf(brpcHelloAuth$GetUploadTokenRes.getRescode()) : null;
        Integer tokenExpire = null;
        newBuilderStr.append(rescode).append(", msg: ").append(brpcHelloAuth$GetUploadTokenRes != null ? brpcHelloAuth$GetUploadTokenRes.getMsg() : null).append(", token.length:");
        String token;
        Integer tokenLength;
        // Only the token's length is logged, or null when the reply or the token is missing.
        if (brpcHelloAuth$GetUploadTokenRes != null && (token = brpcHelloAuth$GetUploadTokenRes.getToken()) != null) {
            tokenLength = token.length();
        } else {
            tokenLength = null;
        }
        newBuilderStr.append(tokenLength).append(",token_expire:");
        if (brpcHelloAuth$GetUploadTokenRes != null) {
            tokenExpire = Integer.valueOf(brpcHelloAuth$GetUploadTokenRes.getTokenExpire());
        }
        CommonUtils.logBuilderInteger(newBuilderStr, tokenExpire, "UploadTokenManager");
        Function1<Integer, Unit> function1 = this.callback;
        // A null reply is still handed on, so ProtoResponseTask reports -1 for it.
        AppUtils2.runOnMainThread(new ProtoResponseTask(brpcHelloAuth$GetUploadTokenRes, function1));
    }
}
