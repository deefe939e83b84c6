/*
 * Turns a TextPromotionExtraInfo into a navigation from the held activity, chosen by its type.
 * Type 0 opens action as an in-app web page, 1 hands action to an external VIEW intent, and 4
 * opens the help page when action is "user_guide". Any other type does nothing, as does an empty
 * action.
 */
package app.main.content;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.sdk.module.promo.TextPromotionExtraInfo;

import dora.voice.changer.R;

import solrilin.ServerConfigHelper;
import app.web.WebPageLauncher;

/**
 * 用于统一处理运营类型 {@link TextPromotionExtraInfo}
 */

public class PromotionHandler {

    public BaseActivity activity;

    public PromotionHandler(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * extraInfo must be non-null, since the switch reads its type field directly.
     */
    public void handlePromotion(TextPromotionExtraInfo extraInfo) {
        switch (extraInfo.type) {
            case 0:
                String h5Url = extraInfo.action;
                if (!TextUtils.isEmpty(h5Url)) {
                    WebPageLauncher.openWebPage(activity, h5Url, "", true, true, 129, R.drawable.b7_, true);
                }
                break;
            case 1:
                //打开外部浏览器
                try {
                    String localUrl = extraInfo.action;
                    if (!TextUtils.isEmpty(localUrl)) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(localUrl));
                        // Any exception from parsing or starting the intent, such as no app
                        // handling the URI, is caught and only printed, so the caller goes on
                        // normally.
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                //用户指引：打开帮助页面
                String action = extraInfo.action;
                if (!TextUtils.isEmpty(action) && "user_guide".equals(action)) {
                    if (activity != null) {
                        // The page title is read from the activity's string resources, and the
                        // fixed help URL goes through ServerConfigHelper.resolveUrl before it is
                        // opened.
                        String title = activity.getString(R.string.bs2);
                        String resolveUrl = ServerConfigHelper.resolveUrl("https://help.example/help/help.html");
                        WebPageLauncher.openWebPage(activity, resolveUrl, title, false, true, 128, R.drawable.b7_, true);
                    }
                }
                break;
        }
    }
}
