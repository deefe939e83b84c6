/*
 * A horizontal strip of recommended rooms shown as one row of a room list, with a "more" link. The
 * constructor inflates the row, then wires a horizontal RecyclerView to a spacing decoration and a
 * RoomAdapter, and gives the more view a RecommendMoreClickListener holding this view. bindData
 * hands the adapter new room and avatar data and records the row position in mState, then redraws
 * everything. RoomAdapter makes one RoomViewHolder per room and binds name, tag and owner avatar.
 * Each avatar click goes to a RecommendRoomClickListener built from the adapter, the item position
 * and this outer view.
 */
package com.yy.huanju.mainpage.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.proto.roomlist2.RoomInfoV22;
import app.mainpage.listener.RecommendMoreClickListener;
import app.mainpage.listener.RecommendRoomClickListener;
import app.mainpage.listener.RoomSpacingDecoration;

import com.yy.huanju.commonView.ListExposureBaseFragment;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Metadata
public final class RecommendRoomItemView extends ConstraintLayout {
    /**
     * Constant 0, assigned in the static block below.
     */
    public static final int DEFAULT_TYPE;
    public ListExposureBaseFragment mListExposureBaseFragment;
    public RecyclerView mRecyclerView;
    public TextView moreView;
    public RoomAdapter adapter;
    /**
     * Holds the last reportPosition given to bindData; it is 0 until bindData runs.
     */
    public int mState;
    
    public RecommendRoomItemView(final Context context, final ListExposureBaseFragment listExposureBaseFragment) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(listExposureBaseFragment, "mListExposureBaseFragment");
        Intrinsics.checkNotNullParameter(listExposureBaseFragment, "mListExposureBaseFragment");
        new LinkedHashMap<>();
        this.mListExposureBaseFragment = listExposureBaseFragment;
        // Inflating with this view as root attaches the layout's children directly to it, which is
        // why the findViewById calls below can find them.
        LayoutInflater.from(this.getContext()).inflate(R.layout.a1r, (ViewGroup)this);
        this.mRecyclerView = (RecyclerView)this.findViewById(R.id.recycler_view);
        this.moreView = (TextView)this.findViewById(R.id.more);
        final RecyclerView mRecyclerView = this.mRecyclerView;
        // findViewById returns null when the layout has no such id, so each setup step on the
        // recycler and the more view is skipped rather than throwing.
        if (mRecyclerView != null) {
            // Orientation 0 is horizontal and false means not reversed. The manager is built with
            // the application context from AppState, not this view's context.
            mRecyclerView.setLayoutManager(new LinearLayoutManager((Context)AppState.getContext(), 0, false));
        }
        final RecyclerView mRecyclerView2 = this.mRecyclerView;
        if (mRecyclerView2 != null) {
            mRecyclerView2.addItemDecoration(new RoomSpacingDecoration());
        }
        // The adapter exists even if the recycler is missing, so bindData can always write to it.
        this.adapter = new RoomAdapter();
        final RecyclerView mRecyclerView3 = this.mRecyclerView;
        if (mRecyclerView3 != null) {
            mRecyclerView3.setAdapter(this.adapter);
        }
        final TextView moreView = this.moreView;
        if (moreView != null) {
            moreView.setOnClickListener((View.OnClickListener)new RecommendMoreClickListener(this));
        }
    }
    
    /**
     * Shows the recommended rooms with their owners' avatars; reportPosition is the row's place in
     * the room list, sent with the click reports.
     */
    public final void bindData(List<RoomInfoV22> rooms, Map<Integer, String> avatarUrls, int reportPosition) {
        // bindData stores the caller's list and map references directly, so the adapter sees
        // whatever those objects hold when it next binds.
        this.mState = reportPosition;
        this.adapter.items = rooms;
        this.adapter.imageUrls = avatarUrls;
        // Every item is rebound because there is no diff. This also refreshes the position
        // captured by each click listener.
        this.adapter.notifyDataSetChanged();
    }

    public final ListExposureBaseFragment getMListExposureBaseFragment() {
        return this.mListExposureBaseFragment;
    }
    
    public final RecyclerView getMRecyclerView() {
        return this.mRecyclerView;
    }
    
    public final void setMListExposureBaseFragment(final ListExposureBaseFragment mListExposureBaseFragment) {
        Intrinsics.checkNotNullParameter(mListExposureBaseFragment, "<set-?>");
        this.mListExposureBaseFragment = mListExposureBaseFragment;
    }
    
    public final void setMRecyclerView(final RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }
    
    static {
        DEFAULT_TYPE = 0;
    }
    
    @Metadata
    public final class RoomAdapter extends RecyclerView.Adapter
    {
        /**
         * Must not be null, because getItemCount calls size() on it. It starts empty, so the strip
         * shows nothing before bindData.
         */
        public List<RoomInfoV22> items;
        /**
         * Keyed by room owner id. An owner with no entry gets a null URL passed to setImageUrl.
         */
        public Map<Integer, String> imageUrls;
        
        public RoomAdapter() {
            this.items = (List<RoomInfoV22>)new ArrayList();
            this.imageUrls = (Map<Integer, String>)new HashMap();
        }
        
        @Override
        public int getItemCount() {
            return this.items.size();
        }
        
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // attachToRoot is false because the RecyclerView adds the item view itself.
            final View inflate = AppUtils2.getInflater(viewGroup).inflate(R.layout.q7, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "getLayoutInflater(parent\u2026ment_page, parent, false)");
            return new RoomViewHolder(inflate);
        }
        
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
            // The cast holds because onCreateViewHolder only ever returns RoomViewHolder.
            final RoomViewHolder roomViewHolder = (RoomViewHolder)viewHolder;
            Intrinsics.checkNotNullParameter(roomViewHolder, "holder");
            roomViewHolder.nameView.setText(this.items.get(n).roomName);
            // Avatar lookup goes through the owner id. For example, a room whose roomOwnerId is 42
            // shows imageUrls.get(42).
            roomViewHolder.avatarView.setImageUrl((String)this.imageUrls.get(this.items.get(n).roomOwnerId));
            roomViewHolder.tagView.setText(this.items.get(n).roomTag);
            final ImageView avatarView = roomViewHolder.avatarView;
            // A fresh listener is attached on every bind, capturing the adapter position n as it
            // was at bind time.
            avatarView.setOnClickListener((View.OnClickListener)new RecommendRoomClickListener(this, n, RecommendRoomItemView.this));
        }
    }
    
    @Metadata
    public static final class RoomViewHolder extends RecyclerView.ViewHolder
    {
        public TextView nameView;
        public HelloImageView avatarView;
        public TextView tagView;
        
        public RoomViewHolder(final View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            // Each lookup is checked non-null, so an item layout missing room_name, avatar or
            // room_tag fails here when the holder is created.
            final View viewById = view.findViewById(R.id.room_name);
            Intrinsics.checkNotNullExpressionValue(viewById, "itemView.findViewById(R.id.room_name)");
            this.nameView = (TextView)viewById;
            final View viewById2 = view.findViewById(R.id.avatar);
            Intrinsics.checkNotNullExpressionValue(viewById2, "itemView.findViewById(R.id.avatar)");
            this.avatarView = (HelloImageView)viewById2;
            final View viewById3 = view.findViewById(R.id.room_tag);
            Intrinsics.checkNotNullExpressionValue(viewById3, "itemView.findViewById(R.id.room_tag)");
            this.tagView = (TextView)viewById3;
        }
    }
}
