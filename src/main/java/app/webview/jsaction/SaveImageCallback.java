/*
 * Download outcome callback for RequestPermissionAction: failure shows toast string bn7 and
 * success shows bn8, the same pair SaveBase64Callback uses. A null Context makes both calls do
 * nothing.
 */
package app.webview.jsaction;

import android.content.Context;
import android.widget.Toast;

import com.yy.huanju.util.HelloToast;

import app.download2.DownloadCallback;
import dora.voice.changer.R;

public class SaveImageCallback implements DownloadCallback {

    public final Context context;

    public SaveImageCallback(RequestPermissionAction action, Context context) {
        this.context = context;
    }

    @Override
    public void onFailure() {
        if (context != null) {
            HelloToast.showTextToastAt(context.getString(R.string.bn7), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onSuccess() {
        if (context != null) {
            HelloToast.showTextToastAt(context.getString(R.string.bn8), Toast.LENGTH_SHORT);
        }
    }
}
