/*
 * Asks the server for the current app version and returns it to a BundleCallback as an AppVersion
 * inside a Bundle. getMaxRetry builds the request, marks send statistics and sends it. A timeout
 * ends the operation through finishOperation, and a reply, from the send callback or from
 * checkResponse, goes to handleVersionRes. onAllFinished reports code 13 with no version.
 */
package sg.bigo.sdk.network.hello.lbs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.yy.sdk.config2.RequestParams;
import app.auth.proto.AppCheckVersion;
import app.auth.proto.AppCheckVersionRes;
import app.lbs.LbsOperation;
import net.selsatia.stat.ProtoStatMonitor;
import k0.a.x.session.stat.SessionStatManager;
import app.push.util.PushHelper;
import app.core3.BundleCallback;
import app.core3.ProtoMessage;

import org.json.JSONException;
import org.json.JSONObject;

import com.yy.sdk.config.AppVersion;
import sg.bigo.svcapi.RequestCallback;

public class LbsCheckVersion extends LbsOperation {

  public static final int defaultCode = 0;
  public RequestParams versionProvider;
  public BundleCallback callback;
  public int versionCode;
  public int miniVersionCode;
  public String language;

  public LbsCheckVersion(
      String groupKey,
      Context context,
      LbsManager lbsSession,
      RequestParams provider,
      BundleCallback cb,
      int versionCode,
      int miniVersionCode,
      String language) {
    super(groupKey, context, lbsSession);
    this.versionProvider = provider;
    this.callback = cb;
    this.versionCode = versionCode;
    this.miniVersionCode = miniVersionCode;
    this.language = language;
  }

  @Override
  public int getMode() {
    return 259841;
  }

  @Override
  public int getMaxRetry() {
    this.versionProvider.getAppId();
    ProtoMessage req = createRequest();
    req.toString();
    SessionStatManager.getInstance()
        .markProtoStart(lbsKey, true, 259841, ((AppCheckVersion) req).size());
    ProtoStatMonitor.instance.markSend(259841, this);
    this.connection
        .client
        .sendCallback(
            req,
            new RequestCallback<AppCheckVersionRes>() {
              @Override
              public void onTimeout() {
                LbsCheckVersion.this.finishOperation((byte) 1, true);
              }

              @Override
              public void onResponse(AppCheckVersionRes res) {
                LbsCheckVersion.this.onOperationSuccess((byte) 1, res);
                ProtoStatMonitor.instance.markResponse(259841, LbsCheckVersion.this);
                LbsCheckVersion.this.handleVersionRes(res);
              }
            });
    // Returns the size of the request just sent.
    return ((AppCheckVersion) req).size();
  }

  @Override
  public boolean checkResponse(ProtoMessage msg) {
    if (!(msg instanceof AppCheckVersionRes)) {
      return false;
    }
    handleVersionRes((AppCheckVersionRes) msg);
    return true;
  }

  @Override
  public boolean handleResult(Object res) {
    // True only for another LbsCheckVersion instance.
    return res instanceof LbsCheckVersion;
  }

  @Override
  public ProtoMessage createRequest() {
    AppCheckVersion req = new AppCheckVersion();
    req.lang = PushHelper.getLanguageCode();
    req.channel = PushHelper.getAppChannel(this.context);
    req.appId = this.versionProvider.getAppId();
    // The constructor's versionCode goes into uid, miniVersionCode into verCode and language into
    // verName; the request's lang comes from PushHelper, not from the language field.
    req.uid = this.versionCode;
    req.verCode = this.miniVersionCode;
    req.verName = this.language;
    return req;
  }

  @Override
  public ProtoMessage getRequest() {
    return new AppCheckVersionRes();
  }

  @Override
  public void onRetry() {
    ProtoStatMonitor.instance.reportTimeout(259841, this);
  }

  @Override
  public void onAllFinished() {
    notifyResult(13, null);
  }

  public final void handleVersionRes(AppCheckVersionRes res) {
    // Every reply is reported with code 0; the handler reads no result code from the response.
    res.toString();
    AppVersion ver = new AppVersion();
    ver.setVersionCode(res.versionCode);
    ver.setMiniVersionCode(res.minimum);
    // Empty or null URLs leave the AppVersion fields unset; backupUrl is stored through setLang.
    if (!TextUtils.isEmpty(res.url)) {
      ver.setDownloadUrl(res.url);
    }
    if (!TextUtils.isEmpty(res.backupUrl)) {
      ver.setLang(res.backupUrl);
    }
    if (!TextUtils.isEmpty(res.jsonData)) {
      String jsonStr = null;
      try {
        // Keys are read in order, so a failure keeps what came before: with VersionName and
        // Explain present but no md5, getString throws and the name and explanation stay set.
        jsonStr = res.jsonData;
        JSONObject jsonObj = new JSONObject(jsonStr);
        ver.setVersionName(jsonObj.getString("VersionName"));
        ver.setExplain(jsonObj.getString("Explain"));
        ver.setMd5Value(jsonObj.getString("md5"));
      } catch (JSONException e) {
        e.printStackTrace();
        // If the explanation is still empty, as when jsonData is not valid JSON at all, the raw
        // JSON text becomes the explanation.
        if (ver.getExplain() == null || ver.getExplain().isEmpty()) {
          ver.setExplain(jsonStr);
        }
      }
    }
    notifyResult(0, ver);
  }

  public final void notifyResult(int resCode, AppVersion ver) {
    // Nothing is sent when callback is null.
    if (this.callback != null) {
      Bundle b = new Bundle();
      b.putInt("result_code", resCode);
      b.putParcelable("app_version", ver);
      this.callback.onResult(b);
    }
  }
}
