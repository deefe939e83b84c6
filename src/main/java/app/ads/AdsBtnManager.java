/*
 * Manages a single floating text button that takes the user back to the ad source named by
 * DeepLinkUtils.currentConfig. addAdsBtn builds and attaches the TextView once, then on later
 * calls only updates its label and visibility. removeAdsBtn hides it without detaching it. A click
 * goes through AdsClickListener to openAdsLink. That method launches the backUrl with an
 * ACTION_VIEW intent, shows a toast when no launch happened, and then clears the deep link state
 * and hides the button whether or not the launch worked.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.logging.ScreenUtils;
import app.apm.util.AppUtils2;
import deeplink.DeepLinkUtils;
import app.logging.Logger;
import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

/**
 *  DeepLink 广告按钮管理
 */

@Metadata
public final class AdsBtnManager {
    /**
     * The activity the button is attached to; it also supplies the Context for the TextView and
     * starts the back intent.
     */
    public final BaseActivity<?> activity;
    /**
     * Caps the button width, so a long btnName stays on one line instead of wrapping.
     */
    public static final int ADS_BTN_SIZE = ScreenUtils.dpToPx(180);
    public static final int ADS_BTN_MARGIN = ScreenUtils.dpToPx(0);
    /**
     * Null until the first call that shows the button; the same view is reused after that.
     */
    public View adsButton;
    /**
     * Read after addContentView, because getParent returns null before the view is attached.
     */
    public ViewGroup container;

    public AdsBtnManager(BaseActivity<?> attachActivity) {
        Intrinsics.checkNotNullParameter(attachActivity, "attachActivity");
        this.activity = attachActivity;
    }

    /**
     * Prefixes log messages with the attached activity so entries from different screens can be
     * told apart.
     */
    public final String describe(String text) {
        return "attachActivity=" + activity + ", " + text;
    }

    /**
     * Shows the "back to the ad" button of the current ad deep link (its btnName) at the bottom start
     * of the activity; a click opens its backUrl (openAdsLink). Without a link with a back url, or
     * with show false, the button is hidden.
     */
    public final void addAdsBtn(boolean show) {
        DeepLinkUtils.AdsDeepLinkConfig config = DeepLinkUtils.currentConfig;
        // A null, empty or whitespace-only backUrl counts as no link, the same test openAdsLink
        // applies before launching.
        if (!show || config == null || config.backUrl == null || StringsKt.isBlank(config.backUrl)) {
            removeAdsBtn();
            return;
        }
        // Only the first visible call builds and attaches the view, so repeated calls never stack
        // several buttons.
        if (adsButton == null) {
            TextView button = new TextView(activity);
            button.setGravity(Gravity.CENTER);
            button.setMaxWidth(ADS_BTN_SIZE);
            button.setSingleLine(true);
            button.setOnClickListener(new AdsClickListener(this));
            // Start|bottom gravity with a zero start margin and an 80 dp bottom margin pins the
            // button near the lower leading corner, which is the left edge in left-to-right
            // layouts.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.BOTTOM);
            lp.setMarginStart(ADS_BTN_MARGIN);
            lp.bottomMargin = ScreenUtils.dpToPx(80);
            activity.addContentView(button, lp);
            container = (ViewGroup) button.getParent();
            adsButton = button;
        }
        ((TextView) adsButton).setText(config.btnName);
        adsButton.setVisibility(View.VISIBLE);
        Logger.info("AdsBtnManager", describe("addAdsBtn"));
    }

    public final void removeAdsBtn() {
        if (adsButton != null) {
            // GONE hides the view but keeps it in its parent, so a later addAdsBtn only has to
            // make it visible again.
            adsButton.setVisibility(View.GONE);
        }

        Logger.info("AdsBtnManager", describe("removeAdsBtn"));
    }

    public final void openAdsLink() {
        boolean isSuc = false;

        DeepLinkUtils.AdsDeepLinkConfig config = DeepLinkUtils.currentConfig;
        if (config != null) {
            String url = config.backUrl;
            if (url != null) {
                if (!StringsKt.isBlank(url)) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // With CATEGORY_BROWSABLE added and component and selector cleared, the intent
                    // goes through normal resolution, and only activities declaring the browsable
                    // category can receive it. NEW_TASK starts the target outside this activity's
                    // task.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    try {
                        // Request code -1 asks for no result. Any exception, such as having no
                        // handler for the url, is logged and leaves isSuc false.
                        activity.startActivityIfNeeded(intent, -1);
                        isSuc = true;
                    } catch (Exception e) {
                        CommonUtils.logExceptionStr("toAdsDeepLink, e:", e, "AdsBtnManager");
                    }
                }
            }
        }

        // Every path that did not launch ends here, including a missing config or a blank url.
        if (!isSuc) {
            String nullUrlTip = AppUtils2.getString2(R.string.fk);
            HelloToast.showTextToastDelayedDefault(nullUrlTip, 0, 0L, 6);
        }

        // These two steps run after every click, whether the launch succeeded or not.
        DeepLinkUtils.clearState();
        removeAdsBtn();
    }


}
