/*
 * Share listener for a Mine-fragment share task. Success and error each show a toast, and an error
 * also logs a warning naming the target chosen from the task's share type. Cancel and uninstall do
 * nothing.
 */
package app.mainpage;

import com.yy.huanju.mainpage.MineFragment;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.logging.Logger;
import app.share.contacts.ShareDispatcher.ShareListener;

public class ShareResultCallback implements ShareListener {
    public final MineFragment.ShareTask shareTask;

    public ShareResultCallback(MineFragment.ShareTask shareTask) {
        this.shareTask = shareTask;
    }

    @Override
    public void onShareCancel() {
    }

    @Override
    public void onShareError() {
        int i;
        // The toast is shown before the type is examined, so it appears for unknown types too.
        HelloToast.showResToastAt(R.string.pn, 0);
        String shareType = this.shareTask.shareType;
        // Only types "1", "2", "4" and "5" map to a log line; any other type just gets the toast.
        // A null shareType makes this string switch throw NullPointerException.
        switch (shareType) {
            case "1":
                i = 0;
                break;
            case "2":
                i = 1;
                break;
            case "4":
                i = 2;
                break;
            case "5":
                i = 3;
                break;
            default:
                i = -1;
                break;
        }
        if (i == 0) {
            Logger.w("MineFragment", "WX MOMENTS onShareUser: onFail");
        } else if (i == 1) {
            Logger.w("MineFragment", "WX onShareUser: onFail");
        } else if (i == 2) {
            Logger.w("MineFragment", "QQ onShareUser: onFail");
        } else if (i == 3) {
            Logger.w("MineFragment", "QQ ZONE onShareUser: onFail");
        }
    }

    @Override
    public void onShareSuccess() {
        HelloToast.showResToastAt(R.string.ps, 0);
        this.shareTask.shareType.hashCode();
    }

    @Override
    public void onUninstall() {
    }
}
