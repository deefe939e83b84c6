/*
 * Forwards a row tap to BaseRelationAdapter.onItemClick with the item and position captured when
 * the listener was made. A tap therefore reports the values the row had at that time, not its
 * current adapter position.
 */
package q.y.a.x4.a.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.relationchain.base.view.BaseRelationAdapter;

import q.y.a.x4.a.info.BaseContactInfo;

public final class RelationItemClickListener implements View.OnClickListener {
    public final BaseRelationAdapter adapter;
    public final BaseContactInfo info;
    public final int position;

    public RelationItemClickListener(BaseRelationAdapter adapter, BaseContactInfo info, int position) {
        this.adapter = adapter;
        this.info = info;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BaseRelationAdapter adapter = this.adapter;
        BaseContactInfo info = this.info;
        int position = this.position;
        // checkNotNullParameter throws if adapter or info is null, before onItemClick runs.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(info, "$data");
        adapter.onItemClick(info, position);
    }
}
