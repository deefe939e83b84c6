/*
 * Verifies a PIN code over the LBS link and reports the outcome to a BundleCallback as a Bundle.
 * getMaxRetry builds the request with createRequest, marks send statistics and sends it. A timeout
 * ends the operation through finishOperation, while a reply, from the send callback or from
 * checkResponse, goes to handleCheckPinCodeRes. That handler saves the returned LBS addresses on
 * success and turns every outcome into one Bundle. onAllFinished reports code 13 with no payload,
 * and both constructors fill the same fields that createRequest reads.
 */
package sg.bigo.sdk.network.hello.lbs;

import android.content.Context;
import android.os.Bundle;

import app.logging.Logger;
import app.auth.proto.AppLoginRes;
import app.auth.proto.CheckPinCodeRes;
import app.auth.proto.PinCodeCheckReq;
import app.lbs.LbsLink;
import app.lbs.LbsLinkManager;
import app.lbs.LbsOperation;
import net.selsatia.stat.ProtoStatMonitor;
import k0.a.x.session.stat.SessionStatManager;
import engine.kit.network.core.util.TimeStat2;
import app.core3.BundleCallback;
import app.core3.ProtoMessage;

import sg.bigo.sdk.network.util.DeviceId;
import sg.bigo.svcapi.RequestCallback;

public class LbsCheckPinCode extends LbsOperation {

  public static final int defaultCode = 0;
  public String account;
  public long phoneNumber;
  public String password;
  public String pinCode;
  public int regType;
  public int pinCodeType;
  public BundleCallback callback;

  /**
   * Fills account, password, phoneNumber, regType and pinCodeType; pinCode stays null, so the
   * request's appSecret is null.
   */
  public LbsCheckPinCode(
      String groupKey,
      Context context,
      LbsManager lbsSession,
      BundleCallback cb,
      String account,
      String password,
      long phoneNumber,
      int regType,
      int pinCodeType) {
    super(groupKey, context, lbsSession);
    this.account = account;
    this.phoneNumber = phoneNumber;
    this.regType = regType;
    this.callback = cb;
    this.pinCodeType = pinCodeType;
    this.password = password;
  }

  /**
   * Stores countryCode in account, the phoneNumber text in password and seconds in regType; the
   * long phoneNumber field keeps its default of 0, so the request's telNo is 0.
   */
  public LbsCheckPinCode(
      String groupKey,
      Context context,
      LbsManager lbsSession,
      BundleCallback pinCodeCallback,
      String countryCode,
      String phoneNumber,
      String pinCode,
      int seconds,
      int type) {
    super(groupKey, context, lbsSession);
    this.account = countryCode;
    this.password = phoneNumber;
    this.pinCode = pinCode;
    this.regType = seconds;
    this.callback = pinCodeCallback;
    this.pinCodeType = type;
  }

  @Override
  public int getMode() {
    return 257537;
  }

  @Override
  public int getMaxRetry() {
    // The request is built anew on each call, so its seqId and linkedStep reflect the connection
    // at send time.
    ProtoMessage req = createRequest();
    String message = "LbsCheckPinCode.doExecute, req:" + req;
    TimeStat2.INSTANCE.recordPinCheck(5);
    SessionStatManager.getInstance()
        .markProtoStart(lbsKey, true, 257537, ((PinCodeCheckReq) req).size());
    ProtoStatMonitor.instance.markSend(257537, this);
    // A reply reaches handleCheckPinCodeRes only after onOperationSuccess and markResponse; a
    // timeout calls finishOperation with true and reports nothing to the callback from here.
    this.connection
        .client
        .sendCallback(
            req,
            new RequestCallback<CheckPinCodeRes>() {
              @Override
              public void onTimeout() {
                LbsCheckPinCode.this.finishOperation((byte) 1, true);
              }

              @Override
              public void onResponse(CheckPinCodeRes res) {
                LbsCheckPinCode.this.onOperationSuccess((byte) 1, res);
                ProtoStatMonitor.instance.markResponse(257537, LbsCheckPinCode.this);
                LbsCheckPinCode.this.handleCheckPinCodeRes(res);
              }
            });
    // Returns the size of the request just sent, the same value given to markProtoStart.
    return ((PinCodeCheckReq) req).size();
  }

  @Override
  public boolean checkResponse(ProtoMessage msg) {
    // Other message types return false without touching the callback; a matching reply is handled
    // exactly as one from the send callback.
    if (!(msg instanceof CheckPinCodeRes)) {
      return false;
    }
    handleCheckPinCodeRes((CheckPinCodeRes) msg);
    return true;
  }

  @Override
  public void onRetry() {
    ProtoStatMonitor.instance.reportTimeout(257537, this);
  }

  @Override
  public boolean handleResult(Object res) {
    // True only for another LbsCheckPinCode instance.
    return res instanceof LbsCheckPinCode;
  }

