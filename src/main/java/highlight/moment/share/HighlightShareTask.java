/*
 * Reads the bitmap, the moment id and the binding from the fragment passed in, and uses the
 * activity only for writing the file. isShare chooses between a saved-message toast and the share
 * dialog.
 */
package highlight.moment.share;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.highlightmoment.detail.HighlightMomentDetailFragment;
import com.yy.huanju.highlightmoment.model.HighlightInfo;
import com.yy.huanju.highlightmoment.model.HighlightMomentInfo;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.AppUtils;
import app.ui.binding.HighlightMomentLargeBinding;
import app.util.CommonUtils;

/**
 * 将高光时刻转化成bitmap并保存或分享的任务
 */
public final class HighlightShareTask implements Runnable {
    public final boolean isShare;
    public final HighlightMomentDetailFragment fragment;
    public final FragmentActivity activity;

    public HighlightShareTask(HighlightMomentDetailFragment fragment,
            boolean isShare,
            FragmentActivity activity) {
        this.fragment = fragment;
        this.isShare = isShare;
        this.activity = activity;
    }

    @Override
    public void run() {
        HighlightMomentDetailFragment fragment = this.fragment;
        boolean isShare = this.isShare;
        FragmentActivity it = this.activity;
        Bitmap bitmap = fragment.getHighlightMomentViewBitmap();
        HighlightMomentInfo info = fragment.highlightMomentInfo;
        HighlightInfo highlightInfo;
        int highlightId;
        // If the moment info or its highlight info is missing, the id falls back to 100, so every
        // such moment is saved under the name built from 100.
        if (info != null && (highlightInfo = info.highlightInfo) != null) {
            highlightId = highlightInfo.highlightId;
        } else {
            highlightId = 100;
        }
        String idText = String.valueOf(highlightId);
        // Sharing uses one fixed file name whatever the id; saving builds a per-id name from
        // "save_" and the id text.
        String fileName = isShare ? "highlight_share_6eb9f402212baf28876e6f13c160dc8e" : CommonUtils.concatTwo("save_", idText);
        HighlightMomentLargeBinding binding = fragment.binding;
        // binding is a late-initialized property; reading it before the fragment has set it throws
        // UninitializedPropertyAccessException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The bitmap was already taken above, before this flag is cleared.
        binding.highlightView.setCapturing(false);
        String imagePath = AppUtils.saveBitmapToFile(it, bitmap, fileName);
        if (!isShare) {
            HelloToast.showTextToastDelayedDefault(fragment.getResources().getString(R.string.bgy), 0, 0L, 6);
        } else {
            // A null path from the save throws here before the dialog opens, so the share dialog
            // only receives a non-null path.
            Intrinsics.checkNotNullExpressionValue(imagePath, "imagePath");
            fragment.showShareDialog(imagePath);
        }

    }
}
