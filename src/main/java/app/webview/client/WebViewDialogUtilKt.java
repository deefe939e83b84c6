/*
 * Builds WebViewDialog fragments sized from screen metrics and shows them on the top activity. The
 * height-based helpers cap the height at 76% of the screen height, mark the dialog as type 2 and
 * add the optional fake-uir and transparency arguments. They show it only when the top activity is
 * a BaseActivity; otherwise nothing appears. showWebDialog sizes width and height from ratios
 * instead, and on a DeepLinkWeihuiActivity it finishes that activity when the dialog is dismissed.
 */
package app.webview.client;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentManager;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;
import com.yy.huanju.webcomponent.WebViewDialog;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import app.AppUtils;
import app.logging.Logger;
import app.logging.ScreenUtils;
import app.apm.util.AppUtils2;
import app.core.AppState;

public final class WebViewDialogUtilKt {

    /**
     * @param url Dialog 加载的 url
     * @param ratio Dialog 高度与屏幕宽度之比
     * @param fakeUir 写入 key_fake_uir 的值
     * @param extFromTransparent 整个 Dialog 的背景是否是透明色的。
     */
    public static final void showDialogByRatio(final Context context, Double ratio, final String url, final Integer fakeUir, final Boolean extFromTransparent) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        double maxHeight = displayMetrics.heightPixels * 76.0 / 100;
        double finalHeight;
        // A missing ratio, or one at or below 1e-6, falls back to 1040/750 of the screen width.
        // E.g. 1080 px wide gives 1497.6, which is under 76% of a 2340 px height (1778.4), so the
        // height is 1497.
        if (ratio != null && !(ratio <= 1e-06)) {
            finalHeight = displayMetrics.widthPixels * ratio;
        } else {
            finalHeight = 1040 * (displayMetrics.widthPixels / 750.0);
        }

        int height = (int) Math.min(maxHeight, finalHeight);
        Logger.info("WebViewDialogUtil", "height = " + height);
        // Zero screen metrics give height 0, which aborts without showing anything.
        if (height <= 0) {
            return;
        }
        SafeDialogFragment d = WebViewDialog.Companion.newInstance(url, -1, height);
        AppUtils.putIntArg(d, "key_dialog_type", 2);
        if (fakeUir != null) {
            AppUtils.putIntArg(d, "key_fake_uir", fakeUir);
        }
        // The transparency argument is written only when the flag is true; false and null leave it
        // unset.
        if (Boolean.TRUE.equals(extFromTransparent)) {
            AppUtils.putBooleanArg(d, "key_is_transparent", extFromTransparent);
        }
        Activity topActivity = AppState.getTopActivity();
        if (topActivity != null && (topActivity instanceof BaseActivity)) {
            FragmentManager supportFragmentManager = ((BaseActivity) topActivity).getSupportFragmentManager();
            d.show(supportFragmentManager, "WebViewDialog");
        }
    }

    /**
     * @param url Dialog 加载的 url
     * @param height Dialog 的高度
     * @param fakeUir 写入 key_fake_uir 的值
     * @param extFromTransparent 整个 Dialog 的背景是否是透明色的。
     */
    public static final void showDialogWithHeight(Context context, int height, String url, final Integer fakeUir, final Boolean extFromTransparent) {
        // Returns before anything is built when there is no context.
        if (context == null) {
            return;
        }
        Logger.info("WebViewDialogUtil", "height = " + height);
        if (height <= 0) {
            return;
        }
        SafeDialogFragment d = WebViewDialog.Companion.newInstance(url, -1, height);
        AppUtils.putIntArg(d, "key_dialog_type", 2);
        if (fakeUir != null) {
            AppUtils.putIntArg(d, "key_fake_uir", fakeUir);
        }
        if (Boolean.TRUE.equals(extFromTransparent)) {
            AppUtils.putBooleanArg(d, "key_is_transparent", extFromTransparent);
        }
        Activity topActivity = AppState.getTopActivity();
        if (topActivity != null && (topActivity instanceof BaseActivity)) {
            FragmentManager supportFragmentManager = ((BaseActivity) topActivity).getSupportFragmentManager();
            d.show(supportFragmentManager, "WebViewDialog");
        }
    }

    /**
     * Uses the same sizing as showDialogByRatio but delegates to showDialogWithHeight, so a null
     * context or a non-positive height shows nothing.
     */
    public static final void showDialogByWidthRatio(Context context, Double ratio, String url, final Integer fakeUir, final Boolean extFromTransparent) {
        if (context == null) {
            return;
        }
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        double maxHeight = displayMetrics.heightPixels * 76.0 / 100;
        double finalWidth = 1040 * (displayMetrics.widthPixels / 750.0);
        double min = Math.min(maxHeight, finalWidth);
        if (ratio != null && !(ratio <= 1e-06)) {
            finalWidth = displayMetrics.widthPixels * ratio;
            min = Math.min(maxHeight, finalWidth);
        }
        WebViewDialogUtilKt.showDialogWithHeight(context, (int) min, url, fakeUir, extFromTransparent);
    }

    public static void showWebDialog(String url, final Double ratio, final Double heightRatio, Boolean extFromTransparent, Integer closeButtonVisible, int flags) {
        // Bits 8 and 16 of flags clear extFromTransparent and closeButtonVisible before the null
        // checks run.
        if ((flags & 8) != 0) extFromTransparent = Boolean.FALSE;
        if ((flags & 16) != 0) closeButtonVisible = null;
        if (url == null || ratio == null || heightRatio == null) {
            return;
        }
        String msg = "showWebDialog() called with: url = [" + url + "], width = [" + ratio + "], " +
                "radio = [" + heightRatio + "]";
        ScreenUtils.init();
        double screenWidth = ScreenUtils.screenWidth;
        // E.g. ratio 0.8 on a 1080 px screen gives width 864; with heightRatio 1.2 the height is
        // 720.
        int width = (int) (ratio * screenWidth);
        int height = (int) (width / heightRatio);
        WebViewDialog dialog = WebViewDialog.Companion.newInstance(url, width, height);
        AppUtils.putIntArg(dialog, "key_fake_uir", 787220);
        if (Boolean.TRUE.equals(extFromTransparent)) {
            dialog.setWebBackgroundColor(AppUtils2.getColor(R.color.ru));
        }
        if (closeButtonVisible != null) {
            dialog.setCloseButtonVisible(closeButtonVisible.intValue());
        }
        Activity topActivity = AppState.getTopActivity();
        // Checked before BaseActivity. Only this branch attaches the listener that finishes the
        // activity on dismiss.
        if (topActivity instanceof DeepLinkWeihuiActivity) {
            dialog.setActivityOnClickCancel(new ActivityCancelListener(topActivity));
            FragmentManager supportFragmentManager = ((DeepLinkWeihuiActivity) topActivity).getSupportFragmentManager();
            dialog.show(supportFragmentManager, "WebViewDialog");
        } else if (topActivity instanceof BaseActivity) {
            FragmentManager supportFragmentManager = ((BaseActivity) topActivity).getSupportFragmentManager();
            dialog.show(supportFragmentManager, "WebViewDialog");
        }
    }
}
