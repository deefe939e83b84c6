/*
 * A photo grid whose cells can be reordered by drag when enabled, wrapping a DynamicGridView
 * inflated in init and backed by the inner PhotoAdapter. setPhotos loads one page of entries into
 * the adapter. A long click puts the grid into edit mode and starts a drag. syncPhotos leaves edit
 * mode, writes the adapter's order back into allPhotos from the page offset startPoint, and
 * refreshes reorderAdapter with the merged list. On the first page, position 0 cannot start a drag
 * and slot 0 of allPhotos is kept out of the sync.
 */
package com.yy.huanju.widget.gridview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravik.MyApplication;
import com.yy.huanju.image.SquareNetworkImageView;
import com.yy.huanju.widget.gridview.dynamicgrid.DynamicGridView;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.contact.friends.AlbumPagerAdapter;
import app.dynamicgrid.anim.DynamicGridAdapter;
import app.util.pair.TextTriple;

public class DragPhotoGridView extends RelativeLayout implements DynamicGridView.OnDropListener, AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener {
    /**
     * Entries whose text1 equals this value cannot be dragged and are dropped by syncPhotos.
     */
    private static final String DEFAULT_PHOTO = "res://com.yy.huanju/2131231715";
    /**
     * A text3 equal to this value makes the cell's status view visible.
     */
    private static final String REVIEWING_STATUS = "1";
    public Context context;
    public DynamicGridView gridView;
    public PhotoAdapter photoAdapter;
    public AlbumPagerAdapter reorderAdapter;
    /**
     * Off by default, so long clicks start no drag until setDragEnable(true) is called.
     */
    public boolean dragEnable = false;
    /**
     * Index in allPhotos that position 0 of this page maps to in syncPhotos; on the first page the
     * mapping is shifted by one more.
     */
    public int startPoint = 0;
    public AdapterView.OnItemClickListener onItemClickListener;
    public DynamicGridView.OnDragListener onDragListener;
    /**
     * Replaced by a new list in syncPhotos, so a list obtained earlier from getPhotos is not
     * updated afterwards.
     */
    public List<TextTriple> photos = new ArrayList<TextTriple>();
    /**
     * Held by reference from setAllPhotos, so syncPhotos writes into the caller's list.
     */
    public List<TextTriple> allPhotos = new ArrayList<TextTriple>();
    public boolean isFirstPage = false;
    /**
     * Cell side length in pixels, computed lazily; 0 means not yet computed.
     */
    public int photoWidth = 0;

    public void setDragEnable(boolean enable) {
        dragEnable = enable;
    }

    public DragPhotoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @SuppressLint("NewApi")
    public DragPhotoGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Splits the screen width minus twice the R.dimen.fb size into three equal cells, rounding
     * down; e.g. a 1080 px screen with a 30 px dimen gives (1080 - 60) / 3 = 340. The result is
     * cached and is recomputed only while it is 0 or negative.
     */
    private int getPhotoWidth() {
        if (photoWidth <= 0) {
            Resources resources = MyApplication.instance.getResources();
            photoWidth = (resources.getDisplayMetrics().widthPixels - resources.getDimensionPixelSize(R.dimen.fb) * 2) / 3;
        }
        return photoWidth;
    }

    public void setIsFirstPage(boolean isFisrtPage) {
        this.isFirstPage = isFisrtPage;
    }

