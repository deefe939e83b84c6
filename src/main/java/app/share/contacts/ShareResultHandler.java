/*
 * Default ShareListener that shows a short toast on success or error. On error it also logs a line
 * naming the channel: 1 and 2 are WeChat, 4 and 5 are QQ. Cancel and uninstall do nothing.
 */
package app.share.contacts;

import android.widget.Toast;

import com.yy.huanju.util.HelloToast;

import app.logging.Logger;
import dora.voice.changer.R;

public class ShareResultHandler implements ShareDispatcher.ShareListener {
    public final String channel;

    public ShareResultHandler(ShareManager manager, String channel) {
        this.channel = channel;
    }

    @Override
    public void onShareSuccess() {
        HelloToast.showResToastAt(R.string.ps, Toast.LENGTH_SHORT);
    }

    @Override
    public void onShareError() {
        HelloToast.showResToastAt(R.string.pn, Toast.LENGTH_SHORT);
        // channel must be non-null, since switching on a null String throws; unknown values get
        // the toast and no log line.
        switch (channel) {
            case "2":
                Logger.debug(ShareManager.TAG, "WX onShareUser: onFail");
                break;
            case "1":
                Logger.debug(ShareManager.TAG, "WX MOMENTS onShareUser: onFail");
                break;
            case "4":
                Logger.debug(ShareManager.TAG, "QQ onShareUser: onFail");
                break;
            case "5":
                Logger.debug(ShareManager.TAG, "QQ ZONE onShareUser: onFail");
                break;
            default:
                break;
        }
    }

    @Override
    public void onShareCancel() {

    }

    @Override
    public void onUninstall() {

    }
}
