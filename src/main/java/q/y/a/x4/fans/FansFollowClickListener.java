/*
 * Handles a tap on the follow-back button: tells the adapter's listener to follow the stored uid,
 * then sends the follow stat report.
 */
package q.y.a.x4.fans;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.relationchain.util.RelationStatReport;

public final class FansFollowClickListener implements View.OnClickListener {
    public final FansAdapter adapter;
    public final int position;

    public FansFollowClickListener(FansAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FansAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.itemClickListener.onFollowClick(position);
        // The uid goes in as the fourth value, and the other fields are fixed.
        RelationStatReport.RELATION_TO_FOLLOW.new StatInfo((Integer) 2, null, null, Integer.valueOf(position), null, null).report();
    }
}
