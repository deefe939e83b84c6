/*
 * Handles a whole-row tap: asks the adapter's listener to open the profile for the stored uid,
 * then sends the profile stat report.
 */
package q.y.a.x4.fans;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.relationchain.util.RelationStatReport;

public final class FansProfileClickListener implements View.OnClickListener {
    public final FansAdapter adapter;
    public final int position;

    public FansProfileClickListener(FansAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FansAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.itemClickListener.onProfileClick(position);
        // The report follows the profile call, and the uid is its fourth value.
        RelationStatReport.RELATION_TO_PROFILE.new StatInfo((Integer) 2, null, null, Integer.valueOf(position), null, null, 54).report();
    }
}
