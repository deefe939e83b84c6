/*
 * OkHttp callback for the token request that sends the upload manager's parameters. A reply
 * succeeds only when the HTTP status is 200, the outer JSON has code 0 and a non-empty data
 * string, and that string, parsed as JSON, has rescode 0. On success the token, an optional
 * lifetime and the request time are stored in TokenManager and saved before onSuccess is called.
 * Failures caught here reach the listener with code 12.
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

public final class SecureTokenCallback implements Callback {
    public final TokenResultListener listener;
    public SecureTokenCallback(TokenResultListener tokenResultListener) {
        listener = tokenResultListener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.error("upload-DfsTool", "requestTokenFromServerWithSecurity request token failed");
        e.printStackTrace();
        listener.onFailure(12,"request token fail");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response == null) {
            Logger.error("upload-DfsTool", "requestTokenFromServerWithSecurity request token failed for the response is null");
            listener.onFailure(12,"request token fail");
        } else {
            ResponseBody body = response.body();
            // The body is read in full before the status check, so non-200 replies are consumed
            // too.
            String responseString = body.string();
            if (response.code()  == 200) {
                Logger.info("upload-DfsTool", "requestTokenFromServerWithSecurity request success");
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("code");
                    if(code != 0){
                        Logger.warn("upload-DfsTool", "requestTokenFromServerWithSecurity request code not true");
                        listener.onFailure(12,"request token fail");
                        return;
                    }
                    // data is read as text and parsed below as a second JSON object.
                    String responseData = jsonObject.getString("data");
                    if(responseData.isEmpty()){
                        Logger.warn("upload-DfsTool", "requestTokenFromServerWithSecurity request data is empty");
                        listener.onFailure(12,"request token fail");
                        return;
                    }

                    jsonObject = new JSONObject(responseData);
                    int rescode = jsonObject.getInt("rescode");
                    if(rescode != 0){
                        Logger.warn("upload-DfsTool", "requestTokenFromServerWithSecurity request rescode not true");
                        listener.onFailure(12,"request token fail");
                        return;
                    }

                    TokenManager.token = jsonObject.getString("token");

                    String msg = jsonObject.getString("msg");
                    long expire = jsonObject.getLong("token_expire");
                    String currentToken = TokenManager.token;
                    Logger.info("upload-DfsTool", "the msg is " + msg);
                    // token_expire is in seconds, so 3600 becomes 3,600,000 ms; zero or negative
                    // values keep the previous lifetime, which starts at two hours in
                    // TokenManager.
                    long expireMillis = expire * 1000L;
                    if (expireMillis > 0L) {
                        TokenManager.tokenValidityMillis = expireMillis;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onFailure(12,"request token fail");
                    return;
                }
                // The request time is stamped on arrival, so validity runs from now and not from
                // when the server issued the token.
                TokenManager.tokenRequestTime = System.currentTimeMillis();
                TokenManager.saveToken(TokenManager.token, TokenManager.tokenRequestTime);
                listener.onSuccess(response.code(),"request token success");
            } else {
                Logger.warn("upload-DfsTool", "requestTokenFromServerWithSecurity response code not true");
                listener.onFailure(12,"request token fail");
            }

            // Reached after the listener has run on success and on non-200 replies.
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
