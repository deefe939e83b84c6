/*
 * Shows game center entries in a RecyclerView: each row's title and image come from the item at
 * its position, and a row click goes, with that position and item, through
 * GameCenterItemClickListener to itemClickHandler. A null items list shows no rows.
 */
package app.mainpage.gamecenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.mainpage.data.MorePlayDisplayInfo;
import app.gameplay.proto.ActivityInfoItem;

import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameCenterAdapter extends RecyclerView.Adapter<GameCenterAdapter.GameCenterViewHolder> {
    public List<MorePlayDisplayInfo> items;
    /**
     * Read when a row is clicked, not when it is bound, so a handler set later still gets clicks
     * on rows already shown; a null handler drops clicks.
     */
    public Function2<? super Integer, ? super MorePlayDisplayInfo, Unit> itemClickHandler;

    public static final class GameCenterViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final HelloImageView imageView;

        /**
         * The two views are found once per holder and reused on each later bind of that holder.
         */
        public GameCenterViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tv_title);
            this.titleView = (TextView) findViewById;
            View findImageById = view.findViewById(R.id.iv_img);
            this.imageView = (HelloImageView) findImageById;
        }
    }

    @Override
    public GameCenterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pc, parent, false);
        return new GameCenterViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        List<MorePlayDisplayInfo> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(GameCenterViewHolder gameCenterViewHolder, int position) {
        List<MorePlayDisplayInfo> list = this.items;
        MorePlayDisplayInfo morePlayDisplayInfo = list != null ? list.get(position) : null;
        if (morePlayDisplayInfo != null) {
            // Ordinal 0 is a web configured entry, ordinal 1 a local one
            int ordinal = morePlayDisplayInfo.type.ordinal();
            // Ordinals other than 0 and 1, and ordinal 1 without a local config, leave the views
            // as an earlier bind set them.
            if (ordinal != 0) {
                if (ordinal == 1 && morePlayDisplayInfo.localConfig != null) {
                    gameCenterViewHolder.titleView.setText((CharSequence) null);
                    gameCenterViewHolder.imageView.setActualImageResource(0);
                }
            } else {
                ActivityInfoItem webConfig = morePlayDisplayInfo.webConfig;
                if (webConfig != null) {
                    gameCenterViewHolder.titleView.setText(webConfig.getTitle());
                    gameCenterViewHolder.imageView.setImageUrl(webConfig.activityPicture);
                } else {
                    // A web entry without a web config shows no title and image resource 0.
                    gameCenterViewHolder.titleView.setText((CharSequence) null);
                    gameCenterViewHolder.imageView.setActualImageResource(0);
                }
            }
        }
        // Set even when the item is null; the listener keeps this bind's position, so a click
        // reports that position and a possibly null item.
        gameCenterViewHolder.itemView.setOnClickListener(new GameCenterItemClickListener(this, position, morePlayDisplayInfo));
    }
}
