/*
 * Applies a protobuf upload-token reply on the main thread. On rescode 0 it stores the token and
 * its timing in UploadTokenManager's static fields, persists them and reports 0. Otherwise it
 * reports the reply's rescode, or -1 when the reply is null.
 */
package app.upload.token;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import hello.auth.BrpcHelloAuth$GetUploadTokenRes;

public final class ProtoResponseTask implements Runnable {
    public final BrpcHelloAuth$GetUploadTokenRes response;
    public final Function1<? super Integer, Unit> callback;

    @Override // java.lang.Runnable
    public final void run() {
        BrpcHelloAuth$GetUploadTokenRes brpcHelloAuth$GetUploadTokenRes = this.response;
        Function1<? super Integer, Unit> function1 = this.callback;
        // The success test is written as a 0/1 flag; it is true only for a non-null reply whose
        // rescode is 0.
        if ((brpcHelloAuth$GetUploadTokenRes == null || brpcHelloAuth$GetUploadTokenRes.getRescode() != 0 ? 0 : 1) != 0) {
            UploadTokenManager uploadTokenManager = UploadTokenManager.INSTANCE;
            String token = brpcHelloAuth$GetUploadTokenRes.getToken();
            if (token == null) {
                // A null token becomes "", which isTokenValid treats as invalid.
                token = "";
            }
            UploadTokenManager.token = token;
            UploadTokenManager.tokenTimeMillis = System.currentTimeMillis();
            // token_expire is in seconds; for example, 3600 becomes 3,600,000 ms, counted from the
            // tokenTimeMillis just set.
            UploadTokenManager.tokenExpireMillis = brpcHelloAuth$GetUploadTokenRes.getTokenExpire() * 1000L;
            UploadTokenManager.saveTokenToSp(uploadTokenManager);
            if (function1 != null) {
                function1.invoke(0);
                return;
            }
            return;
        }
        if (function1 != null) {
            function1.invoke(Integer.valueOf(brpcHelloAuth$GetUploadTokenRes != null ? brpcHelloAuth$GetUploadTokenRes.getRescode() : -1));
        }
    }

    public ProtoResponseTask(BrpcHelloAuth$GetUploadTokenRes brpcHelloAuth$GetUploadTokenRes, Function1<? super Integer, Unit> function1) {
        this.response = brpcHelloAuth$GetUploadTokenRes;
        this.callback = function1;
    }
}
