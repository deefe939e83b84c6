/*
 * Holds a process-wide ShareManager, routes a share call to a ShareDispatcher by channel, and
 * feeds activity results back to the QQ handler that last started a share. ShareContent carries
 * the payload the handlers read.
 */
package app.share.contacts;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.tencent.tauth.Tencent;

/**
 * 分享的管理类
 */
public class ShareManager {

    public static final String TAG = "i";
    public static volatile ShareManager instance = new ShareManager();

    public static ShareManager getInstance() {
        // instance is created eagerly, but onActivityResult clears it, so this rebuilds it lazily
        // with double-checked locking on the volatile field.
        if (instance == null) {
            synchronized (ShareManager.class) {
                if (instance == null) {
                    instance = new ShareManager();
                }
            }
        }
        return instance;
    }

    // 处理返回结果
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a QQ share sets QqShareHandler.pendingInstance. The result goes to Tencent with
        // that handler as listener, and the handler is reset afterwards.
        if (QqShareHandler.pendingInstance != null) {
            QqShareHandler handler = QqShareHandler.pendingInstance;
            Tencent.onActivityResultData(requestCode, resultCode, data, handler);
            handler.reset();
        }
        instance = null;
    }

    // 渠道 2 分享图片，渠道 1 分享链接信息
    public void share(Activity activity, final String channel, ShareDispatcher dispatcher, ShareDispatcher.ShareListener listener) {
        // Any channel other than "1" or "2" does nothing.
        if ("2".equals(channel)) {
            dispatcher.share(activity, listener);
        } else if ("1".equals(channel)) {
            dispatcher.shareWithInfo(activity, listener);
        }
    }

    public static class ShareContent {
        public boolean showErrorToast = true;  // 错误时toast
        public Bitmap thumbnail;
        public String title;
        public String summary;
        public String imageUrl;
        public String targetUrl;
        public int reqType;
        public String localImagePath;
    }
}
