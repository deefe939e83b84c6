/*
 * Registers six deep-link handlers, each matched by the key its getKey returns, and hands them out
 * through getHandlers. Most handlers read one query parameter, URL-decode it and pass it to
 * isAllowedUrl before opening it as a full web page or a web dialog. The web and setting handlers
 * record a failure and open nothing when the parameter is missing or rejected. The boyfriend
 * handler falls back to a fixed page instead. The two dialog handlers return without a failure,
 * and also return when the current activity is a DeepLinkWeihuiActivity.
 */
package app.deeplink.handler;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.crash.core.MiscUtils;
import app.media.transfer.NavigationHelper;
import app.media.transfer.WebJsUtils;
import app.report.LoggerHolder;
import app.web.host.HostWhitelist;
import app.webview.client.WebViewDialogUtilKt;
import app.web.WebPageLauncher;

public final class DeepLinkRegistry2 extends DeepLinkRegistry {
    /**
     * Holds the same six keys the handlers return from getKey, in the same order as the list built
     * in the constructor.
     */
    public static final String[] handlerNames = {"web", "setting", "activityCenter", "myBoyfriend", "showWebDialog", "showHalfScreenWebViewDialog"};
    public final List<DeepLinkHandler> handlers;

    public DeepLinkRegistry2() {
        // The capacity of 6 matches the six handlers added below, so the list never grows.
        List<DeepLinkHandler> handlerList = new ArrayList<>(6);
        handlerList.add(new WebPageHandler());
        handlerList.add(new SettingHandler());
        handlerList.add(new ActivityCenterHandler());
        handlerList.add(new MyBoyfriendHandler());
        handlerList.add(new WebDialogHandler());
        handlerList.add(new HalfScreenWebDialogHandler());
        this.handlers = handlerList;
    }

    @Override
    public List<DeepLinkHandler> getHandlers() {
        return this.handlers;
    }

    /** A link opens only http(s) pages on the app's own hosts (the web host whitelist). */
    static boolean isAllowedUrl(String url) {
        return WebJsUtils.isHttpUrl(url) && HostWhitelist.Holder.INSTANCE.isAllowHost(url);
    }

    public static final class WebPageHandler extends DeepLinkHandler {
        @Override
        public void handle(Activity activity, Uri uri, Bundle logData) {
            String urlParam = uri.getQueryParameter("url");
            boolean urlParamIsNull = urlParam == null || urlParam.length() == 0;
            // The whitelist check runs on the decoded value, so a percent-encoded address is
            // judged in its decoded form. A null or empty value skips decoding through the
            // short-circuit.
            if (urlParamIsNull || !isAllowedUrl(WebJsUtils.urlDecode("WebDeepLinkHandler", urlParam))) {
                // Records the parameter name and its raw, undecoded value.
                setFailure(2, "url", urlParam);
                return;
            }
            // Decodes again because the checked string was not kept; both calls get the same
            // input, so the opened page is the one that passed the check.
            WebPageLauncher.openWebPage(activity, WebJsUtils.urlDecode("WebDeepLinkHandler", urlParam), "", true, R.drawable.b7_);
        }

        @Override
        public String getKey() {
            return "web";
        }
    }

    public static final class SettingHandler extends DeepLinkHandler {
        @Override
        public void handle(Activity activity, Uri uri, Bundle logData) {
            String settingParam = uri.getQueryParameter("param");
            boolean settingParamIsNull = settingParam == null || settingParam.length() == 0;
            // Same flow as the web handler, but the address comes from the "param" query
            // parameter.
            if (settingParamIsNull || !isAllowedUrl(WebJsUtils.urlDecode("WebDeepLinkHandler", settingParam))) {
                setFailure(2, "param", settingParam);
                return;
            }
            WebPageLauncher.openWebPage(activity, WebJsUtils.urlDecode("WebDeepLinkHandler", settingParam), "", true, R.drawable.b7_);
        }

        @Override
        public String getKey() {
            return "setting";
        }

        @Override
        public boolean isInterceptable() {
            // Of the six handlers, only this one overrides the flag to return true.
            return true;
        }
    }

    public static final class ActivityCenterHandler extends DeepLinkHandler {
        @Override
        public void handle(Activity activity, Uri uri, Bundle logData) {
            NavigationHelper.openMenuExpandInfo(activity);
        }

        @Override
        public String getKey() {
            return "activityCenter";
        }
    }

