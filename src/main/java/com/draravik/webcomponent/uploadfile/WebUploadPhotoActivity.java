/*
 * Runs a photo picker for a web page and passes the chosen image back as a Uri through a static
 * setter on one of two chrome-client classes. On every resume it opens the select-photo dialog. A
 * gallery pick or a camera shot parses the path into a Uri, a cancel passes null, and each of
 * these paths then finishes the activity. In all three paths, the same whitelist test on
 * WebBigoComponentActivity.ENTER_URL decides whether LightWebChromeClientImpl or
 * WebChromeClientImpl receives the value.
 */
package com.draravik.webcomponent.uploadfile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.logging.Logger;
import app.webview.client.WebChromeClientImpl;
import app.avatar3.AvatarUploadPresenter;
import com.draravik.webcomponent.WebBigoComponentActivity;
import com.yy.huanju.contactinfo.base.BaseUploadPhotoActivity;
import com.yy.huanju.webcomponent.WebWhiteListHelper;
import com.yy.huanju.webcomponent.light.LightWebChromeClientImpl;

import java.util.List;

public final class WebUploadPhotoActivity extends BaseUploadPhotoActivity<AvatarUploadPresenter> {

    private static final String TAG = "WebUploadPhotoActivity";

    public static final WebUploadPhotoCompanion Companion = new WebUploadPhotoCompanion(null);

    public static final class WebUploadPhotoCompanion {
        public WebUploadPhotoCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }

    }

    /**
     * Starts the activity with a plain explicit intent; a null context does nothing.
     */
    public static final void navigate(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, WebUploadPhotoActivity.class));
        }
    }

    /**
     * Caps selection at one image, which matches onSelectPhotos reading only the first entry.
     */
    @Override
    public int getSelectPhotoMaxNums() {
        return 1;
    }

    @Override
    public void onSelectPhotos(List<String> selectImages) {
        // Throws at once on a null list, before the base handling runs.
        Intrinsics.checkNotNullParameter(selectImages, "selectImages");
        super.onSelectPhotos(selectImages);
        for (String selectImage : selectImages) {
            String tag = TAG;
            Logger.e(tag, "onSelectPhotos " + selectImage);
        }
        // Only the first path is handed on; an empty list makes get(0) throw
        // IndexOutOfBoundsException before finish is reached.
        Uri tmpUri = Uri.parse(selectImages.get(0));
        if (WebWhiteListHelper.INSTANCE.isInWhiteList(WebBigoComponentActivity.ENTER_URL)) {
            LightWebChromeClientImpl.setPhotoUri(tmpUri);
        } else {
            WebChromeClientImpl.setPhotoUri(tmpUri);
        }
        finish();
    }

    /**
     * Passes null to the same client the success paths would use, then runs the base cancel
     * handling and closes the activity.
     */
    @Override
    public void dialogOnCancel() {
        if (WebWhiteListHelper.INSTANCE.isInWhiteList(WebBigoComponentActivity.ENTER_URL)) {
            LightWebChromeClientImpl.setPhotoUri(null);
        } else {
            WebChromeClientImpl.setPhotoUri(null);
        }
        super.dialogOnCancel();
        finish();
    }

    @Override
    public boolean getDialogCancelable() {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Logger.e("WebUploadPhotoActivity", "onBackPressed");
        finish();
    }

    @Override
    public void onTakePhotoSuccess(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        super.onTakePhotoSuccess(filePath);
        Logger.e("WebUploadPhotoActivity", "onTakePhotoSuccess " + filePath);
        Uri tmpUri = Uri.parse(filePath);
        if (WebWhiteListHelper.INSTANCE.isInWhiteList(WebBigoComponentActivity.ENTER_URL)) {
            LightWebChromeClientImpl.setPhotoUri(tmpUri);
        } else {
            WebChromeClientImpl.setPhotoUri(tmpUri);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Logger.e("WebUploadPhotoActivity", "onCreate");
    }

    /**
     * Runs on each return to the foreground, so the dialog with source tag source_web_load is
     * shown again every time the activity resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.e("WebUploadPhotoActivity", "onResume");
        showSelectPhotoDialog("source_web_load");
    }
}
