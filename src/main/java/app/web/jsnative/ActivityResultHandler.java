/*
 * Passes activity results to the image method object this listener was built for: each constructor
 * sets exactly one of presenter and handler, and onActivityResult branches on which one is set.
 * For the upload method, results with its request code are forwarded, and the listener then
 * removes itself from the web host. For the choose-or-take method, its own request code is
 * forwarded unchanged. Request codes 3344 and 19 are handled here: they either turn a photo file
 * into an upload or report a failure to the script.
 */
package app.web.jsnative;

import android.content.Intent;

import app.AppUtils;
import app.webview.bridge.WebHost;
import com.draravik.MyApplication;
import com.draravik.realnameauth.CameraActivity;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.io.File;
import java.util.Objects;

/**
 * Routes results of the photo-picking and camera screens back to the method that started them:
 * chooseOrTakeImage (gallery, camera, certificate camera) or uploadImage (gallery only); request
 * codes not matched below are ignored.
 */
public final class ActivityResultHandler implements WebHost.ActivityResultListener {
   /**
    * Set only by the first constructor; it is null when this listener serves an upload method.
    */
   public final ChooseOrTakeImageMethod presenter;
   public final UploadImageMethod handler;

   public ActivityResultHandler(ChooseOrTakeImageMethod presenter) {
      this.presenter = presenter;
      this.handler = null;
   }

   public ActivityResultHandler(UploadImageMethod uploadImageMethod) {
      this.presenter = null;
      this.handler = uploadImageMethod;
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // A non-null handler means the upload constructor was used, so presenter is null and the
      // branches below never run.
      if (this.handler != null) {
         onUploadImageResult(requestCode, resultCode, data);
         return;
      }
      ChooseOrTakeImageMethod viewModel = this.presenter;
      if (requestCode == viewModel.requestCode) {
         viewModel.onActivityResult(resultCode, data);
      } else if (requestCode == 3344) {
         // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; any other result code ends here
         // without a callback to the script.
         if (resultCode != -1) {
            if (resultCode == 0) {
               JsNativeMethodBase.callbackErrorDefault(viewModel, viewModel.jsResponder, viewModel.failStatus, null, 4, null);
               HelloToast.showTextToastDelayedDefault(MyApplication.instance.getString(R.string.bwo), 0, 0L, 4);
            }
         } else {
            File photoFile = viewModel.outputFile;
            if (photoFile == null) {
               JsNativeMethodBase.callbackErrorDefault(viewModel, viewModel.jsResponder, viewModel.failStatus, null, 4, null);
            } else {
               // The source path and the destination are the same file, so the photo is compressed
               // in place before it is uploaded.
               AppUtils.compressImageToFile(photoFile.getPath(), viewModel.outputFile);
               File file = viewModel.outputFile;
               viewModel.uploadImage(file != null ? file.getPath() : null, viewModel.getUploadListener());
            }
         }
      } else if (requestCode == 19) {
         // A cancel (0) fails the call and shows a toast, while a non-zero code other than 20
         // sends nothing to the script.
         if (resultCode != 0) {
            // 20 is the camera page's result code for a taken picture
            if (resultCode == 20) {
               String result = CameraActivity.getResult(data);
               // When copyImage returns false, it has already sent the failure.
               if (viewModel.copyImage(result)) {
                  File photoFile = viewModel.outputFile;
                  if (photoFile == null) {
                     JsNativeMethodBase.callbackErrorDefault(viewModel, viewModel.jsResponder, viewModel.failStatus, null, 4, null);
                  } else {
                     viewModel.uploadImage(photoFile.getPath(), viewModel.getUploadListener());
                  }
               }
            }
         } else {
            JsNativeMethodBase.callbackErrorDefault(viewModel, viewModel.jsResponder, viewModel.failStatus, null, 4, null);
            HelloToast.showTextToastDelayedDefault(MyApplication.instance.getString(R.string.bwo), 0, 0L, 4);
         }
      }
   }

   private void onUploadImageResult(int requestCode, int resultCode, Intent intent) {
      // Results with any other request code are ignored and leave this listener attached.
      if (requestCode == this.handler.requestCode) {
         UploadImageMethod uploadImageMethod = this.handler;
         uploadImageMethod.onActivityResult(resultCode, intent);
         JsNativeMethodBase method = this.handler;
         Objects.requireNonNull(method);
         // Detach this listener from the web component once the result is handled.
         WebHost webHost = method.componentProvider;
         if (webHost != null) {
            // The slot is cleared only if it still holds this listener, and only under the host's
            // lock, so a listener registered later is not removed.
            synchronized (webHost) {
               if (webHost.activityResultListener == this) {
                  webHost.activityResultListener = null;
               }
            }
         }
      }
   }
}
