/*
 * Shows a moment's pictures as a three-column grid inside a FrameLayout. The constructor builds a
 * RecyclerView with a GridLayoutManager, a spacing decoration and a MainContentPresenter adapter,
 * then adds it as a child. Item clicks go through a PicturePanelItemClickListener built with this
 * view. A panel-wide click listener goes both to the adapter and to a touch listener on the grid.
 */
package com.yy.huanju.moment.contactmoment.picture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.recyclerview.RecyclerViewEx;

import java.util.Objects;

import app.download2.DeviceUtils;
import app.picture.PanelTouchListener;
import app.picture.GridSpacingDecoration;
import app.picture.MainContentPresenter;
import app.picture.PicturePanelItemClickListener;

@Metadata
public final class PicturePanelView extends FrameLayout {

    public static final int DEFAULT_STATE;

    public PicturePanelView(Context context, AttributeSet attributeSet) {
        // Delegates with defStyleAttr 0, so no default style attribute is applied.
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setPictureClickListenerListener(OnPictureClickListener onPictureClickListener) {
        // Stored as given, null included.
        this.pictureClickListener = onPictureClickListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setPicturePanelClickListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "clickListener");
        MainContentPresenter adapter = this.pictureAdapter;
        // Throws if the adapter field was set to null, before either listener is installed.
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        adapter.clickListener = onClickListener;
        // Installs the same listener a second time, through a touch listener on the RecyclerView,
        // so it is reachable from the grid as well as from the adapter.
        this.pictureRecyclerView.setOnTouchListener(new PanelTouchListener(this, onClickListener));
    }

    public RecyclerView pictureRecyclerView;

    public MainContentPresenter pictureAdapter;

    public GridLayoutManager gridLayoutManager;

    public GridSpacingDecoration itemDecoration;

    public OnPictureClickListener pictureClickListener;

    public PicturePanelView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.pictureRecyclerView = new RecyclerView(context);
        this.pictureAdapter = new MainContentPresenter(context);
        this.gridLayoutManager = new GridLayoutManager(context, 3);
        // Span count 3 matches the grid layout's column count; the gap is 4dp converted to pixels
        // for the device.
        this.itemDecoration = new GridSpacingDecoration(3, DeviceUtils.dpToPx(4.0f), 1, false);
        RecyclerView recyclerView = this.pictureRecyclerView;
        recyclerView.setLayoutManager(this.gridLayoutManager);
        recyclerView.addItemDecoration(this.itemDecoration);
        recyclerView.setAdapter(this.pictureAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        RecyclerViewEx.disableItemChangeAnimation(recyclerView);
        // -2 and -1 are WRAP_CONTENT for the width and MATCH_PARENT for the height.
        addView(this.pictureRecyclerView, -2, -1);
        this.pictureAdapter.itemClickListener = new PicturePanelItemClickListener(this);
    }

    static {
        DEFAULT_STATE = 0;
    }

    @Metadata
    public interface OnPictureClickListener {
        void onPictureClick(int position, int total, View view);
    }
}
