/*
 * Turns the task info HTTP response into a GameCenterData and resumes the waiting continuation
 * with it; a transport failure resumes it with null instead.
 */
package app.mainpage.gamecenter.data;

import app.logging.Logger;
import app.main.common.json.JsonUtils;

import com.yy.huanju.mainpage.view.viewmodel.MainPageGameViewModel;

import java.io.IOException;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class TaskInfoHttpCallback implements Callback {
    public final MainPageGameViewModel viewModel;
    public final CancellableContinuation<GameCenterData> continuation;

    public TaskInfoHttpCallback(MainPageGameViewModel mainPageGameViewModel, CancellableContinuation<? super GameCenterData> cancellableContinuation) {
        this.viewModel = mainPageGameViewModel;
        this.continuation = (CancellableContinuation<GameCenterData>) cancellableContinuation;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        this.continuation.resumeWith(null);
    }

    @Override
    public void onResponse(Call call, Response response) {
        Logger.error(this.viewModel.tag, String.valueOf(response));
        // Starts from the all-default data (mask 7), which is what the continuation gets when
        // reading or parsing throws.
        GameCenterData gameCenterData = new GameCenterData((String) null, (String) null, (String) null, 7);
        try {
            ResponseBody body = response != null ? response.body() : null;
            String string = body != null ? body.string() : null;
            if (string == null) {
                string = "";
            }
            Logger.error(this.viewModel.tag, string);
            // The data field is read as a string and then parsed again as its own JSON object.
            JSONObject data = JsonUtils.toJsonObjectSafe(JsonUtils.toJsonObjectSafe(string).optString("data"));
            // optString yields an empty string for a missing key, so absent fields become empty
            // strings, not the defaults above.
            String optString = data.optString("mainTitle");
            String optString2 = data.optString("viceTitle");
            String optString3 = data.optString("url");
            gameCenterData = new GameCenterData(optString, optString2, optString3);
        } catch (Exception e) {
            Logger.exception(this.viewModel.tag, e.getMessage(), e);
        }
        if (response != null) {
            // Closed only after the body has been read, since an OkHttp body can be read once and
            // closing releases the connection.
            response.close();
        }
        this.continuation.resumeWith(gameCenterData);
    }
}
