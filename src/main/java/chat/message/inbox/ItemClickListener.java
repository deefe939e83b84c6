/*
 * Handles a tap on a picture in an inbox message's picture list. It reads the tapped picture's
 * post_id extra and, if that is present, opens either YouthModeActivity or the moment-detail
 * Flutter page with that id. It then reports the click for the captured position. The choice of
 * page depends on flags read from SharePrefManager. A picture without a post_id is ignored
 * entirely, including the report.
 */
package chat.message.inbox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draravik.youthmode.YouthModeActivity;
import com.yy.huanju.sharepreference.SharePrefManager;

import java.util.List;

import app.comment.like.proto.PostPicture;
import app.core.AppState;
import app.bridge.FlutterRouter;

public final class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final Context context;
    public final InboxMessageViewHolder viewHolder;
    public final List<PostPicture> items;
    public final int position;

    public ItemClickListener(List list, InboxMessageViewHolder inboxMessageViewHolder, Context context, int position) {
        this.items = list;
        this.viewHolder = inboxMessageViewHolder;
        this.context = context;
        this.position = position;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int index) {
        List list = this.items;
        InboxMessageViewHolder inboxMessageViewHolder = this.viewHolder;
        Context ctx = this.context;
        int clickedPosition = this.position;
        // The index from the adapter is applied to the captured list, not to the adapter's own
        // data. An index past the end of that list throws IndexOutOfBoundsException.
        String postId = (String) ((PostPicture) list.get(index)).getExtraMap().get("post_id");
        if (postId != null) {
            boolean youthModeOn = SharePrefManager.isParentsCtrlOpen(AppState.getContext());
            int youthModeLevel = SharePrefManager.getRealNameAuthCheckStatus(AppState.getContext());
            boolean needYouthMode = true;
            // needYouthMode stays true when parental control is on, or when the status equals 3
            // and the minor status is not 1. For example, control off, status 3 and minor status 0
            // give true, while control off and status 2 give false.
            if (!youthModeOn && (youthModeLevel != 3 || SharePrefManager.getMinorStatus(AppState.getContext()) == 1)) {
                needYouthMode = false;
            }
            boolean youthModeSupported = SharePrefManager.isTeenagerCtrlOpen();
            SharePrefManager.getRealNameAuthCheckStatusFromServer(AppState.getContext());
            // Both operands are already-computed booleans, so the non-short-circuit & gives the
            // same result as &&.
            boolean showYouthMode = needYouthMode & youthModeSupported;
            // Exactly one of the two pages opens: youth mode when both the local requirement and
            // the teenager-control switch hold, the moment detail otherwise.
            if (showYouthMode) {
                ctx.startActivity(new Intent(ctx, YouthModeActivity.class));
            }
            if (!showYouthMode) {
                Bundle bundle = new Bundle();
                bundle.putString("postId", postId);
                FlutterRouter.openPage("flutter://page/momentDetail", bundle);
            }
            inboxMessageViewHolder.reportUserClick(clickedPosition);
        }
    }
}
