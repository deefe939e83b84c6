package app.web.jsnative;

import android.content.Intent;

import app.AppUtils;
import app.webview.bridge.WebHost;
import com.draravik.MyApplication;
import com.draravik.realnameauth.CameraActivity;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.io.File;

/**
 * Routes results of the photo-picking and camera screens back to the view model; request codes not
 * matched below are ignored.
 */
public final class ActivityResultHandler implements WebHost.ActivityResultListener {
   public final MainContentViewModel presenter;

   public ActivityResultHandler(MainContentViewModel presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      MainContentViewModel viewModel = this.presenter;
      if (requestCode == viewModel.pickRequestCode) {
         viewModel.onPickResult(resultCode, data);
      } else if (requestCode == 3344) {
         // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; any other result code ends here with
         // no reply to the page.
         if (resultCode != -1) {
            if (resultCode == 0) {
               JsNativeMethodBase.callbackErrorDefault(viewModel, viewModel.callback, viewModel.errorCode, null, 4, null);
               HelloToast.showTextToastDelayedDefault(MyApplication.instance.getString(R.string.bwo), 0, 0L, 4);
            }
         } else {
            File photoFile = viewModel.photoFile;
            if (photoFile == null) {
               JsNativeMethodBase.callbackErrorDefault(viewModel, viewModel.callback, viewModel.errorCode, null, 4, null);
            } else {
               // Source and target are the same file, so the photo is compressed in place before
               // upload.
               AppUtils.compressImageToFile(photoFile.getPath(), viewModel.photoFile);
               File file = viewModel.photoFile;
               viewModel.uploadImage(file != null ? file.getPath() : null, viewModel.uploadParam);
            }
         }
      } else if (requestCode == 19) {
         // A cancelled camera page reports the error and shows a toast; result codes other than 0
         // and 20 send nothing.
         if (resultCode != 0) {
            // 20 is the camera page's result code for a taken picture
            if (resultCode == 20) {
               String result = CameraActivity.getResult(data);
               // When preparePhotoFile returns false, no reply is sent here.
               if (viewModel.preparePhotoFile(result)) {
                  File photoFile = viewModel.photoFile;
                  if (photoFile == null) {
                     JsNativeMethodBase.callbackErrorDefault(viewModel, viewModel.callback, viewModel.errorCode, null, 4, null);
                  } else {
                     viewModel.uploadImage(photoFile.getPath(), viewModel.uploadParam);
                  }
               }
            }
         } else {
            JsNativeMethodBase.callbackErrorDefault(viewModel, viewModel.callback, viewModel.errorCode, null, 4, null);
            HelloToast.showTextToastDelayedDefault(MyApplication.instance.getString(R.string.bwo), 0, 0L, 4);
         }
      }
   }
}
