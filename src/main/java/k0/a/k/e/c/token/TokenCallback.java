/*
 * OkHttp callback for the plain token request. A 200 reply is parsed as JSON and its data field is
 * taken as the token, which is time-stamped, saved through TokenManager.saveToken and announced
 * with onSuccess. Other statuses, network errors, a null response and JSON errors reach the
 * listener as failures with code 12.
 */
package k0.a.k.e.c.token;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import app.logging.Logger;
import app.upload.http.TokenResultListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenCallback implements Callback {
    public final TokenResultListener listener;
    public TokenCallback(TokenResultListener tokenResultListener){
        listener = tokenResultListener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.error("upload-DfsTool", "request token failed");
        e.printStackTrace();
        listener.onFailure(12,"request token fail");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if(response == null){
            Logger.error("upload-DfsTool", "request token failed for the response is null");
            listener.onFailure(12,"request token fail");
        }else{
            int responseCode = response.code();
            ResponseBody body = response.body();
            // A non-200 status is reported to the listener as a failure.
            if(responseCode == 200){
                String responseString = body.string();
                Logger.info("upload-DfsTool", "request success");
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // This reply carries no lifetime, so tokenValidityMillis keeps whatever value
                    // it already has.
                    TokenManager.token = jsonObject.getString("data");
                    TokenManager.tokenRequestTime = System.currentTimeMillis();
                    TokenManager.saveToken(TokenManager.token,TokenManager.tokenRequestTime);
                    listener.onSuccess(response.code(),"request token success");
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onFailure(12,"request token fail");
                }
            }else{
                Logger.error("upload-DfsTool", "request token failed with code " + responseCode);
                listener.onFailure(12,"request token fail");
            }

            // The body is closed after either outcome, including when a non-200 status left it
            // unread.
            if(body != null){
                try{
                    body.close();
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }

        }
    }
}
