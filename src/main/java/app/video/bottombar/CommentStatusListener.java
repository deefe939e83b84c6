/*
 * Passes verification outcomes to VideoCommentViewModel, and calls onVerifySuccess only for a
 * result equal to the VerifyResult.Success singleton; every other result is ignored without a
 * callback.
 */
package app.video.bottombar;

import app.soldezo.VerifyCallback;
import app.soldezo.VerifyResult;

import com.yy.huanju.video.viewmodel.VideoCommentViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CommentStatusListener implements VerifyCallback {

    public final VideoCommentViewModel viewModel;

    public CommentStatusListener(VideoCommentViewModel videoCommentViewModel) {
        this.viewModel = videoCommentViewModel;
    }

    @Override
    public final void onVerifyResult(VerifyResult verifyResult) {
        VideoCommentViewModel videoCommentViewModel = this.viewModel;
        // Both the captured view model and the incoming result must be non-null, or these checks
        // throw before any comparison is made.
        Intrinsics.checkNotNullParameter(videoCommentViewModel, "this$0");
        Intrinsics.checkNotNullParameter(verifyResult, "it");
        if (Intrinsics.areEqual(verifyResult, VerifyResult.Success.INSTANCE)) {
            videoCommentViewModel.onVerifySuccess();
        }
    }
}
