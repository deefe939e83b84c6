/*
 * Handles a tap on a comment's more button. It builds the menu anchor from the tapped view's
 * geometry and stores the item position in the view model. It picks the menu variant by comparing
 * the current user's uid with the comment sender and the moment owner. Then it posts the params to
 * the view model's more-function live data.
 */
package q.y.a.videocomment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.video.viewmodel.MoreFunctionShowType;
import com.yy.huanju.video.viewmodel.VideoCommentViewModel;

import dora.voice.changer.R;

import java.util.Objects;

import app.apm.util.AppUtils2;

import app.ui.binding.ItemVideoCommentBinding;
import app.callbacks.RennoRexUtils;
import q.y.a.x5.model.CommentItemData;
import q.y.a.x5.model.MoreFunctionShowParams;

public final class CommentMoreClickListener implements View.OnClickListener {
    public final ItemVideoCommentBinding binding;
    public final int position;
    public final VideoCommentAdapter owner;

    public CommentMoreClickListener(ItemVideoCommentBinding itemVideoCommentBinding, int position, VideoCommentAdapter videoCommentAdapter) {
        this.binding = itemVideoCommentBinding;
        this.position = position;
        this.owner = videoCommentAdapter;
    }

    @Override
    public final void onClick(View view) {
        ItemVideoCommentBinding itemVideoCommentBinding = this.binding;
        int itemPosition = this.position;
        VideoCommentAdapter videoCommentAdapter = this.owner;
        Intrinsics.checkNotNullParameter(itemVideoCommentBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(videoCommentAdapter, "this$0");
        int offset = (int) AppUtils2.getDimension2(R.dimen.o2);
        // The y value adds the item root's top to the button's top, so the anchor is in list
        // coordinates, plus a dimension offset. Mask 32 leaves showType at OTHER until it is
        // resolved below.
        MoreFunctionShowParams moreFunctionShowParams = new MoreFunctionShowParams(view.getLeft(), itemVideoCommentBinding.root.getTop() + view.getTop() + offset, view.getWidth(), view.getHeight(), itemPosition, null, 32);
        VideoCommentViewModel videoCommentViewModel = videoCommentAdapter.viewModel;
        Objects.requireNonNull(videoCommentViewModel);
        Intrinsics.checkNotNullParameter(moreFunctionShowParams, "params");
        videoCommentViewModel.moreTargetPosition = moreFunctionShowParams.targetPosition;
        // moreTargetPosition is stored before the lookup, and the position must still be a valid
        // index into commentItems, or the get throws.
        CommentItemData commentItemData = videoCommentViewModel.commentItems.get(videoCommentViewModel.moreTargetPosition);
        // The sender check comes first: a user who wrote the comment and also owns the moment gets
        // COMMENT_OWNER. Otherwise a moment owner gets MOMENT_OWNER and anyone else gets OTHER.
        MoreFunctionShowType moreFunctionShowType = RennoRexUtils.getSelfUid() == commentItemData.senderUid ? MoreFunctionShowType.COMMENT_OWNER : RennoRexUtils.getSelfUid() == videoCommentViewModel.momentOwnerUid ? MoreFunctionShowType.MOMENT_OWNER : MoreFunctionShowType.OTHER;
        Intrinsics.checkNotNullParameter(moreFunctionShowType, "<set-?>");
        moreFunctionShowParams.showType = moreFunctionShowType;
        videoCommentViewModel.setLiveValue(videoCommentViewModel.moreFunctionLd, moreFunctionShowParams);
    }
}
