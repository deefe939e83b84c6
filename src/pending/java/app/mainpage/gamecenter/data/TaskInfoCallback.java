/*
 * Receives the result of an auth token request and, given a token, fetches the game center task
 * and activity info over HTTP. It hands the response to TaskInfoHttpCallback, which completes the
 * same continuation. On a failure code, an empty token or an error, the continuation is resumed
 * with null here instead, so every path ends by resuming it.
 */
package app.mainpage.gamecenter.data;

import android.os.IBinder;

import app.logging.Logger;

import com.yy.huanju.mainpage.view.viewmodel.MainPageGameViewModel;

import okhttp3.Request;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import service.module.ModuleRegistry;
import platform.base.net.http.client.HttpClientService;
import app.webauth.token.AuthListener;

public final class TaskInfoCallback implements AuthListener {
    public final CancellableContinuation<GameCenterData> continuation;
    public final MainPageGameViewModel viewModel;

    public TaskInfoCallback(String str, CancellableContinuation<? super GameCenterData> cancellableContinuation, MainPageGameViewModel mainPageGameViewModel) {
        this.continuation = (CancellableContinuation<GameCenterData>) cancellableContinuation;
        this.viewModel = mainPageGameViewModel;
    }

    @Override
    public void onResult(int i, int i2, String str, int i3) {
        // The task info request is only sent once a token was issued
        if (i == 0 && !(str == null || str.length() == 0)) {
            Request.Builder url = new Request.Builder().url("https://gateway.example/ta_web_family/family/taskAndActivityInfo");
            // The POST carries an empty JSON body; the token travels only in the X-Auth-Token
            // header.
            url.method("POST", RequestBody.create(MediaType.parse("application/json"), ""));
            url.addHeader("X-Auth-Token", str);
            url.addHeader("osType", "2");
            Request reportParametersBuilder = url.build();
            Call call = ModuleRegistry.get(HttpClientService.class).getHttpClient().newCall(reportParametersBuilder);
            TaskInfoHttpCallback callback = new TaskInfoHttpCallback(this.viewModel, this.continuation);
            // enqueue runs the call asynchronously, so onResult returns before the continuation is
            // resumed.
            call.enqueue(callback);
        } else {
            this.continuation.resumeWith(null);
        }
    }

    @Override
    public void onError(int i) {
        // The error code is logged under the view model's tag before the null result is delivered.
        Logger.error(this.viewModel.tag, String.valueOf(i));
        this.continuation.resumeWith(null);
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
