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

  /** The live video page of the more panel (host of the tree's h5 pages). */
  public static final String LIVE_VIDEO_URL = "https://h5-static.voicechat.example/live/hello/live_video/index.html";

  /** The real-name authentication page. */
  public static final String REAL_NAME_AUTH_URL = "https://h5-static.voicechat.example/live/hello/real_name_auth/index.html";

  /** The real-name authentication page for live (gift) use. */
  public static final String H5_REAL_NAME_LIVE_URL = "https://h5-static.voicechat.example/live/hello/real_name_live/index.html";
}
