package app.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.draravik.webcomponent.WebComponentActivity;
import com.yy.huanju.webcomponent.HelloWebInitParams;

/**
 * Opens a url in the app's web page (WebComponentActivity), configured by HelloWebInitParams.
 * Where a defaultsMask is passed, it marks the optional page settings left at their defaults; only
 * the settings given as arguments are applied.
 */
public final class WebPageLauncher {

    private WebPageLauncher() {
    }

    public static Intent createWebIntent(Context context, String url) {
        return createWebIntent(context, new HelloWebInitParams(new HelloWebInitParams.Builder(url, "")));
    }

    private static Intent createWebIntent(Context context, HelloWebInitParams params) {
        Intent intent = new Intent(context, WebComponentActivity.class);
        intent.putExtra(WebComponentActivity.KEY_INIT_PARAMS, params);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void openWebPage(Context context, HelloWebInitParams params) {
        if (context == null || params == null) {
            return;
        }
        context.startActivity(createWebIntent(context, params));
    }

    public static void openWebPage(Context context, HelloWebInitParams.Builder builder) {
        openWebPage(context, new HelloWebInitParams(builder));
    }

    public static void openWebPage(Context context, String url) {
        openWebPage(context, url, "", true);
    }

    public static void openWebPage(Context context, String url, String title, boolean needTopBar) {
        openWebPage(context, builder(url, title, needTopBar));
    }

    public static void openWebPage(Context context, String url, String title, boolean needTopBar, int backIconRes) {
        HelloWebInitParams.Builder builder = builder(url, title, needTopBar);
        builder.topBarBackIconId = backIconRes;
        openWebPage(context, builder);
    }

    public static void openWebPage(Context context, String url, String title, boolean needTopBar, int backIconRes,
                                   int titleColorRes) {
        HelloWebInitParams.Builder builder = builder(url, title, needTopBar);
        builder.topBarBackIconId = backIconRes;
        builder.titleColorRes = titleColorRes;
        openWebPage(context, builder);
    }

    public static void openWebPage(Context context, String url, String title, boolean needTopBar,
                                   boolean followWebTitle, int defaultsMask) {
        HelloWebInitParams.Builder builder = builder(url, title, needTopBar);
        builder.followWebTitle = followWebTitle;
        openWebPage(context, builder);
    }

    public static void openWebPage(Context context, String url, String title, boolean needTopBar,
                                   boolean followWebTitle, int defaultsMask, int backIconRes) {
        HelloWebInitParams.Builder builder = builder(url, title, needTopBar);
        builder.followWebTitle = followWebTitle;
        builder.topBarBackIconId = backIconRes;
        openWebPage(context, builder);
    }

    public static void openWebPage(Context context, String url, String title, boolean needTopBar,
                                   boolean followWebTitle, int defaultsMask, int backIconRes, boolean loadUriWithToken) {
        HelloWebInitParams.Builder builder = builder(url, title, needTopBar);
        builder.followWebTitle = followWebTitle;
        builder.topBarBackIconId = backIconRes;
        builder.loadUriWithToken = loadUriWithToken;
        openWebPage(context, builder);
    }

    public static void openWebPage(Context context, String url, String title, boolean needTopBar,
                                   boolean followWebTitle, int defaultsMask, int backIconRes, int pageId, int feedbackType) {
        HelloWebInitParams.Builder builder = builder(url, title, needTopBar);
        builder.followWebTitle = followWebTitle;
        builder.topBarBackIconId = backIconRes;
        builder.pageId = pageId;
        builder.feedbackType = feedbackType;
        openWebPage(context, builder);
    }

    /**
     * Opens the page for a result delivered to activity's onActivityResult with requestCode.
     */
    public static void startWebPageForResult(Activity activity, String url, String title, int requestCode) {
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(createWebIntent(activity, new HelloWebInitParams(builder(url, title, true))), requestCode);
    }

    private static HelloWebInitParams.Builder builder(String url, String title, boolean needTopBar) {
        HelloWebInitParams.Builder builder = new HelloWebInitParams.Builder(url, title);
        builder.needTopBar = needTopBar;
        return builder;
    }
}
