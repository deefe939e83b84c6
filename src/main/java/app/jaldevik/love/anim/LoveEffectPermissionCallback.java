/*
 * Handles the outcome of a permission prompt raised from the love effect screen. onFinish captures
 * the saveArea frame as a bitmap, writes it under a timestamped name, shows a toast, opens a share
 * dialog while the host activity is still alive, and reports a statistic when granted is false.
 * onGranted shows a phone-state dialog and reports the same statistic with a different action
 * value.
 */
package app.jaldevik.love.anim;

import app.download2.DateUtils2;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.jaldevik.template.love.anim.LoveEffectView;
import com.yy.huanju.permission.PermissionReqStatisUtils;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.LinkedHashMap;

import app.util.CommonUtils;
import app.AppUtils;
import app.callbacks.RennoRexUtils;
import app.permission.prompt.PermissionsManager;
import app.dialog2.ShareDialog;

import app.apm.util.AppUtils2;
import app.livestats.StatisManager;


@Metadata
public final class LoveEffectPermissionCallback implements PermissionsManager.PermissionCallback {
    public final LoveEffectView effectView;

    public LoveEffectPermissionCallback(LoveEffectView loveEffectView) {
        this.effectView = loveEffectView;
    }

    @Override
    public void onFinish(boolean granted) {
        // The capture and the file write come before granted is checked, so they run for both
        // outcomes.
        Bitmap bitmap = AppUtils.getViewBitmap((FrameLayout) this.effectView.findView(R.id.saveArea));
        // The pattern gives a four-digit year, month and day, an underscore, then hour, minute and
        // second. Two saves within the same second therefore get the same base name.
        String fileName = DateUtils2.formatTime(System.currentTimeMillis(), "yyyyMMdd_HHmmss");
        String imageName = AppUtils.saveBitmapToFile(this.effectView.getContext(), bitmap, fileName);
        HelloToast.showTextToastWithOptions(AppUtils2.getString2(R.string.bnd), 0, 0, 0L);
        LoveEffectView loveEffectView = this.effectView;
        // A null imageName throws here, so the share dialog is not opened when saving returns
        // null.
        Intrinsics.checkNotNullExpressionValue(imageName, "imageName");
        Context context = loveEffectView.getContext();
        // Sharing needs a BaseActivity that is not finished or finishing. Any other context skips
        // the dialog silently, although the toast has already been shown.
        if (context != null && (context instanceof BaseActivity) && !((BaseActivity) context).isFinishedOrFinishing()) {
            ShareDialog shareDialog = new ShareDialog(loveEffectView.getContext(), null, null);
            // The listener keeps the host context and the saved image name, and gets the dialog so
            // that it can dismiss it after a choice.
            shareDialog.listener = new LoveEffectShareCallback(context, imageName, shareDialog);
            shareDialog.show();
        }
        // Only a false result is reported here, with action 1. Type 4 and source 17 match the
        // values that onGranted reports with action 0.
        if (!granted) {
            PermissionReqStatisUtils permissionReqStatisUtils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
            LinkedHashMap<String, String> infoMap = new LinkedHashMap<>();
            CommonUtils.putAction(permissionReqStatisUtils, infoMap, "action");
            infoMap.put("sys_authority_action", "1");
            infoMap.put("sys_authority_type", "4");
            infoMap.put("sys_authority_from_android", "17");
            CommonUtils.logInfoMap("send permission dialog click stat infoMap:", infoMap);
            StatisManager.INSTANCE.reportEvent("0101000", infoMap);
        }
    }

    @Override
    public void onGranted() {
        // A grant only shows the phone-state dialog and reports action 0. It does not capture or
        // save the image.
        RennoRexUtils.showPhoneStateDialog(this.effectView.getContext());
        PermissionReqStatisUtils permissionReqStatisUtils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
        LinkedHashMap<String, String> infoMap = new LinkedHashMap<>();
        CommonUtils.putAction(permissionReqStatisUtils, infoMap, "action");
        infoMap.put("sys_authority_action", "0");
        infoMap.put("sys_authority_type", "4");
        infoMap.put("sys_authority_from_android", "17");
        CommonUtils.logInfoMap("send permission dialog click stat infoMap:", infoMap);
        StatisManager.INSTANCE.reportEvent("0101000", infoMap);
    }
}
