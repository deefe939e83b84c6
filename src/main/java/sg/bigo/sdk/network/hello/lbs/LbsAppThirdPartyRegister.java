/*
 * Registers a third-party account with the LBS. createRequest fills an AppThirdPartyRegister from
 * the app keys, the appKey given to the constructor, device details and the default LBS version,
 * and getMaxRetry sends it with stat marks. The reply goes to handleRegisterResponse whether it
 * comes through the send callback or through checkResponse. A 200 reply updates userConfig, the
 * TCP and UDP linkd address lists and the default LBS address, then reports 0 with uid, shortId,
 * status, extInfo and safetyArgs. Every outcome, including the 13 from onAllFinished, is delivered
 * through the eight-argument sendResult as one Bundle.
 */
package sg.bigo.sdk.network.hello.lbs;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;
import com.yy.sdk.config2.RequestParams;
import app.core3.AppConfig;
import app.core3.BundleCallback;
import app.core3.ProtoMessage;
import net.renvatec.lbs.LinkdAddressPool;
import net.renvatec.lbs.ProxyAddress;
import app.logging.Logger;
import app.linkd.AddressList;
import app.lbs.LbsOperation;
import net.dordenor.link.ProtoItem;
import net.selsatia.stat.ProtoStatMonitor;
import app.auth.proto.AppThirdPartyRegister;
import app.auth.proto.PAppThirdPartyRegisterRes;
import k0.a.x.session.stat.SessionStatManager;
import app.push.util.PushHelper;
import sg.bigo.sdk.network.util.DeviceId;
import sg.bigo.svcapi.RequestCallback;

public class LbsAppThirdPartyRegister extends LbsOperation {
  public static final int ZERO = 0;
  public RequestParams userConfig;
  public BundleCallback callback;
  /**
   * Sent as the request's userId, separate from the appKey read from AppConfig.
   */
  public String appKey;

  public LbsAppThirdPartyRegister(String lbsKey, Context context, LbsManager manager, RequestParams userConfig, BundleCallback callback, String appKey) {
    super(lbsKey, context, manager);
    this.appKey = appKey;
    this.userConfig = userConfig;
    this.callback = callback;
  }

  /**
   * Builds and sends the request and returns its encoded size. A reply is marked successful before
   * it is handled, and a timeout calls finishOperation with true.
   */
  @Override
  public int getMaxRetry() {
    ProtoMessage req = createRequest();
    String desc = "LbsAppThirdPartyRegister.doExecute req=" + req;
    AppThirdPartyRegister registerReq = (AppThirdPartyRegister) req;
    // The code 263425 is shared by the send and response marks, onRetry and getMode.
    SessionStatManager.getInstance().markProtoStart(this.lbsKey, true, 263425, registerReq.size());
    ProtoStatMonitor.instance.markSend(263425, this);
    connection.client.sendCallback(req,new RequestCallback<PAppThirdPartyRegisterRes>() {
      public void onResponse(PAppThirdPartyRegisterRes res) {
        LbsAppThirdPartyRegister.this.onOperationSuccess((byte) 1, res);
        ProtoStatMonitor.instance.markResponse(263425, LbsAppThirdPartyRegister.this);
        LbsAppThirdPartyRegister.this.handleRegisterResponse(res);
      }

      public void onTimeout() {
        LbsAppThirdPartyRegister.this.finishOperation((byte) 1, true);
      }
    });
    return registerReq.size();
  }

  @Override
  public boolean checkResponse(ProtoMessage res) {
    // A matching reply that arrives outside the send callback takes the same handling path; other
    // types return false.
    if (res instanceof PAppThirdPartyRegisterRes) {
      handleRegisterResponse((PAppThirdPartyRegisterRes) res);
      return true;
    }
    return false;
  }

  @Override
  public boolean handleResult(Object o) {
    return o instanceof LbsAppThirdPartyRegister;
  }

  @Override
  public ProtoMessage createRequest() {
    AppThirdPartyRegister req = new AppThirdPartyRegister();
    req.appId = AppConfig.getInstance().appKey;
    req.appSecret = AppConfig.getInstance().appSecret;
    req.userId = this.appKey;
    req.deviceId = DeviceId.getDeviceId(this.context);
    req.sdkVersion = PushHelper.getAppVersionCode(this.context);
    req.devName = Build.MODEL;
    req.defaultLbsVersion = connection.getDefaultLbsVersion();
    req.channel = PushHelper.getAppChannel(this.context);
    // osType is fixed at 1.
    req.osType = 1;
    req.packageName = this.context.getPackageName();
    return req;
  }

  @Override
  public ProtoMessage getRequest() {
    return new PAppThirdPartyRegisterRes();
  }

  @Override
  public int getMode() {
    return 263425;
  }

  @Override
  public void onAllFinished() {
    // Reports 13 with null resultData, empty strings and zero ids.
    sendResult(13, (String) null, "", "", ZERO, ZERO, ZERO);
  }

  @Override
  public void onRetry() {
    ProtoStatMonitor.instance.reportTimeout(263425, this);
  }

