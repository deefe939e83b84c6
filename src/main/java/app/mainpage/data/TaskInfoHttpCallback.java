/*
 * Completes the waiting coroutine with the result of the family task request. A transport failure
 * resumes it with null. A response body is read as text, its data field parsed as a nested JSON
 * string, and mainTitle, viceTitle and url copied into a GameCenterData. A read or parse error is
 * logged and a default GameCenterData is resumed instead.
 */
package app.mainpage.data;

import app.mainpage.gamecenter.data.GameCenterData;

import solrilin.AppUtils;

import app.logging.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

import org.json.JSONObject;

public final class TaskInfoHttpCallback implements Callback {
    public final CancellableContinuation<GameCenterData> continuation;

    public TaskInfoHttpCallback(CancellableContinuation<? super GameCenterData> cancellableContinuation) {
        this.continuation = (CancellableContinuation<GameCenterData>) cancellableContinuation;
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        this.continuation.resumeWith(null);
    }

    @Override
    public void onResponse(Call call, Response response) {
        Logger.info("MainPageRoomViewModel", String.valueOf(response));
        String body = null;
        // Resumed unchanged if reading or parsing below throws, so a bad body still completes the
        // continuation with a value rather than null.
        GameCenterData gameCenterData = new GameCenterData(null, null, null, 7);
        try {
            if (response != null) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    body = responseBody.string();
                }
            }
            if (body == null) {
                body = "";
            }
            Logger.info("MainPageRoomViewModel", body);
            // data is read as a string and parsed again; a missing or non-object data field makes
            // the constructor throw, leaving the fallback value.
            JSONObject data = new JSONObject(new JSONObject(body).optString("data"));
            String mainTitle = data.optString("mainTitle");
            String viceTitle = data.optString("viceTitle");
            String url = data.optString("url");
            gameCenterData = new GameCenterData(mainTitle, viceTitle, url);
        } catch (Exception e) {
            Logger.error("MainPageRoomViewModel", e.getMessage(), e);
        }
        if (response != null) {
            // Closed after parsing and before resuming, whether parsing succeeded or not.
            response.close();
        }
        this.continuation.resumeWith(gameCenterData);
    }
}