    /**
     * Both constructors call this. The grid can only be found after the layout is inflated, and it
     * then reports drops, long clicks and clicks back to this view. The integer resource is passed
     * as the adapter's column count, and a transparent selector hides the press highlight.
     */
    public final void init(Context context) {
        this.context = context;
        View.inflate(context, R.layout.tq, this);

        gridView = (DynamicGridView) findViewById(R.id.gv_dynamic_grid_photos);
        reorderAdapter = new AlbumPagerAdapter(context);
        photoAdapter = new PhotoAdapter(context, context.getResources().getInteger(R.integer.a));
        gridView.setAdapter(photoAdapter);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setOnDropListener(this);
        gridView.setOnItemLongClickListener(this);
        gridView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(parent, view, position, id);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // On the first page the cell at position 0 never starts a drag; returning false leaves the
        // long click unconsumed.
        if (dragEnable && isFirstPage && position == 0) {
            return false;
        }
        // When drag is enabled, the long click is consumed even if the grid's edit mode is not
        // allowed, so no drag starts and nothing else handles it.
        if (dragEnable) {
            // 进入编辑模式并开始拖动
            if (gridView.editModeEnabled) {
                // Keeps parent views from intercepting the following touch moves so they reach the
                // drag.
                gridView.requestDisallowInterceptTouchEvent(true);
                if (gridView.wobbleInEditMode) {
                    gridView.startWobble();
                }
                if (position != AdapterView.INVALID_POSITION) {
                    final int itempos = position;
                    gridView.startDragAtPosition(itempos);
                }
                // Set after the drag starts and before the listener is notified, so the listener
                // sees the grid already in edit mode.
                gridView.editMode = true;
                if (gridView.editModeChangeListener != null) {
                    gridView.editModeChangeListener.onEditModeChanged(true);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the entries rather than keeping the caller's list. The adapter is emptied first, then
     * each entry gets a new id from nextStableId, which keeps increasing across calls so ids from
     * earlier loads are not reused.
     */
    public void setPhotos(List<? extends TextTriple> photos) {
        this.photos.clear();
        this.photos.addAll(photos);
        // 清空后重新登记稳定 id
        photoAdapter.idMap.clear();
        photoAdapter.items.clear();
        photoAdapter.notifyDataSetChanged();
        for (Object item : photos) {
            photoAdapter.idMap.put(item, photoAdapter.nextStableId++);
        }
        photoAdapter.items.addAll(photos);
        photoAdapter.notifyDataSetChanged();
        photoAdapter.notifyDataSetChanged();
    }

    public void setAllPhotos(List<TextTriple> photos) {
        allPhotos = photos;
    }

    /**
     * Reverses the edit-mode changes made in onItemLongClick, then reads the current item order
     * back from the adapter.
     */
    public void syncPhotos() {
        // 退出编辑模式
        gridView.editMode = false;
        gridView.requestDisallowInterceptTouchEvent(false);
        if (gridView.wobbleInEditMode) {
            gridView.stopWobble(true);
        }
        if (gridView.editModeChangeListener != null) {
            gridView.editModeChangeListener.onEditModeChanged(false);
        }
        // Keeps the adapter's current order minus entries whose text1 equals DEFAULT_PHOTO.
        ArrayList<TextTriple> list = new ArrayList<TextTriple>();
        for (Object item : photoAdapter.items) {
            TextTriple photo = (TextTriple) item;
            if (photo.text1.equals(DEFAULT_PHOTO)) {
                continue;
            }
            list.add(photo);
        }
        this.photos = list;
        // With an empty allPhotos nothing is written and reorderAdapter is left unchanged.
        if (!allPhotos.isEmpty()) {
            if (isFirstPage) {
                // Example: first page, startPoint 0 and photos [A, B] write A to allPhotos[1] and
                // B to allPhotos[2]. Any index at or past allPhotos.size() is skipped, so the list
                // never grows.
                for (int i = 0; i < photos.size(); i++) {
                    if ((i + 1 + startPoint) < allPhotos.size()) {
                        //跳过首页默认位置
                        allPhotos.set(i + 1 + startPoint, photos.get(i));
                    }
                }
            } else {
                // Example: startPoint 6 and photos [A, B] set allPhotos[6] = A and allPhotos[7] =
                // B.
                for (int i = 0; i < photos.size(); i++) {
                    if ((i + startPoint) < allPhotos.size()) {
                        allPhotos.set(i + startPoint, photos.get(i));
                    }
                }
            }
            // reorderAdapter receives the whole merged list, not only this page.
            reorderAdapter.photos.clear();
            reorderAdapter.photos.addAll(allPhotos);
            reorderAdapter.notifyDataSetChanged();
        }
    }

    public List<TextTriple> getPhotos() {
        return photos;
    }

    public void setStartPoint(int index) {
        startPoint = index;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Stored and passed straight to the inner grid, which raises the drag events.
     */
    public void setOnDragListener(DynamicGridView.OnDragListener dragListener) {
        onDragListener = dragListener;
        gridView.setOnDragListener(dragListener);
    }

    /**
     * Binds cells from the inherited items list, whose ids setPhotos registers in idMap.
     */
    public class PhotoAdapter extends DynamicGridAdapter{

        public PhotoAdapter(Context context, int columnCount) {
            super(context, columnCount);
        }

        @Override
        public boolean isDraggable(int position) {
            return !((TextTriple) items.get(position)).text1.equals(DEFAULT_PHOTO);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the holder stored in a recycled view's tag, so the child lookups happen only
            // once per view.
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(DragPhotoGridView.this.context, R.layout.tp, null);
                holder = new ViewHolder();
                holder.imageView = (SquareNetworkImageView) convertView.findViewById(R.id.iv_image);
                holder.statusView = (TextView) convertView.findViewById(R.id.image_varify_status);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Width and height both take the same computed size on every bind, so each cell is
            // square and a third of the usable width.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.imageView.getLayoutParams();
            if (params != null) {
                params.width =  getPhotoWidth();
                params.height =  getPhotoWidth();
            }
            Object item = items.get(position);
            // Only TextTriple items are bound: text2 is loaded as the image URL and text3 decides
            // the status label. For any other item, the recycled view keeps its previous content.
            if (item != null && item instanceof TextTriple) {
                TextTriple model = (TextTriple) item;
                holder.imageView.setImageUrl(model.text2);
                String status = model.text3;
                // A null status also hides the view.
                holder.statusView.setVisibility((status != null && REVIEWING_STATUS.equals(status)) ? View.VISIBLE : View.GONE);
            }
            return convertView;
        }

        public class ViewHolder {
            public SquareNetworkImageView imageView;
            public TextView statusView;
        }
    }
}