  public final void handleRegisterResponse(PAppThirdPartyRegisterRes res) {
    String desc = "handleThirdPartyRegisterRes: " + res;
    if (res.resCode == 200) {

      Logger.info("LbsAppThirdPartyRegister", "==  Linkd tcp address return by LBS  ==");
      for (ProtoItem tag : res.linkds) {
        Logger.info("LbsAppThirdPartyRegister", tag.toString());
      }
      Logger.info("LbsAppThirdPartyRegister", "==  Linkd tcp address return by LBS  ==");

      Logger.info("LbsAppThirdPartyRegister", "==  Linkd udp address return by LBS  ==");
      for (ProtoItem tag : res.udpLinkds) {
        Logger.info("LbsAppThirdPartyRegister", tag.toString());
      }
      Logger.info("LbsAppThirdPartyRegister", "==  Linkd udp address return by LBS  ==");

      LinkdAddressPool linkdAddressPool = userConfig.getNetworkData().getLinkdAddressPool();
      // Unlike the visitor flow, both the TCP and UDP lists are handed to the pool.
      List<ProxyAddress> tagsList = PushHelper.convertTags(res.linkds);
      List<ProxyAddress> udpTagList = PushHelper.convertTags(res.udpLinkds);
      ((AddressList)linkdAddressPool).onLbsAddresses(tagsList, udpTagList);

      // The uid is compared even when the stored one is 0, so with no stored uid a non-zero reply
      // still goes through handleUidChange. Masking with 0xFFFFFFFFL logs both values as unsigned.
      if (userConfig.getUid() != res.uid) {
        Logger.error("LbsAppThirdPartyRegister", CommonUtils.newBuilderStr("login lbs result uid is not consistent with user config. res.uid=")
            .append(res.uid & 0xFFFFFFFFL).append(", config.uid=").append(userConfig.getUid() & 4294967295L).toString());
        userConfig.handleUidChange(userConfig.getUid(), res.uid);
      }
      userConfig.setUid(res.uid);
      userConfig.setUserId(res.userId);
      userConfig.setCookie(res.cookie);
      userConfig.setTimestamp(res.timestamp);
      int appId = res.appId;
      // A non-positive appId is only logged, and the stored appId is kept.
      if (appId <= 0) {
        Logger.warn("LbsAppThirdPartyRegister", "oops appId is not positive");
      } else {
        userConfig.setAppId(appId);
      }
      userConfig.setClientIp(res.clientIp);
      userConfig.save();
      connection.saveDefaultLbsAddress(res.defaultLbsVersion, res.defaultLbs);
      Bundle safetyArgs = new Bundle();
      // Keys are converted with String.valueOf, while each value is cast to String, so values must
      // be Strings.
      Iterator iterator = res.safetyArgs.entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry) iterator.next();
        String key = String.valueOf(entry.getKey());
        String value = (String) entry.getValue();
        safetyArgs.putString(key, value);
      }
      // On success resultData is null and accessToken is empty.
      sendResult(ZERO, (String) null, res.extInfo, "", res.uid, res.shortId, res.status, safetyArgs);
    } else {
      String auxData = res.auxData;
      // Error codes are remapped: 526 to 21, 527 to 22, both 401 and 528 to 23, 530 to 24, 531 to
      // 25, 650 to 33 and 439 to 37. A 421 keeps its value, and any other code passes through, so
      // 500 stays 500.
      if (res.resCode == 526) {
        sendResult(21, (String) null, res.getErrInfo(), "", res.uid, res.shortId, res.status);
      } else if (res.resCode == 527) {
        sendResult(22, (String) null, res.getErrInfo(), "", res.uid, res.shortId, res.status);
      } else if (res.resCode == 401) {
        sendResult(23, (String) null, res.getErrInfo(), "", res.uid, res.shortId, res.status);
      } else if (res.resCode == 528) {
        sendResult(23, (String) null, res.getErrInfo(), "", res.uid, res.shortId, res.status);
      } else if (res.resCode == 530) {
        sendResult(24, (String) null, res.getErrInfo(), "", res.uid, res.shortId, res.status);
      } else if (res.resCode == 531) {
        // 531 and 650 put extInfo into resultData, while 421 puts auxData there instead.
        sendResult(25, res.extInfo, res.getErrInfo(), "", res.uid, res.shortId, res.status);
      } else if (res.resCode == 421) {
        sendResult(421, auxData, res.getErrInfo(), "", res.uid, res.shortId, res.status);
      } else if (res.resCode == 650) {
        sendResult(33, res.extInfo, res.getErrInfo(), "", res.uid, res.shortId, res.status);
      } else if (res.resCode == 439) {
        // A 439 carries extInfo as resultData and copies safetyArgs the same way the success path
        // does.
        String caseIdentity = res.extInfo;
        Bundle safetyArgs = new Bundle();
        Iterator entryIterator = res.safetyArgs.entrySet().iterator();
        while (entryIterator.hasNext()) {
          Map.Entry entry = (Map.Entry) entryIterator.next();
          String key = String.valueOf(entry.getKey());
          String value = (String) entry.getValue();
          safetyArgs.putString(key, value);
        }
        sendResult(37, caseIdentity, res.getErrInfo(), "", res.uid, res.shortId, res.status, safetyArgs);
      } else {
        sendResult(res.resCode, (String) null, res.getErrInfo(), "", res.uid, res.shortId, res.status);
      }
    }
  }

  /**
   * Shorter form used by the error paths; it supplies an empty safety_args bundle so that key is
   * always present.
   */
  public final void sendResult(int resultCode, String resultData, String extInfo, String accessToken, int userId, int shortId, int resStatus) {
    this.sendResult(resultCode, resultData, extInfo, accessToken, userId, shortId, resStatus, new Bundle());
  }

  /**
   * Does nothing without a callback. Each call writes all eight keys, so success and failure
   * results have the same shape.
   */
  public final void sendResult(int resultCode, String resultData, String extInfo, String accessToken, int userId, int shortId, int resStatus, @NonNull Bundle safetyArgs) {
    if (this.callback != null) {
      Bundle result = new Bundle();
      result.putInt("result_code", resultCode);
      result.putString("result_data", resultData);
      result.putString("ext_info", extInfo);
      result.putString("access_token", accessToken);
      result.putInt("user_id", userId);
      result.putInt("short_id", shortId);
      result.putInt("res_status", resStatus);
      result.putBundle("safety_args", safetyArgs);
      this.callback.onResult(result);
    }
  }
}
