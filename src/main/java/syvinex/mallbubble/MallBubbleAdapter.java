/*
 * RecyclerView adapter for the bubble shop list. It inflates one row layout per holder and hands
 * each MallBubbleInformation, its position and the shared MallBubbleHelper to
 * MallBubbleViewHolder.bind, which does the display, clicks and per-second refresh.
 */
package syvinex.mallbubble;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.syvinex.bubble.protocol.MallBubbleInformation;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

public final class MallBubbleAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final MallBubbleHelper bubbleHelper;
    /**
     * Starts empty, so no rows show until a caller fills or replaces this public list; the
     * RecyclerView only sees changes after a notify call.
     */
    public List<MallBubbleInformation> items;

    public MallBubbleAdapter(Context mContext, MallBubbleHelper bubbleHelper) {
        this.context = mContext;
        this.bubbleHelper = bubbleHelper;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a MallBubbleViewHolder for every
        // viewType.
        MallBubbleViewHolder viewHolder = (MallBubbleViewHolder) holder;
        viewHolder.bind(items.get(position), position, this.bubbleHelper);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.lv, parent, false);
        return new MallBubbleViewHolder(itemView);
    }
}