  @Override
  public ProtoMessage createRequest() {
    PinCodeCheckReq req = new PinCodeCheckReq();
    req.telNo = this.phoneNumber;
    req.appId = this.account;
    req.appSecret = this.pinCode;
    req.userName = this.password;
    // seqId takes the connection's current state value.
    req.seqId = this.connection.getState();
    // Both fields come from regType: the short cast keeps only the low 16 bits, so 123456 becomes
    // -7616, while nvPinCode carries the full text "123456".
    req.pinCode = (short) this.regType;
    req.deviceId = DeviceId.getDeviceId(this.context);
    req.bitFlag = this.pinCodeType;
    req.nvPinCode = String.valueOf(this.regType);
    req.defaultLbsVersion = this.connection.getDefaultLbsVersion();
    req.backupLbsVersion = this.connection.getBackupLbsVersion();
    // Read the type of the current link under the link manager's locks.
    LbsLinkManager client = this.connection.client;
    byte linkType;
    // Takes client before connectLock; when no link is current the linked step is 0.
    synchronized (client) {
      synchronized (client.connectLock) {
        LbsLink link = client.currentLink;
        linkType = link == null ? (byte) 0 : link.linkType;
      }
    }
    req.linkedStep = linkType;
    req.freqFlag = 1;
    return req;
  }

  @Override
  public ProtoMessage getRequest() {
    // Returns an empty CheckPinCodeRes, a blank of the reply type this operation handles.
    return new CheckPinCodeRes();
  }

  @Override
  public void onAllFinished() {
    Logger.warn("LbsCheckPinCode", "LbsCheckPinCode.onAllFailed");
    // Code 13 with every other value null.
    notifyResult(13, null, null, null, null, null);
  }

  public final void handleCheckPinCodeRes(CheckPinCodeRes res) {
    Logger.info("LbsCheckPinCode", "handleCheckPinCodeRes: " + res);
    String restrictTtl;
    // Only 200 counts as success: both LBS addresses are saved before the callback, and its Bundle
    // holds result_code 0 with cookie and salt but no password_md5, prevPhoneUserNick or
    // restrict_ttl keys.
    if (res.resCode == 200) {
      Logger.info("LbsCheckPinCode", "LbsCheckPinCode success!! login info:" + res.loginInfo);
      this.connection.saveDefaultLbsAddress(res.defaultLbsVersion, res.defaultLbs);
      this.connection.saveBackupLbsAddress(res.backupLbsVersion, res.backupLbs);
      byte[] cookie = res.loginInfo.cookie;
      byte[] salt = res.salt;
      if (this.callback != null) {
        Bundle b = new Bundle();
        b.putInt("result_code", 0);
        b.putByteArray("cookie", cookie);
        b.putByteArray("salt", salt);
        this.callback.onResult(b);
      }
    } else {
      Logger.warn("LbsCheckPinCode", "LbsCheckPinCode failed, resCode:" + res.resCode);
      AppLoginRes loginInfo = null;
      byte[] cookie = null;
      String pwdMd5 = null;
      String preNick = null;
      // Only 409 fills cookie, pwdMd5 and preNick; cookie and pwdMd5 stay null when loginInfo is
      // missing, and other failure codes carry just the code, salt and restrict_ttl.
      if (res.resCode == 409) {
        Logger.debug(
            "LbsCheckPinCode",
            "this phone is already registered:" + this.phoneNumber + "->" + res.loginInfo);
        loginInfo = res.loginInfo;
        if (loginInfo != null) {
          cookie = loginInfo.cookie;
          pwdMd5 = loginInfo.password;
        }
        preNick = res.prevPhoneUserNick;
      }
      int resCode = res.resCode;
      byte[] salt = res.salt;
      // Any exception from the lookup, such as one from a null extInfos, is logged and leaves
      // restrict_ttl null so the callback still fires.
      try {
        restrictTtl = res.extInfos.get("restrict_ttl");
      } catch (Exception e) {
        Logger.warn(
            "PCheckPINCodeRes",
            "getRestrictTtl, extInfos: " + res.extInfos + ", exp: " + e.getMessage());
        restrictTtl = null;
      }
      // The server's resCode passes through unchanged, so 409 arrives as result_code 409.
      notifyResult(resCode, cookie, salt, pwdMd5, preNick, restrictTtl);
    }
  }

  public final void notifyResult(
      int resCode,
      byte[] cookie,
      byte[] salt,
      String pwdMd5,
      String preNick,
      String restrictTtl) {
    // With no callback the result is dropped; null arrays and strings are stored as null entries
    // under their keys.
    if (this.callback != null) {
      Bundle b = new Bundle();
      b.putInt("result_code", resCode);
      b.putByteArray("cookie", cookie);
      b.putByteArray("salt", salt);
      b.putString("password_md5", pwdMd5);
      b.putString("prevPhoneUserNick", preNick);
      b.putString("restrict_ttl", restrictTtl);
      this.callback.onResult(b);
    }
  }
}
