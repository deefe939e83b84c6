/*
 * Runs the visitor-account activation exchange with the LBS. createRequest fills a
 * PAppRegisterInfo from app config, the device id, connection versions and SIM operator data, and
 * getMaxRetry sends it and records stats. The reply arrives either through the send callback or
 * through checkResponse, and both paths lead to handleLbsResponse. A 200 reply updates userConfig,
 * the linkd address pool, the saved LBS addresses and the hard-coded proxy store, then reports
 * result_code 0 with an account_changed flag; other codes are turned into result codes. visitorId
 * is set in createRequest and read again when proxy data is saved, so the request has to be built
 * before a reply is handled.
 */
package sg.bigo.sdk.network.hello.lbs;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.List;

import app.util.CommonUtils;
import com.yy.sdk.config2.RequestParams;
import app.core3.AppConfig;
import app.core3.BundleCallback;
import app.core3.ProtoMessage;
import net.renvatec.lbs.LinkdAddressPool;
import net.renvatec.lbs.ProxyAddress;
import net.renvatec.clientinfo.ExtraClientInfoFactory;
import app.net.info.NetworkUtils2;
import app.logging.Logger;
import app.linkd.AddressList;
import app.lbs.LbsOperation;
import net.dordenor.link.ProtoItem;
import net.selsatia.stat.ProtoStatMonitor;
import app.auth.proto.AppAuthData;
import app.auth.proto.ExtendedLoginReq;
import app.auth.proto.PAppRegisterInfo;
import app.auth.proto.ProxyIpConfData;
import app.auth.proto.ProxySwitch;
import k0.a.x.session.stat.SessionStatManager;
import app.push.util.PushHelper;
import sg.bigo.sdk.network.util.DeviceId;
import sg.bigo.svcapi.RequestCallback;

public class LbsActivateVisitorAccount extends LbsOperation {
  public static final int ZERO = 0;
  public RequestParams userConfig;
  public BundleCallback callback;
  /**
   * Network key computed from the network type and operator in createRequest. It keys the
   * hard-coded proxy config both when that config is read into the request and when it is saved
   * from the reply.
   */
  public String visitorId;

  public LbsActivateVisitorAccount(String lbsKey, Context context, LbsManager manager, RequestParams userConfig, BundleCallback callback) {
    super(lbsKey, context, manager);
    this.userConfig = userConfig;
    this.callback = callback;
  }

  /**
   * Builds and sends the request and returns its encoded size rather than a count. A reply is
   * marked successful before it is handled, and a timeout calls finishOperation with true.
   */
  @Override
  public int getMaxRetry() {
    ProtoMessage req = createRequest();
    PAppRegisterInfo registerInfo = (PAppRegisterInfo) req;
    // The same code, 1103361, links the session stat start, the send, response and timeout marks,
    // and getMode.
    SessionStatManager.getInstance().markProtoStart(this.lbsKey, true, 1103361, registerInfo.size());
    ProtoStatMonitor.instance.markSend(1103361, this);
    String desc = "PCS_ActivateVisitorAccount:" + req;
    connection.client.sendCallback(req, new RequestCallback<ExtendedLoginReq>() {
      public void onResponse(ExtendedLoginReq res) {
        LbsActivateVisitorAccount.this.onOperationSuccess((byte) 1, res);
        ProtoStatMonitor.instance.markResponse(1103361, LbsActivateVisitorAccount.this);
        LbsActivateVisitorAccount.this.handleLbsResponse(res);
      }

      public void onTimeout() {
        LbsActivateVisitorAccount.this.finishOperation((byte) 1, true);
      }
    });
    return registerInfo.size();
  }

  @Override
  public boolean checkResponse(ProtoMessage res) {
    if (res instanceof ExtendedLoginReq) {
      handleLbsResponse((ExtendedLoginReq) res);
      return true;
    }
    return false;
  }

