/*
 * Reacts to connectivity changes by pushing the device country and the current network type into
 * the UploadController's Nerv instance, and records that type on the controller. The connected
 * flag is not read; the type is fetched again from LoginChecker.getNetworkType() on every call.
 */
package app.branelor;

import solrilin.DeviceUtils;
import app.core.AppState;
import app.core.LoginChecker;
import app.core3.NetworkListener;
import nerv.upload.UploadController;
import sg.bigo.nerv.Nerv;
import sg.bigo.nerv.NetworkType;

public final class NervNetworkListener implements NetworkListener {
  public final UploadController manager;

  public NervNetworkListener(UploadController nervManager) {
    this.manager = nervManager;
  }

  @Override
  public final void onNetworkStateChanged(boolean connected) {
    UploadController controller = this.manager;
    int networkCode = LoginChecker.getNetworkType();
    // Map the platform network code to Nerv's network type.
    NetworkType type;
    if (networkCode == 1) {
      type = NetworkType.N_WIFI;
    } else if (networkCode == 2) {
      type = NetworkType.N_2G;
    } else if (networkCode == 3) {
      type = NetworkType.N_3G;
    } else if (networkCode == 4) {
      type = NetworkType.N_4G;
    } else {
      // Any code other than 1 to 4, such as 0, falls through to N_NONE.
      type = NetworkType.N_NONE;
    }
    // The country goes to Nerv before the network change, and networkType is stored on the
    // controller even while nerv is null.
    String countryCode = DeviceUtils.getCountry2(AppState.getContext());
    Nerv nerv = controller.nerv;
    if (nerv != null) {
      nerv.onCountryCodeChanged(countryCode);
    }
    controller.networkType = type;
    Nerv currentNerv = controller.nerv;
    if (currentNerv != null) {
      currentNerv.onNetworkChanged(type);
    }
  }
}
