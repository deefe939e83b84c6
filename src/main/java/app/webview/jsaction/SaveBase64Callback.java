/*
 * Rx observer for the base64 image save started by RequestPermissionAction. onNext receives the
 * stored file name, logs it and shows toast string bn8. onError shows bn7 and logs. With a null
 * Context, onError still logs, but no toast or onNext log appears.
 */
package app.webview.jsaction;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.yy.huanju.util.HelloToast;

import app.logging.Logger;
import app.util.CommonUtils;
import dora.voice.changer.R;
import rx.Observer;

public class SaveBase64Callback implements Observer {

    public final Context context;

    public SaveBase64Callback(RequestPermissionAction action, Context context) {
        this.context = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (context != null) {
            HelloToast.showTextToastAt(context.getString(R.string.bn7), Toast.LENGTH_SHORT);
        }
        Logger.log("webview_AppBaseJsEventExecutor",
                " covert base64 to image bytes failed! ");
    }

    @Override
    public void onNext(Object o) {
        String fileName = (String) o;
        // A null or empty name is treated as nothing saved: no log, no toast, and no error is
        // raised.
        if (!TextUtils.isEmpty(fileName)) {
            if (context != null) {
                CommonUtils.logEStrs("storeFileName=", fileName, "webview_AppBaseJsEventExecutor");
                HelloToast.showTextToastAt(context.getString(R.string.bn8), Toast.LENGTH_SHORT);
            }
        }
    }
}
