/*
 * Runs when the permission flow ends. It renders the save area of a RalvolorEffectView to a
 * bitmap, saves it to the gallery under a timestamp name and opens a share picker for the saved
 * image. onGranted shows a phone state dialog instead.
 */
package app.ralvolor.listener;

import app.download2.DateUtils2;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import app.client.main.AppUtils;
import app.callbacks.RennoRexUtils;
import app.client.main.dialog.ShareSelectDialog;
import app.permission.prompt.PermissionsManager;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.ralvolor.view.RalvolorEffectView;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;


@Metadata
public final class ShareDialogListener implements PermissionsManager.PermissionCallback {
    public final RalvolorEffectView effectView;

    public ShareDialogListener(RalvolorEffectView ralvolorEffectView) {
        this.effectView = ralvolorEffectView;
    }

    @Override
    public void onFinish(boolean z) {
        Bitmap bitmap = AppUtils.viewToBitmap((FrameLayout) this.effectView.findCachedView(R.id.saveArea));
        // The yyyyMMdd_HHmmss pattern resolves only to the second, so two saves within the same
        // second produce the same name.
        String fileName = DateUtils2.formatTime(System.currentTimeMillis(), "yyyyMMdd_HHmmss");
        String imageName = AppUtils.saveBitmapToGallery(this.effectView.getContext(), bitmap, fileName);
        HelloToast.showTextToastWithOptions(AppUtils2.getString2(R.string.bnd), 0, 0, 0, 14);
        RalvolorEffectView ralvolorEffectView = this.effectView;
        // Throws NullPointerException if the gallery save returned null, before any dialog opens.
        Intrinsics.checkNotNullExpressionValue(imageName, "imageName");
        Context context = ralvolorEffectView.getContext();
        // The picker needs a live BaseActivity. From any other context, or a finishing activity,
        // the image stays saved but no picker appears.
        if (context != null && (context instanceof BaseActivity) && !((BaseActivity) context).isFinishedOrFinishing()) {
            ShareSelectDialog shareSelectDialog = new ShareSelectDialog(ralvolorEffectView.getContext());
            // The listener keeps the dialog so it can dismiss it after a choice.
            shareSelectDialog.listener = new ShareSelectListener(context, imageName, shareSelectDialog);
            shareSelectDialog.show();
        }
    }

    @Override
    public void onGranted() {
        RennoRexUtils.showPhoneStateDialog(this.effectView.getContext());
    }
}
