/*
 * Positive-button action for RealNameAuthUtil's agreement dialog. It builds the real-name web page
 * parameters and opens the page, either for a result or plainly depending on the request code. It
 * then reports a click event.
 */
package app.media.transfer;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.draravik.MainActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.webcomponent.HelloWebInitParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.web.WebPageLauncher;

public final class OpenWebAction implements Function0<Unit> {
    public final Context context;
    public final RealNameAuthUtil helper;
    public final int requestCode;

    public OpenWebAction(RealNameAuthUtil realNameAuthUtil, int requestCode, Context context) {
        this.helper = realNameAuthUtil;
        this.requestCode = requestCode;
        this.context = context;
    }

    @Override
    public final Unit invoke() {
        RealNameAuthUtil helper = this.helper;
        int requestCode = this.requestCode;
        Context context = this.context;
        HelloWebInitParams params = helper.buildWebParams();
        // Only request code 10001 uses startActivityForResult, and then the context must be a
        // BaseActivity or the cast throws; a failed start is swallowed.
        if (requestCode == 10001) {
            FragmentActivity activity = (BaseActivity) context;
            if (activity != null) {
                Intent intent = WebPageLauncher.createWebIntent(activity, params.getUrl());
                intent.putExtra("init_params", params);
                try {
                    activity.startActivityForResult(intent, requestCode);
                } catch (Exception unused) {
                }
            }
        } else {
            // Any other request code opens the page with no result delivered back.
            WebPageLauncher.openWebPage(context, params);
        }
        // The event is reported on both branches, including when starting the activity failed.
        helper.reportEvent("0100096", MainActivity.class.getSimpleName());
        return Unit.INSTANCE;
    }
}
