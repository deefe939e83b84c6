/*
 * Shows the chat screen's tool panel as a grid of ChatToolItemData entries. The constructor
 * inflates the panel layout, finds the grid and attaches an ExpandAdapter, whose public items list
 * is the data source. Callers fill that list and pass a click listener, which goes straight to the
 * grid. Each cell shows an icon and a name, plus a mask and lock icon when the item is locked.
 */
package com.yy.huanju.chat.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import chat.message.toolitem.ChatToolItemData;

/**
 * 聊天界面底部展开面板
 */
public final class ChatExpandablePanel extends RelativeLayout {

    public GridView gridView;

    /**
     * Holds the ExpandAdapter made in the constructor; as a BaseAdapter it only makes the grid
     * redraw after notifyDataSetChanged, so callers changing items must call that.
     */
    public BaseAdapter adapter;

    public ChatExpandablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.layout_chat_expandable_panel, this);
        gridView = (GridView) findViewById(R.id.gv_chat_tools);
        adapter = new ExpandAdapter();
        gridView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        gridView.setOnItemClickListener(listener);
    }

    public class ExpandAdapter extends BaseAdapter {
        public List<ChatToolItemData> items = new ArrayList<>();

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the tool's own id as the row id, so the id argument of the grid's click
            // listener identifies the tool rather than its position.
            return items.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a cell the grid offers and inflates only when none is given; every view below
            // is rebound, and both lock views are set to GONE for unlocked items, so a reused
            // locked cell does not keep its lock.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_chat_expand_tool, null);
            }
            ImageView ivIcon = (ImageView) convertView.findViewById(R.id.expand_iv);
            TextView tvName = (TextView) convertView.findViewById(R.id.expand_tv);
            View ivLockMask = convertView.findViewById(R.id.expand_locked_mask_iv);
            ImageView ivLockIcon = (ImageView) convertView.findViewById(R.id.expand_lock_iv);
            ChatToolItemData item = items.get(position);
            tvName.setText(item.nameRes);
            ivIcon.setImageResource(item.iconRes);
            ivLockMask.setVisibility(item.isLocked ? View.VISIBLE : View.GONE);
            ivLockIcon.setVisibility(item.isLocked ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
}
