/*
 * Item click handler for a user's game list: any click, whatever the adapter, view or position,
 * opens the game profile screen for the stored uid with -1 and false as the other arguments, then
 * reports the click through the view holder's statistics method.
 */
package chat.message.inbox;

import android.content.Context;
import android.view.View;

import com.draravik.feature.sydatec.gameprofile.view.GameProfileActivity;
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;

@kotlin.Metadata
public final class GameProfileItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final Context context;
    public final InboxMessageViewHolder holder;
    public final int uid;

    public GameProfileItemClickListener(Context context, int uid, InboxMessageViewHolder holder) {
        this.context = context;
        this.uid = uid;
        this.holder = holder;
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        GameProfileActivity.gotoGameProfileActivity(this.context, this.uid, -1, false);
        this.holder.reportUserClick(this.uid);
    }
}
