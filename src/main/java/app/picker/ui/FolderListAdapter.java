/*
 * Backs a list of media folders, each row showing the folder's first image, name and image count.
 * The list reads the folders list that callers fill, and a tap on a row hands that folder's name
 * and images to the registered listener. Rows are recycled through a view holder kept in the view
 * tag, so getView rebinds every field on each call rather than only on inflation.
 */
package app.picker.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.yy.huanju.commonView.imagepicker.LocalMedia;
import com.yy.huanju.commonView.imagepicker.LocalMediaFolder;
import com.yy.huanju.image.SquareNetworkImageView;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片文件夹选择适配器
 */
public class FolderListAdapter extends BaseAdapter {

    public Context context;
    /**
     * Read directly by getCount and getView, so callers must refresh the adapter after changing
     * it.
     */
    public List<LocalMediaFolder> folders = new ArrayList<>();
    /**
     * May be null, in which case row taps do nothing.
     */
    public OnFolderClickListener listener;

    public FolderListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Object getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final LocalMediaFolder folder = folders.get(position);
        FolderViewHolder holder;
        // A recycled view without a tag is treated like no view and inflated fresh, so the cast in
        // the else branch only ever sees a holder.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(context).inflate(R.layout.ov, null);
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new FolderViewHolder();
            holder.folderItem = (LinearLayout) view.findViewById(R.id.folder_item);
            holder.firstImage = (SquareNetworkImageView) view.findViewById(R.id.first_image);
            holder.folderName = (TextView) view.findViewById(R.id.folder_name);
            holder.imageNum = (TextView) view.findViewById(R.id.image_num);
            ImageView isSelected = (ImageView) view.findViewById(R.id.is_selected);
            view.setTag(holder);
        } else {
            holder = (FolderViewHolder) view.getTag();
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.firstImage.getLayoutParams();
        // Thumbnails are a quarter of the screen width, e.g. 270 px on a 1080 px wide screen; the
        // existing layout params object is edited in place.
        lp.width = dm.widthPixels / 4;
        lp.height = dm.widthPixels / 4;
        // Resizing to the thumbnail size lets the image pipeline decode a smaller bitmap than the
        // source image.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(folder.getFirstImageUri()))
                .setResizeOptions(new ResizeOptions(lp.width, lp.height))
                .build();
        // Passing the old controller lets the recycled view reuse it instead of building a fresh
        // one for every bind.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(holder.firstImage.getController())
                .setImageRequest(request)
                .build();
        holder.firstImage.setController(controller);

        holder.folderName.setText(folder.getName());
        // The count is formatted into a string resource that takes the number as its argument.
        holder.imageNum.setText(context.getString(R.string.b4_, folder.getImageNum()));
        holder.folderItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Redraws the list before reporting the tap, and only when a listener is set.
                    notifyDataSetChanged();
                    listener.onFolderClick(folder.getName(), folder.getImages());
                }
            }
        });

        return view;
    }

    public static class FolderViewHolder {

        public LinearLayout folderItem;
        public SquareNetworkImageView firstImage;
        public TextView folderName;
        public TextView imageNum;

    }

    public interface OnFolderClickListener {

        void onFolderClick(String folderName, List<LocalMedia> images);

    }

}
