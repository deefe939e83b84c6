/*
 * Bridges an auth-token callback into a suspended coroutine that waits for game center data. When
 * the token result has code 0 and a non-empty token, it posts an empty JSON body to the family
 * task-and-activity endpoint through the shared default HTTP client, with the token as a header.
 * It then hands the continuation to TaskInfoHttpCallback, which resumes it once the response
 * arrives. An error code, a nonzero result code or a missing token resumes the continuation
 * directly with null instead.
 */
package app.mainpage.data;

import android.os.IBinder;

import service.http.HttpService;
import app.mainpage.gamecenter.data.GameCenterData;
import app.webauth.token.AuthListener;

import app.logging.Logger;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import service.module.ModuleRegistry;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class FamilyTaskInfoCallback implements AuthListener {
    public final CancellableContinuation<GameCenterData> continuation;

    public FamilyTaskInfoCallback(String source, CancellableContinuation<? super GameCenterData> cancellableContinuation) {
        this.continuation = (CancellableContinuation<GameCenterData>) cancellableContinuation;
    }

    @Override
    public void onError(int code) {
        Logger.info("MainPageRoomViewModel", String.valueOf(code));
        this.continuation.resumeWith(null);
    }

    @Override
    public void onResult(int code, int subCode, String token, int extra) {
        boolean hasToken = false;
        // Both conditions are required: code 0 with an empty or null token still falls through to
        // the null resume below.
        if (code == 0 && token != null && token.length() != 0) {
            hasToken = true;
        }
        if (hasToken) {
            Request.Builder builder = new Request.Builder().url("https://gateway.app.example/ta_web_family/family/taskAndActivityInfo");
            builder.method("POST", RequestBody.create(MediaType.parse("application/json"), ""));
            builder.addHeader("X-Auth-Token", token);
            builder.addHeader("osType", "2");
            Request request = builder.build();
            Call call = ModuleRegistry.getModule(HttpService.class).getDefaultClient().newCall(request);
            // enqueue returns at once, and the early return skips the null resume, so the
            // continuation is resumed only from the HTTP callback.
            call.enqueue(new TaskInfoHttpCallback(this.continuation));
            return;
        }
        this.continuation.resumeWith(null);
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
