package com.yy.huanju.gamelab.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yy.huanju.image.HelloImageView;
import com.yy.sdk.protocol.gamelab.GameItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dora.voice.changer.R;

/**
 * The game grid of GameListFragment: icon and name of each game, and the download progress
 * (progressMap, gameNameId -> 0..1) while a game's resources load. A click goes to
 * itemClickListener with the item's position.
 */
public class GameListAdapter extends BaseAdapter {
    public final Context context;
    public List<GameItem> gameItems = new ArrayList<>();
    public final Map<Integer, Float> progressMap = new HashMap<>();
    public AdapterView.OnItemClickListener itemClickListener;

    public GameListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return gameItems == null ? 0 : gameItems.size();
    }

    @Override
    public GameItem getItem(int position) {
        return gameItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_gamelab_game, parent, false);
        }
        GameItem item = getItem(position);
        ((HelloImageView) view.findViewById(R.id.iv_game_icon)).setImageUrl(item.iconUrl);
        ((TextView) view.findViewById(R.id.tv_game_name)).setText(item.localGameName);
        TextView progressView = view.findViewById(R.id.tv_game_progress);
        Float progress = progressMap.get(item.gameNameId);
        // Shown only while a download is under way, as a whole percent.
        if (progress != null && progress > 0 && progress < 1) {
            progressView.setVisibility(View.VISIBLE);
            progressView.setText((int) (progress * 100) + "%");
        } else {
            progressView.setVisibility(View.GONE);
        }
        final View itemView = view;
        view.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(parent instanceof AdapterView ? (AdapterView<?>) parent : null,
                        itemView, position, position);
            }
        });
        return view;
    }
}
