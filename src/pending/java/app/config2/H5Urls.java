package app.config2;

import app.setting.SdkSwitch;

/**
 * Both addresses are fixed once at class load, so a later change of the social switch is not
 * reflected.
 */
public class H5Urls {
  public static final String testUrl;
  public static final String url;

  static {
    url = SdkSwitch.isForbidSocial() ? "https://h5-static.voicechat.example/live/hello/app-14931/index.html?forbid_social=1" : "https://h5-static.voicechat.example/live/hello/app-14931/index.html";
    testUrl = SdkSwitch.isForbidSocial() ? "https://test-h5-static.voicechat.example/live/hello/app-14931/index.html?forbid_social=1" : "https://test-h5-static.voicechat.example/live/hello/app-14931/index.html";
  }
}
