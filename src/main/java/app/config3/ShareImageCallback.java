/*
 * Handles the reply to a share-image config request. A string reply is parsed and its
 * share_img_url value is handed to the stored stub. An integer reply is logged and reported as a
 * failure to the download callback held by the stub.
 */
package app.config3;

import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import app.download2.ShareImageResultListener;
import app.logging.Logger;
import app.notification2.AppConfigCallback;
import app.threading.SdkHelper;
import app.util.CommonUtils;
import app.AppUtils;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareImageCallback implements AppConfigCallback {
    public final AppCfgFetcher.ConfigStub callback;

    public ShareImageCallback(AppCfgFetcher appCfgFetcher, AppCfgFetcher.ConfigStub stub) {
        // Only the stub is kept; the fetcher argument is not stored.
        this.callback = stub;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return null;
    }

    @Override // app.notification2.AppConfigCallback
    public void onStringResult(String data) throws RemoteException {
        Logger.info("AppCfgFetcher", "pullShareImage  onGetSuccess data=" + data);
        // Nothing is parsed or forwarded when the data is empty or no stub was given.
        if (!TextUtils.isEmpty(data) && this.callback != null) {
            try {
                JSONObject jsonObject = SdkHelper.stringToJsonObject2("appconfig_share_image", data);
                // getString throws JSONException when share_img_url is missing, so the stub is
                // then not called and the error is logged instead.
                this.callback.handle(jsonObject.getString("share_img_url"));
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.error("AppCfgFetcher", "onGetSuccess:JSONException pullShareImage " + e.toString());
            } catch (JsonStrNullException e) {
            }
        }
    }

    @Override // app.notification2.AppConfigCallback
    public void onIntResult(int reason) throws RemoteException {
        CommonUtils.logErrorStr("pullShareImage onGetFailed reason=", reason, "AppCfgFetcher");
        AppCfgFetcher.ConfigStub configStub = this.callback;
        // Requires the stub to be a ShareImageResultListener; another stub type fails the cast,
        // and a null stub fails when its field is read.
        app.download2.DownloadCallback downloadCallback = ((ShareImageResultListener) configStub).callback;
        Logger.info("Downloader", "onGetShareImageFail: " + reason);
        AppUtils.notifyFailure(downloadCallback);
    }
}
