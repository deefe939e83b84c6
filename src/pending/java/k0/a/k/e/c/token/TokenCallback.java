package k0.a.k.e.c.token;

import net.body.e;
import net.body.f;
import net.body.f0_2;
import net.body.h0_2;

import java.io.IOException;

import app.logging.Logger;
import app.base.upload.file.sdk.TokenResultListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to the token request that posts only the bucket; the token is the plain "data"
 * string of the response.
 */
public final class TokenCallback implements f {
    public final TokenResultListener listener;
    public TokenCallback(TokenResultListener tokenResultListener){
        listener = tokenResultListener;
    }

    @Override
    public void a(e call, IOException e) {
        Logger.error("upload-DfsTool", "request token failed");
        e.printStackTrace();
        listener.onTokenFailed(12,"request token fail");
    }

    @Override
    public void b(e call, f0_2 response) throws IOException {
        if(response == null){
            Logger.error("upload-DfsTool", "request token failed for the response is null");
            listener.onTokenFailed(12,"request token fail");
        }else{
            int responseCode = response.d_3;
            h0_2 body = response.h;
            // A non-200 status calls neither listener method, so a waiting caller gets no
            // callback.
            if(responseCode == 200){
                String responseString = body.g();
                Logger.info("upload-DfsTool", "request success");
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    TokenManager.token = jsonObject.getString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                TokenManager.tokenRequestTime = System.currentTimeMillis();
                TokenManager.saveToken(TokenManager.token,TokenManager.tokenRequestTime);
                listener.onTokenObtained(response.d_3,"request token success");
            }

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