  @Override
  public boolean handleResult(Object o) {
    return o instanceof LbsActivateVisitorAccount;
  }

  @Override
  public ProtoMessage createRequest() {
    PAppRegisterInfo req = new PAppRegisterInfo();
    req.seqId = connection.getState();
    req.appKey = AppConfig.getInstance().token;
    req.pinCode = DeviceId.getDeviceId(this.context);
    req.lang = AppConfig.getInstance().platform;
    req.appType = connection.getDefaultLbsVersion();
    req.channel = connection.getBackupLbsVersion();
    int netType = NetworkUtils2.getNetworkType(this.context);
    String operator = NetworkUtils2.getSimOperator(context);
    this.visitorId = NetworkUtils2.getNetworkKey(this.context, netType, operator);
    String mcc = "";
    String mnc = "";

    // The operator code starts with the 3-digit MCC, followed by the MNC
    if (operator != null && operator.length() >= 5) {
      // For example, an operator of 12345 gives mcc 123 and mnc 45; a null operator or one shorter
      // than five characters leaves both empty.
      mcc = operator.substring(0, 3);
      mnc = operator.substring(3);
    }

    int[] proxyArr = this.connection.config.getNetworkData().getHardCodeProxyConfig(this.visitorId);
    AppAuthData authData = new AppAuthData();
    // Only a three-element array is used, with index 2 going to uid, 0 to platform and 1 to appId;
    // anything else leaves those fields at their defaults.
    if (proxyArr != null && proxyArr.length == 3) {
      authData.uid = proxyArr[2];
      authData.platform = (short) proxyArr[0];
      authData.appId = proxyArr[1];
    }
    // The MCC and MNC are carried in the lastDevice and cookie fields, and the device id in
    // passwd.
    authData.lastDevice = mcc;
    authData.cookie = mnc;
    authData.passwd = DeviceId.getDeviceId(this.context);
    req.extra = authData;
    ExtraClientInfoFactory factory = AppConfig.getInstance().extraClientInfoFactory;
    // proxyInfo stays unset when no factory is configured.
    if (factory != null) {
      req.proxyInfo = factory.create();
    }
    return req;
  }

  @Override
  public ProtoMessage getRequest() {
    // Supplies an empty ExtendedLoginReq as the reply type this operation expects.
    return new ExtendedLoginReq();
  }

  @Override
  public int getMode() {
    return 1103361;
  }

  @Override
  public void onAllFinished() {
    sendResult(13);
  }

  @Override
  public void onRetry() {
    ProtoStatMonitor.instance.reportTimeout(1103361, this);
  }

