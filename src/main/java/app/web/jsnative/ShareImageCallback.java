/*
 * Finishes a share after ShareMethod has downloaded a remote image to filePath. On failure it
 * shows a toast, hides the web host and fails the script call with the owner's shareErrorCode. On
 * success it points the owner's shareParams at the downloaded file and decodes the file as the
 * thumbnail. It then hands the share to shareWithSdk with a dispatcher built from the platform
 * code and share type code.
 */
package app.web.jsnative;

import android.graphics.BitmapFactory;

import app.AppUtils;
import app.download2.DownloadCallback;
import app.share.contacts.ShareManager;
import app.webview.bridge.WebHost;
import com.draravik.MyApplication;
import com.yy.huanju.util.HelloToast;
import app.jsbridge.EventListener;

import dora.voice.changer.R;

@kotlin.Metadata
public final class ShareImageCallback implements DownloadCallback {
   public final ShareMethod shareParamsOwner;
   public final String filePath;
   public final EventListener callback;

   public ShareImageCallback(ShareMethod shareParamsOwner, String filePath, EventListener callback) {
      this.shareParamsOwner = shareParamsOwner;
      this.filePath = filePath;
      this.callback = callback;
   }

   @Override
   public void onFailure() {
      HelloToast.showTextToastDelayedDefault(MyApplication.instance.getString(R.string.b13), 0, 0L, 4);
      WebHost componentProvider = this.shareParamsOwner.componentProvider;
      if (componentProvider != null) {
         componentProvider.onHide();
      }

      ShareMethod owner = this.shareParamsOwner;
      JsNativeMethodBase.callbackErrorDefault(owner, this.callback, owner.shareErrorCode, null, 4, null);
   }

   @Override
   public void onSuccess() {
      // This is the content object doShare built before starting the download, so the path and
      // thumbnail are added to that same content.
      ShareManager.ShareContent shareParams = this.shareParamsOwner.shareParams;
      if (shareParams != null) {
         shareParams.localImagePath = this.filePath;
      }

      if (shareParams != null) {
         shareParams.thumbnail = BitmapFactory.decodeFile(this.filePath);
      }

      ShareMethod owner = this.shareParamsOwner;
      owner.shareWithSdk(AppUtils.getShareDispatcher(owner.toPlatformCode(), this.shareParamsOwner.shareParams), this.callback, this.shareParamsOwner.shareTypeCode());
   }
}
