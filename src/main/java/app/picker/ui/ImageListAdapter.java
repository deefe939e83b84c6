/*
 * Backs a grid of local images in which the user picks up to maxSelect items, tracked in
 * selectedImages. getView binds each cell's thumbnail, GIF tag and checked state, the last derived
 * from whether selectedImages holds an item with the same path. toggleSelection is the one place
 * that adds or removes items, after checking the limit and, for the moment source, a size cap on
 * GIFs, then reports the new list to the listener. In select mode a cell tap reports the picture
 * and only the check box toggles; otherwise a cell tap toggles.
 */
package app.picker.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.yy.huanju.commonView.imagepicker.LocalMedia;
import com.yy.huanju.image.SquareNetworkImageView;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.apm.util.AppUtils2;

/**
 * 图片文件选择适配器
 */
public class ImageListAdapter extends BaseAdapter {

    public String source;
    public Context context;
    public boolean showCamera = true;
    public boolean selectMode = true;
    public List<LocalMedia> images = new ArrayList<>();
    /**
     * Items are matched by path, not identity, so a different LocalMedia object for the same file
     * counts as selected.
     */
    public List<LocalMedia> selectedImages = new ArrayList<>();
    /**
     * Once selectedImages reaches this size, toggleSelection refuses any further additions.
     */
    public int maxSelect;
    public OnSelectionChangeListener listener;

    public ImageListAdapter(Context context, String source, int maxSelect, boolean showCamera, boolean selectMode) {
        this.context = context;
        this.source = source;
        this.maxSelect = maxSelect;
        this.showCamera = showCamera;
        this.selectMode = selectMode;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ImageViewHolder holder;
        // A recycled view without a tag is inflated again, so the holder cast below always finds a
        // holder.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.py, null);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new ImageViewHolder();
            holder.picture = (SquareNetworkImageView) view.findViewById(R.id.picture);
            holder.checkBox = (ImageView) view.findViewById(R.id.picture_check);
            holder.gifTag = (TextView) view.findViewById(R.id.gif_tag);
            holder.itemView = view.findViewById(R.id.picture_item);
            view.setTag(holder);
        } else {
            holder = (ImageViewHolder) view.getTag();
        }

        final LocalMedia item = images.get(position);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.picture.getLayoutParams();
        // Cells are a third of the screen width, e.g. 360 px on a 1080 px wide screen, and the
        // thumbnail is decoded at that size.
        lp.width = dm.widthPixels / 3;
        lp.height = dm.widthPixels / 3;
        // fresco的优化手段：对图片进行采样
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(item.getUri()))
                .setResizeOptions(new ResizeOptions(lp.width, lp.height));
        // 做gif的优化处理。其中opt为优化选项
        ImageDecodeOptionsBuilder opt = new ImageDecodeOptionsBuilder()
                .setDecodePreviewFrame(true)  // 解码预览帧
                .setUseLastFrameForPreview(true); // 使用最后一帧作为预览
        // 设置优化选项
        ImageRequest request = builder.setImageDecodeOptions(opt.build()).build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(holder.picture.getController())
                .setImageRequest(request)
                .build();
        holder.picture.setController(controller);
        // The GIF tag is set both ways because a recycled cell may still show the previous item's
        // tag.
        if (TextUtils.equals(item.mimeType, "image/gif")) {
            AppUtils2.setVisibilitySafe(holder.gifTag, View.VISIBLE);
        } else {
            AppUtils2.setVisibilitySafe(holder.gifTag, View.GONE);
        }

        // Checked state comes from selectedImages on every bind, so a recycled cell never keeps a
        // previous item's check.
        boolean isSelected = false;
        for (LocalMedia media : selectedImages) {
            if (media.getPath().equals(item.getPath())) {
                isSelected = true;
                break;
            }
        }

        setItemChecked(holder, isSelected);
        // Outside select mode the check box gets no listener here, and the whole cell toggles
        // instead.
        if (selectMode) {
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleSelection(ImageListAdapter.this, holder, item);
                }
            });
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener in select mode, a cell tap falls back to toggling the
                // selection.
                if (selectMode && listener != null) {
                    // The adapter has no camera cell, so the reported index is the position
                    // in images, e.g. position 5 is reported as 5.
                    int index = position;
                    listener.onPictureClick(item, index);
                } else {
                    toggleSelection(ImageListAdapter.this, holder, item);
                }
            }
        });

        return view;
    }

    public static class ImageViewHolder {

        public View itemView;
        public SquareNetworkImageView picture;
        public ImageView checkBox;
        public TextView gifTag;

    }

    /**
     * Uses the check box's selected flag as the current state, which setItemChecked keeps in step
     * with selectedImages on each bind and each toggle.
     */
    public static void toggleSelection(ImageListAdapter adapter, ImageViewHolder holder, LocalMedia item) {
        boolean isChecked = holder.checkBox.isSelected();
        int selectImageSize = adapter.selectedImages.size();
        boolean isGif = TextUtils.equals(item.mimeType, "image/gif");
        boolean isMoment = TextUtils.equals(adapter.source, "source_moment");
        // Adding is refused at the limit, e.g. a fifth pick when maxSelect is 4, but removing is
        // always allowed.
        if (selectImageSize >= adapter.maxSelect && !isChecked) {
            HelloToast.showToast(adapter.context.getString(R.string.ato, String.valueOf(adapter.maxSelect)), 0);
        } else if (isGif && item.fileSize >= 3 * 1024 * 1024 && isMoment && !isChecked) {
            HelloToast.showToast(adapter.context.getString(R.string.atn), 0);
        } else {
            if (isChecked) {
                // Removes the first entry with a matching path and breaks at once, so the list is
                // not touched again while its iterator is in use.
                for (LocalMedia media : adapter.selectedImages) {
                    if (media.getPath().equals(item.getPath())) {
                        adapter.selectedImages.remove(media);
                        break;
                    }
                }
            } else {
                adapter.selectedImages.add(item);
            }

            // The cell and the listener are updated only on this branch, so a refused pick leaves
            // both unchanged.
            adapter.setItemChecked(holder, !isChecked);
            if (adapter.listener != null) {
                adapter.listener.onSelectionChange(adapter.selectedImages);
            }
        }
    }

    /**
     * Sets the check box flag that toggleSelection later reads, and tints the picture with one of
     * two colours for the checked and unchecked states.
     */
    public void setItemChecked(ImageViewHolder holder, boolean isChecked) {
        holder.checkBox.setSelected(isChecked);
        if (isChecked) {
            holder.picture.setColorFilter(context.getResources().getColor(R.color.l3), PorterDuff.Mode.SRC_ATOP);
        } else {
            holder.picture.setColorFilter(context.getResources().getColor(R.color.l2), PorterDuff.Mode.SRC_ATOP);
        }
    }

    public interface OnSelectionChangeListener {

        void onSelectionChange(List<LocalMedia> selectedImages);

        void onPictureClick(LocalMedia image, int position);

    }

}
