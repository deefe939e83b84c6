/*
 * When the PIN view reports completion, builds an in-app bind-phone request from the dialog's
 * presenter and sends it through ProtoSourceHelper, with BindPhoneCallback handling the reply.
 */
package app.input;

import android.text.TextUtils;

import app.callbacks.RennoRexUtils;
import app.core.AppVersion2;
import app.ipc.client.ProtoSourceHelper;
import app.logging.Logger;
import app.pcs.bindtel.BindTelExtra;
import app.pcs.bindtel.InAppBindTelReq;

import com.yy.huanju.bindphone.BindPhoneInAppPresenter;
import com.yy.huanju.bindphone.BindPhoneCallback;
import com.yy.huanju.widget.PinEntryEditText;

import dora.voice.changer.R;

import sg.bigo.sdk.network.util.DeviceId;

public class PinCompleteListener implements PinEntryEditText.OnPinEnteredListener {

  public PinCompleteListener(BindPhoneDialog dialog) {
    this.owner = dialog;
  }

  @Override
  public void onPinEntered(CharSequence text) {
    BindPhoneDialog owner = this.owner;
    BindPhoneInAppPresenter presenter = owner.presenter;
    // The PIN is read from pinEntryView; the text argument is not used.
    String pin = owner.pinEntryView.getText().toString();
    // A missing view stops before any request is built, and an empty PIN shows a toast instead of
    // sending.
    if (presenter.mView == null) {
      Logger.error("BindPhoneInAppPresenter", "bindPhone: view is null");
      return;
    }
    if (TextUtils.isEmpty(pin)) {
      Logger.error("BindPhoneInAppPresenter", "bindPhone: pinCode is null");
      (presenter.mView).showToast(R.string.b_1);
      return;
    }
    (presenter.mView).showProgress(R.string.ak5);
    InAppBindTelReq req = new InAppBindTelReq();
    // appId and osType are fixed values, the sequence id is taken fresh for each request, and tel
    // is the presenter's pendingPhone.
    req.appId = 18;
    req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
    req.deviceId = DeviceId.getDeviceId(presenter.context);
    req.tel = presenter.pendingPhone;
    req.pinCode = pin;
    req.ip = RennoRexUtils.getCachedRemoteInt();
    req.osType = 1;
    req.packName = AppVersion2.getPackageName();
    req.bindInfo = new BindTelExtra();
    ProtoSourceHelper.getInstance().send(req, new BindPhoneCallback(presenter));
  }

  public final BindPhoneDialog owner;
}
