/*
 * Fetches captcha data for a parameter, picture type and scene, and reports the server's response
 * text and key to a BundleCallback. getMaxRetry builds and sends the request with send statistics.
 * A timeout ends the operation through finishOperation, and a reply, from the send callback or
 * from checkResponse, goes to handleGetGeePicRes. onAllFinished reports code 13 with null values.
 */
package sg.bigo.sdk.network.hello.lbs;

import android.content.Context;
import android.os.Bundle;

import app.logging.Logger;
import app.auth.proto.GetGeePic;
import app.auth.proto.GetGeePicRes;
import app.lbs.LbsOperation;
import app.lbs.LbsSession;
import net.selsatia.stat.ProtoStatMonitor;
import k0.a.x.session.stat.SessionStatManager;
import app.core3.AppConfig;
import app.core3.BundleCallback;
import app.core3.ProtoMessage;

import sg.bigo.sdk.network.util.DeviceId;
import sg.bigo.svcapi.RequestCallback;

public class LbsGetGeePic extends LbsOperation {

  public static final int defaultCode = 0;

  public String captchaParam;
  public int picType;
  public int scene;
  public BundleCallback callback;

  public LbsGetGeePic(
      String groupKey,
      Context context,
      LbsSession lbsSession,
      BundleCallback cb,
      String params,
      int type,
      int scene) {
    super(groupKey, context, lbsSession);
    this.callback = cb;
    this.captchaParam = params;
    this.picType = type;
    this.scene = scene;
  }

  @Override
  public int getMode() {
    return 261377;
  }

  @Override
  public int getMaxRetry() {
    ProtoMessage req = createRequest();
    String message = "LbsGetGeePic.doExecute, req:" + req;
    SessionStatManager.getInstance()
        .markProtoStart(this.lbsKey, true, 261377, ((GetGeePic) req).size());
    ProtoStatMonitor.instance.markSend(261377, this);
    this.connection
        .client
        .sendCallback(
            req,
            new RequestCallback<GetGeePicRes>() {
              @Override
              public void onTimeout() {
                LbsGetGeePic.this.finishOperation((byte) 1, true);
              }

              @Override
              public void onResponse(GetGeePicRes res) {
                LbsGetGeePic.this.onOperationSuccess((byte) 1, res);
                ProtoStatMonitor.instance.markResponse(261377, LbsGetGeePic.this);
                LbsGetGeePic.this.handleGetGeePicRes(res);
              }
            });
    // Returns the size of the request just sent.
    return ((GetGeePic) req).size();
  }

  @Override
  public boolean checkResponse(ProtoMessage msg) {
    if (!(msg instanceof GetGeePicRes)) {
      return false;
    }
    handleGetGeePicRes((GetGeePicRes) msg);
    return true;
  }

  @Override
  public boolean handleResult(Object res) {
    // True only for another LbsGetGeePic instance.
    return res instanceof LbsGetGeePic;
  }

  @Override
  public ProtoMessage createRequest() {
    GetGeePic req = new GetGeePic();
    // appId and runtimeAppId come from the shared AppConfig, not from this operation; captchaParam
    // becomes userId, picType accountType and scene appVersion, while osType is fixed at 1.
    req.appId = AppConfig.getInstance().appKey;
    req.userId = this.captchaParam;
    req.deviceId = DeviceId.getDeviceId(this.context);
    req.osType = 1;
    req.accountType = this.picType;
    // seqId takes the connection's current state value.
    req.seqId = this.connection.getState();
    req.appVersion = this.scene;
    req.runtimeAppId = AppConfig.getInstance().retryCount;
    return req;
  }

  @Override
  public ProtoMessage getRequest() {
    return new GetGeePicRes();
  }

  @Override
  public void onRetry() {
    ProtoStatMonitor.instance.reportTimeout(261377, this);
  }

  @Override
  public void onAllFinished() {
    Logger.warn("LbsGetGeePic", "LbsGetGeePic.onAllFailed");
    notifyResult(13, null, null);
  }

  public final void handleGetGeePicRes(GetGeePicRes res) {
    Logger.info("LbsGetGeePic", "LbsGetGeePic, handleGetGeePicRes res= " + res);
    // Every reply is passed on whatever its code; notifyResult alone decides what counts as
    // success.
    notifyResult(res.resCode, res.response, res.geeKey);
  }

  public final void notifyResult(int resCode, String response, String gobyKey) {
    if (this.callback != null) {
      Bundle b = new Bundle();
      // 200 maps to 0 and other codes pass through, so 13 from onAllFinished stays 13 and a server
      // code of 0 would also read as success.
      b.putInt("result_code", resCode == 200 ? 0 : resCode);
      b.putString("key_geetest_response", response);
      b.putString("key_geetest_key", gobyKey);
      this.callback.onResult(b);
    }
  }
}
