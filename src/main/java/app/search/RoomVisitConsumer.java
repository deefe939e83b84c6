/*
 * Runs when a stranger row's in-room icon is clicked and forwards the stranger's uid and row
 * position to the adapter's clickListener.
 */
package app.search;

import com.yy.sdk.module.search.SearchStrangeInfo;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

public class RoomVisitConsumer implements Consumer<Unit> {
    public final StrangerResultAdapter.StrangerViewHolder holder;
    public final SearchStrangeInfo info;
    public final int position;

    public RoomVisitConsumer(StrangerResultAdapter.StrangerViewHolder holder, SearchStrangeInfo info, int position) {
        this.holder = holder;
        this.info = info;
        this.position = position;
    }

    @Override
    public void accept(Unit unit) throws Exception {
        // All three conditions are read at click time, not at bind time, so a uid that has left
        // roomInfos since binding is ignored.
        if (holder.outer.roomInfos != null && holder.outer.roomInfos.containsKey(info.uid) && holder.outer.clickListener != null) {
            holder.outer.clickListener.onSelected(info.uid, position);
        }
    }
}