    public static final class MyBoyfriendHandler extends DeepLinkHandler {
        @Override
        public void handle(Activity activity, Uri uri, Bundle logData) {
            String addrParam = uri.getQueryParameter("addr");
            boolean addrParamIsNull = addrParam == null || addrParam.length() == 0;
            String defaultUrl = "https://h5-static.example/activity/act-12334/index.html";
            // A missing or rejected addr selects defaultUrl; for example, a link with no addr
            // opens the fixed page. An accepted addr is kept raw here and decoded once when passed
            // on below.
            String url = addrParamIsNull || !isAllowedUrl(WebJsUtils.urlDecode("WebDeepLinkHandler", addrParam)) ? defaultUrl : addrParam;
            WebPageLauncher.openWebPage(
                    activity,
                    WebJsUtils.urlDecode("WebDeepLinkHandler", url),
                    "",
                    true,
                    false,
                    781588
            );
        }

        @Override
        public String getKey() {
            return "myBoyfriend";
        }
    }

    public static final class WebDialogHandler extends DeepLinkHandler {
        @Override
        public void handle(Activity activity, Uri uri, Bundle logData) {
            try {
                // Nothing is shown when the link arrives in this activity.
                if (activity instanceof DeepLinkWeihuiActivity) {
                    return;
                }
                String urlParam = uri.getQueryParameter("url");
                // Only null is tested before the whitelist check, so an empty value is left to
                // isAllowedUrl. A rejection returns without recording a failure.
                if (urlParam == null || !isAllowedUrl(WebJsUtils.urlDecode("WebDeepLinkHandler", urlParam))) {
                    return;
                }
                String widthRatioParam = uri.getQueryParameter("widthRatio");
                String aspectRatioParam = uri.getQueryParameter("aspectRatio");
                String typeParam = uri.getQueryParameter("type");

                // A missing width or aspect ratio becomes 0.0, and an unparsable one falls back to
                // the same 0.0 default.
                double widthRatio = widthRatioParam == null ? 0.0 : MiscUtils.toDoubleOrDefault(widthRatioParam, 0.0, 1);
                double aspectRatio = aspectRatioParam == null ? 0.0 : MiscUtils.toDoubleOrDefault(aspectRatioParam, 0.0, 1);
                int type = typeParam == null ? 0 : MiscUtils.toIntOrDefault(typeParam, 0);
                // Only type 1 means horizontal; a missing type, 0 or 2 all give false.
                boolean isHorizontal = type == 1;

                WebViewDialogUtilKt.showWebDialog(
                        WebJsUtils.urlDecode("WebDeepLinkHandler", urlParam),
                        widthRatio,
                        aspectRatio,
                        isHorizontal,
                        null,
                        16
                );
            } catch (NumberFormatException e) {
                // Any NumberFormatException from these steps ends the handler with no dialog
                // shown, after a log entry.
                e.printStackTrace();
                LoggerHolder.error("WebDeepLinkHandler", "ShowWebDialogDeepLinkItem NumberFormatException", null);
            }
        }

        @Override
        public String getKey() {
            return "showWebDialog";
        }
    }

    public static final class HalfScreenWebDialogHandler extends DeepLinkHandler {
        @Override
        public void handle(Activity activity, Uri uri, Bundle logData) {
            String url;
            try {
                if (activity instanceof DeepLinkWeihuiActivity) {
                    return;
                }

                String urlParam = uri.getQueryParameter("url");
                if (urlParam == null || !isAllowedUrl(WebJsUtils.urlDecode("WebDeepLinkHandler", urlParam))) {
                    return;
                }

                String uriParam = uri.getQueryParameter("uri");
                String ratioParam = uri.getQueryParameter("ratio");
                String typeParam = uri.getQueryParameter("type");

                double ratio = ratioParam == null ? 0.0 : MiscUtils.toDoubleOrDefault(ratioParam, 0.0, 1);
                // The "uri" parameter is read as an int, with 0 when it is absent or unparsable.
                int uriValue = uriParam == null ? 0 : MiscUtils.toIntOrDefault(uriParam, 0);
                int type = typeParam == null ? 0 : MiscUtils.toIntOrDefault(typeParam, 0);

                url = WebJsUtils.urlDecode("WebDeepLinkHandler", urlParam);

                WebViewDialogUtilKt.showDialogByRatio(
                        activity,
                        Double.valueOf(ratio),
                        url,
                        Integer.valueOf(uriValue),
                        Boolean.valueOf(type == 1)
                );
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // The fallback re-reads url and tests only for null before showing the dialog.
                String urlParam = uri.getQueryParameter("url");
                if (urlParam == null) {
                    return;
                }
                url = WebJsUtils.urlDecode("WebDeepLinkHandler", urlParam);

                // Passes null for ratio, uri value and orientation in place of the parsed values.
                WebViewDialogUtilKt.showDialogByRatio(activity, null, url, null, null);
            }
        }

        @Override
        public String getKey() {
            return "showHalfScreenWebViewDialog";
        }
    }
}
