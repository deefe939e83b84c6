/*
 * Turns the HTTP reply to a chat room report into one ResultCallback call: success only for status
 * 200 with a JSON rescode of 0, with the body's information text as the message on error.
 * Transport failures pass the raw response text instead, and progress is ignored.
 */
package app.download2;

import android.text.TextUtils;

import app.logging.Logger;
import app.threading.SdkHelper;
import app.httpdns.AbstractRequestCallback;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportChatRoomCallback extends AbstractRequestCallback {
    public final ResultCallback callback;

    public ReportChatRoomCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(int statusCode, String responseString) {
        String errmsg = null;
        Logger.info("huanju-network", "HTTP reportChatRoom onSuccess, statusCode:" + statusCode + ", responseBody:" + responseString);
        // The nonzero default makes an empty or unparseable body a failure even with status 200.
        int rescode = 33;
        if (!TextUtils.isEmpty(responseString)) {
            try {
                JSONObject object = SdkHelper.stringToJsonObject2("report_chatroom_result", responseString);
                // optInt gives 0 for a missing key, so a body without rescode counts as success.
                rescode = object.optInt("rescode");
                if (rescode != 0) {
                    errmsg = object.optString("information");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (JsonStrNullException e) {
            }
        }
        if (this.callback != null) {
            // For example, status 200 with rescode 5 and information "x" gives onResult(false,
            // "x").
            if (statusCode != 200) {
                this.callback.onResult(false, errmsg);
            } else {
                this.callback.onResult(rescode == 0, errmsg);
            }
        }
    }

    @Override
    public void onProgress(int bytesWritten, int totalSize) {
    }

    @Override
    public void onFailure(int statusCode, String responseString, Throwable throwable) {
        Logger.error("huanju-network", "HTTP reportChatRoom onFailure, statusCode:" + statusCode + ", responseBody:" + responseString);
        if (this.callback != null) {
            this.callback.onResult(false, responseString);
        }
    }
}