  public final void handleLbsResponse(ExtendedLoginReq res) {
    res.toString();
    if (res.version == 200) {

      Logger.info("LbsActivateVisitorAccount", "==  Linkd tcp address return by LBS  ==");
      for (ProtoItem tag : res.items) {
        Logger.info("LbsActivateVisitorAccount", tag.toString());
      }
      Logger.info("LbsActivateVisitorAccount", "==  Linkd tcp address return by LBS  ==");

      LinkdAddressPool linkdAddressPool = userConfig.getNetworkData().getLinkdAddressPool();
      // Only TCP addresses come back in this reply, so the UDP list passed to the pool is null.
      List<ProxyAddress> tagList = PushHelper.convertTags(res.items);
      ((AddressList)linkdAddressPool).onLbsAddresses(tagList, null);

      boolean isUidChange = false;
      // A uid mismatch is flagged only when a non-zero uid was already stored, so an activation
      // with no stored uid never reports account_changed. Both values are masked with 4294967295L
      // so they log as unsigned.
      if (userConfig.getUid() != 0) {
        if (userConfig.getUid() != res.sdkVersion) {
          isUidChange = true;
          Logger.error("LbsActivateVisitorAccount", CommonUtils.newBuilderStr("login lbs result uid is not consistent with user config. res.uid=")
              .append(res.sdkVersion & 4294967295L).append(", config.uid=").append(userConfig.getUid() & 4294967295L).toString());
          userConfig.handleUidChange(userConfig.getUid(), res.sdkVersion);
        }
      }

      userConfig.setUid(res.sdkVersion);
      userConfig.getUserData().name = "0";
      userConfig.setCookie(res.payload);
      userConfig.setTimestamp(res.appVersion);

      long currentTimeMillis = System.currentTimeMillis() / 1000L;
      SystemClock.elapsedRealtime();
      int appId = res.clientTime;
      // A non-positive appId is only logged, and the appId already stored is kept.
      if (appId <= 0) {
        Logger.warn("LbsActivateVisitorAccount", "oops appId is not positive");
      } else {
        userConfig.setAppId(appId);
      }
      userConfig.setClientIp(res.platform);
      userConfig.save();
      connection.saveDefaultLbsAddress(res.flagShort, res.extraMapA);
      connection.saveBackupLbsAddress(res.flagShortB, res.extraMapB);
      boolean hasProxy = false;

      // Use the state of the current link's connection when it goes through a proxy
      int proxyPlatform = 0;
      int userProxyPlatform;
      // Both checks walk the same null chain. If the current link's connection has a proxy, its
      // state is stored as the platform; otherwise the platform from the reply is used.
      if (connection.client == null || connection.client.currentLink == null || connection.client.currentLink.connection == null || !connection.client.currentLink.connection.hasProxy()) {
        hasProxy = false;
      } else {
        hasProxy = true;
      }

      if (connection.client == null || connection.client.currentLink == null || connection.client.currentLink.connection == null || !connection.client.currentLink.connection.hasProxy()) {
        userProxyPlatform = 0;
      } else {
        userProxyPlatform = connection.client.currentLink.connection.state;
      }
      if (!hasProxy) {
        proxyPlatform = res.platform;
      } else {
        proxyPlatform = userProxyPlatform;
      }
      ProxyIpConfData proxyConf = res.header;
      ProxySwitch proxySwitch = res.tail;
      // Proxy data is saved only when both header and tail are present, keyed by the visitorId
      // from createRequest.
      if (proxyConf != null && proxySwitch != null) {
        connection.config.getNetworkData().saveHardCodeProxyFromLbs(this.visitorId, proxyConf.hardcodeProxyVersion, proxyConf.hardcodeProxyIp, proxySwitch.proxySwitch, proxySwitch.proxyTimestamp, proxyPlatform);
      }

      DeviceId.resetDfList(context);
      // Success builds its own bundle with account_changed instead of going through sendResult.
      if (this.callback != null) {
        Bundle bundle = new Bundle();
        bundle.putInt("result_code", ZERO);
        bundle.putBoolean("account_changed", isUidChange);
        this.callback.onResult(bundle);
      }
    } else if (res.version == 552) {
      // A 552 marks the visitor service unavailable: a broadcast carries visitorServiceStatus
      // false, userConfig records it and the callback gets 16.
      Logger.error("LbsActivateVisitorAccount", "activate visitor account bug service unavailable");
      Bundle bundle = new Bundle();
      bundle.putBoolean("visitorServiceStatus", false);
      NetworkUtils2.sendBroadcast(this.connection.context, "sg.bigo.sdk.network.action.ACTION_VISITOR_SERVICE_STATUS_TRIGGER", bundle);
      userConfig.setVisitorServiceAvailable(false);
      sendResult(16);
    } else if (res.version == 527) {
      // A 527 maps to 22; any other code is passed through unchanged, so 500 arrives as 500.
      sendResult(22);
    } else {
      sendResult(res.version);
    }
  }

  public final void sendResult(int resultCode) {
    // Does nothing without a callback; the bundle carries only result_code.
    if (this.callback != null) {
      Bundle bundle = CommonUtils.newBundleInt("result_code", resultCode);
      this.callback.onResult(bundle);
    }
  }
}
