/*
 * Routes activity results for the image chooser back into its action. Picker results go to
 * onImagePicked, a camera photo is compressed in place and uploaded, and a certificate-camera
 * result is copied into imageFile and uploaded. A cancelled camera shows a toast; other result
 * codes and unknown request codes do nothing.
 */
package app.webview.handler;

import android.app.Activity;
import android.content.Intent;

import com.draravik.MyApplication;
import com.draravik.realnameauth.CameraActivity;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.AppUtils;
import app.webview.bridge.WebHost;

public class ImageResultHandler implements WebHost.ActivityResultListener {
    public final ChooseOrTakeImageAction owner;

    public ImageResultHandler(ChooseOrTakeImageAction owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10001: image picker, 3344: camera photo, 19: certificate camera
        if (requestCode == 10001) {
            owner.onImagePicked(resultCode, data);
        } else if (requestCode == 3344) {
            // The camera path reads imageFile directly, compressing it onto itself before the
            // upload.
            if (resultCode == Activity.RESULT_OK) {
                if (owner.imageFile == null) {
                    //结果正常但是没有有效的照片文件，应该不会执行到这里。
                    return;
                }

                AppUtils.compressImageToFile(owner.imageFile.getPath(), owner.imageFile);
                owner.uploadImage(owner.imageFile.getPath(), owner.uploadCallback);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                HelloToast.showTextToastAt(MyApplication.instance.getString(R.string.bwo), 0);
            }
        } else if (requestCode == 19) {
            // The certificate camera reports success with result code 20, not RESULT_OK, and its
            // output path comes from CameraActivity.getResult.
            if (resultCode == 20) {
                String result = CameraActivity.getResult(data);
                boolean copySuccess = owner.copyImageToFile(result);
                if (copySuccess) {
                    if (owner.imageFile == null) {
                        return;
                    }
                    owner.uploadImage(owner.imageFile.getPath(), owner.uploadCallback);
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                HelloToast.showTextToastAt(MyApplication.instance.getString(R.string.bwo), 0);
            }
        }
    }
}
