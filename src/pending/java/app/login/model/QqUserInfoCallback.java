/*
 * Receives the response of a QQ user-info request and turns it into a nickname and a local avatar
 * file for profile setup. On success it reports the avatar result, parses the JSON, and when ret
 * is 0 keeps the nickname and downloads the avatar into the temp avatar file. On error it reports
 * the error code. Both paths post a QqInfoProfileTask with the collected values to the helper's
 * handler.
 */
package app.login.model;

import app.AppUtils;
import app.logging.Logger;
import app.login.dispatch.ProtoHelper;
import app.login.stat.RegisterStat;
import app.httpdns.service.UploadCallback;
import com.yy.huanju.util.StorageManager;
import com.yy.sdk.jsoncheck.JsonStrNullException;
import app.main.common.json.JsonUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QQ 用户信息回调
 */
public class QqUserInfoCallback implements UploadCallback {

    public final LoginVerifyUserInfoHelper helper;

    public QqUserInfoCallback(LoginVerifyUserInfoHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onProgress(int progress, int total) {
    }

    @Override
    public void onSuccess(int resultCode, String result) {
        Logger.info("login-LoginVerifyUserInfoHelper", "handleUserInfoForQQ onSuccess: resultCode=" + resultCode + ", result=" + result);
        RegisterStat.instance.reportAvatarResult(ProtoHelper.success());
        Logger.info("login-LoginVerifyUserInfoHelper", "dealQQInfo: ");
        // nickname and local avatar path
        String[] qqInfo = {"", ""};
        try {
            JSONObject object = JsonUtils.parseJson("qqlogin_qqinfo", result);
            // A missing or nonzero ret leaves both entries empty, so the task still runs, with
            // blank values.
            if (object.optInt("ret", -1) == 0) {
                String nickname = object.optString("nickname", "");
                String avatarUrl = object.optString("figureurl_qq_2", "");
                qqInfo[0] = nickname;
                File file = StorageManager.getTempAvatarFile();
                // The path is filled in only when the download succeeds, so a failed download
                // keeps the nickname with an empty avatar path.
                if (AppUtils.downloadToFile(avatarUrl, file)) {
                    qqInfo[1] = file.getAbsolutePath();
                }
            }
        } catch (JsonStrNullException e) {
            Logger.error("login-LoginVerifyUserInfoHelper", "dealQQInfo: JsonStrNullException=" + e.getMessage());
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error("login-LoginVerifyUserInfoHelper", "dealQQInfo: JSONException=" + e.getMessage());
        }
        // Parse errors are only logged, so the task is still posted with whatever was filled in
        // before the failure.
        helper.handler.post(new QqInfoProfileTask(helper, qqInfo));
    }

    @Override
    public void onError(int errorCode, String result, Throwable throwable) {
        Logger.info("login-LoginVerifyUserInfoHelper", "handleUserInfoForQQ onFailure: errorCode=" + errorCode + ", result=" + result + ", throwable=" + throwable);
        RegisterStat.instance.reportAvatarResult(ProtoHelper.fromCode(errorCode));
        // The error path posts the same task with both values empty, so profile handling continues
        // without QQ data.
        String[] qqInfo = {"", ""};
        helper.handler.post(new QqInfoProfileTask(helper, qqInfo));
    }
}
