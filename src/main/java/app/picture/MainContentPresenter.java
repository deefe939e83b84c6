/*
 * Binds a list of PictureInfo entries to RecyclerView rows. A list of exactly one item is shown as
 * one large picture; any other count is shown as square grid cells. Each row pairs a static image
 * view (pictureHolder) with a foreground view, which either shows the static image or plays a GIF.
 * GIF playback is driven by the isPlaying flags in the shared items list. A bound row whose entry
 * is playing loads its GIF. When that animation stops, PictureAnimationListener clears the flag,
 * sets it on the next GIF entry and asks this adapter to rebind both rows, so GIFs play one after
 * another.
 */
package app.picture;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.bigo.BigoImageView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.imagepipeline.request.ImageRequest;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.moment.contactmoment.picture.SingleImageSizeFactory;

import app.apm.util.AppUtils2;
import app.core.DensityUtils;
import app.download2.DeviceUtils;
import app.image.loader.ImageUrlUtils;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MainContentPresenter extends RecyclerView.Adapter {
    public View.OnClickListener clickListener;
    public final Context context;
    public final List<PictureInfo> items;
    /**
     * Width budget in pixels: the shortest screen side minus 96dp, set once in the constructor; a
     * single picture may be at most this wide, and each grid cell is a third of it.
     */
    public int maxWidth;
    public PictureItemClickListener itemClickListener;

    public interface PictureItemClickListener {
        void onItemClick(View view, int position, String pictureUrl);
    }

    /**
     * Holds a row's views; picture and singlePicture are alternatives chosen by item count, and
     * pictureHolder is sized to match whichever one is in use and carries the static image.
     */
    public final class PictureViewHolder extends RecyclerView.ViewHolder {
        public final HelloImageView picture;
        public final HelloImageView pictureHolder;
        public final TextView gifTag;
        public final HelloImageView loading;
        public final HelloImageView singlePicture;
        /**
         * Kept so listeners made for this holder can reach the adapter's items and notify it of
         * changes.
         */
        final MainContentPresenter presenter;

        public PictureViewHolder(View itemView) {
            super(itemView);
            presenter = MainContentPresenter.this;

            View pictureViewId = itemView.findViewById(R.id.iv_picture_show);
            picture = (HelloImageView) pictureViewId;

            View holderViewId = itemView.findViewById(R.id.iv_picture_show_holder);
            pictureHolder = (HelloImageView) holderViewId;

            View gifTagViewId = itemView.findViewById(R.id.tv_gif_tag);
            gifTag = (TextView) gifTagViewId;

            View loadingViewId = itemView.findViewById(R.id.iv_loading);
            loading = (HelloImageView) loadingViewId;

            View singlePictureViewId = itemView.findViewById(R.id.iv_single_picture_show);
            singlePicture = (HelloImageView) singlePictureViewId;
        }

        /**
         * Loads the item into imageView at the given pixel width; a playing GIF gets a controller
         * with autoplay off, and its animation is started by hand in onFinalImageSet after its
         * backend and listener are replaced.
         */
        public final void showPicture(final HelloImageView imageView, PictureInfo info, final int width, final int position) {
            if (info == null) return;
            final PictureViewHolder holder = this;
            // Makes the static image visible again, since PictureAnimationListener hides it when
            // an animation starts and a reused holder may still have it hidden.
            AppUtils2.setVisibilitySafe(holder.pictureHolder, 0);

            if (info.isGif && info.isPlaying) {
                // Takes what pictureHolder currently shows and renders it to a width-by-width
                // bitmap used as imageView's placeholder, so the GIF view shows that still frame
                // while the GIF loads; with no bitmap the placeholder is cleared.
                Drawable drawable = ((GenericDraweeHierarchy) holder.pictureHolder.getHierarchy()).getTopLevelDrawable().getCurrent();
                Bitmap bitmap = null;
                if (width != 0 && width != 0) {
                    bitmap = HelloImageView.drawableToBitmap(drawable, width, width);
                }
                ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.FIT_XY;
                if (bitmap == null) {
                    imageView.getHierarchy().setPlaceholderImage(null);
                } else {
                    GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
                    Resources res = imageView.getContext().getResources();
                    hierarchy.setPlaceholderImage(new BitmapDrawable(res, bitmap), scaleType);
                }

                Context ctx = MainContentPresenter.this.context;
                String url = ImageUrlUtils.getSuitableImageUrl(info.gifUrl, width);
                BaseControllerListener controllerListener = new BaseControllerListener() {
                    @Override
                    public void onFinalImageSet(String id, Object obj, Animatable animatable) {
                        // Only animated results are handled; a still result leaves the loading
                        // indicator showing.
                        if (animatable instanceof AnimatedDrawable2) {
                            AnimatedDrawable2 anim = (AnimatedDrawable2) animatable;
                            // Play the animation only once
                            FrameCountBackend backend = new FrameCountBackend(anim.getAnimationBackend(), 1);
                            anim.setAnimationBackend(backend);
                            // The listener keeps this bind's position and uses that index when the
                            // animation stops to clear isPlaying and start the next GIF.
                            anim.setAnimationListener(new PictureAnimationListener(holder, position));
                            anim.start();
                            // 8 is View.GONE: the loading indicator is hidden once playback
                            // begins.
                            AppUtils2.setVisibilitySafe(holder.loading, 8);
                        }
                    }
                };

                AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
                builder.setControllerListener(controllerListener);
                // Passing the old controller lets Fresco reuse it for this view rather than start
                // from a fresh one.
                builder.setOldController(imageView.getController());
                builder.setImageRequest(ImageRequest.fromUri(url));
                builder.setAutoPlayAnimations(false);

                imageView.setController(builder.build());
            } else {
                // Static path: no placeholder is copied and no listener is attached, so isPlaying
                // is never changed from here.
                String url = info.url;
                imageView.setImageURI(ImageUrlUtils.getSuitableImageUrl(url, width));
            }
        }
    }

    public MainContentPresenter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();

        // Example: if the shortest screen side is 1080 px and 96dp converts to 288 px, maxWidth is
        // 792 and grid cells are 264 px square.
        int screenMinSide = DeviceUtils.getScreenMinSide();
        int density = DensityUtils.dpToPx(96.0f);
        this.maxWidth = screenMinSide - density;
    }

    /**
     * Returns the first item whose url equals the given url, or -1 if none does. A null url matches only
     * items with a null url.
     */
    public final int indexOfUrl(String url) {
        List<PictureInfo> items = this.items;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(url, items.get(i).url)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is one view type for every row; onCreateViewHolder ignores viewType and always
        // inflates the same layout.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PictureViewHolder pictureHolder = (PictureViewHolder) holder;

        PictureInfo info = null;
        // Guards against a position past the end of items; info then stays null, and only
        // visibility and click handlers are set below.
        if (position < items.size()) {
            info = items.get(position);
        }
        // Click listeners get an empty string rather than null when there is no item or no URL.
        String url = info != null ? info.url : null;
        if (url == null) {
            url = "";
        }

        // 0 is View.VISIBLE and 8 is View.GONE; exactly one item uses singlePicture, and any other
        // count uses the grid view picture.
        if (pictureHolder.presenter.getItemCount() == 1) {
            AppUtils2.setVisibilitySafe(pictureHolder.singlePicture, 0);
            AppUtils2.setVisibilitySafe(pictureHolder.picture, 8);
        } else {
            AppUtils2.setVisibilitySafe(pictureHolder.singlePicture, 8);
            AppUtils2.setVisibilitySafe(pictureHolder.picture, 0);
        }

        TextView gifTag = pictureHolder.gifTag;
        boolean hasGif = info != null && info.isGif;
        // The GIF tag marks a GIF that is not playing; while it plays, the loading indicator is
        // shown instead until onFinalImageSet hides it.
        boolean isGif = hasGif && !info.isPlaying;
        AppUtils2.setVisibilitySafe(gifTag, isGif ? 0 : 8);

        HelloImageView loading = pictureHolder.loading;
        boolean loadingVisible = info != null && info.isGif && info.isPlaying;
        AppUtils2.setVisibilitySafe(loading, loadingVisible ? 0 : 8);
        // The loading view's image is set on every bind, whether or not it is visible.
        loading.setImageUrl("https://static.example/res/1c1/27jH9O.webp");

        if (pictureHolder.presenter.getItemCount() == 1) {
            if (info != null) {
                ViewGroup.LayoutParams singleParams = pictureHolder.singlePicture.getLayoutParams();
                SingleImageSizeFactory sizeFactory = SingleImageSizeFactory.Companion.getConstraintStyle();

                // Width may range from 0 to maxWidth, while height is left unbounded; the factory
                // returns the displayed size and scale type used below from the picture's own
                // dimensions.
                int maxW = pictureHolder.presenter.maxWidth;
                int zeroMin = 0;
                Constraint widthConstraint = new Constraint(zeroMin, maxW);
                Constraint heightConstraint = new Constraint(zeroMin, Integer.MAX_VALUE);
                BoxConstraint constraint = new BoxConstraint(widthConstraint, heightConstraint);

                PictureSize mediaSize = new PictureSize(info.width, info.height);
                MediaSizeResult sizeResult = sizeFactory.createStyle(constraint, mediaSize);

                singleParams.width = sizeResult.size.width;
                singleParams.height = sizeResult.size.height;
                // pictureHolder gets the same size as singlePicture, so the static image and the
                // GIF cover the same area.
                pictureHolder.pictureHolder.getLayoutParams().width = sizeResult.size.width;
                pictureHolder.pictureHolder.getLayoutParams().height = sizeResult.size.height;

                ViewGroup.LayoutParams gifParams = pictureHolder.gifTag.getLayoutParams();
                // Constraint fields are set only when the tag's params are
                // ConstraintLayout.LayoutParams; otherwise the tag keeps its inflated position.
                ConstraintLayout.LayoutParams gifLayout = (gifParams instanceof ConstraintLayout.LayoutParams) ? (ConstraintLayout.LayoutParams) gifParams : null;
                if (gifLayout != null) {
                    // Pins the GIF tag to the bottom-end corner of the single picture.
                    gifLayout.endToEnd = R.id.iv_single_picture_show;
                    gifLayout.bottomToBottom = R.id.iv_single_picture_show;
                }

                ViewGroup.LayoutParams loadingParams = pictureHolder.loading.getLayoutParams();
                ConstraintLayout.LayoutParams loadingLayout = (loadingParams instanceof ConstraintLayout.LayoutParams) ? (ConstraintLayout.LayoutParams) loadingParams : null;
                if (loadingLayout != null) {
                    // Constraining all four sides to the same view centers the loading indicator
                    // over it.
                    loadingLayout.startToStart = R.id.iv_single_picture_show;
                    loadingLayout.endToEnd = R.id.iv_single_picture_show;
                    loadingLayout.topToTop = R.id.iv_single_picture_show;
                    loadingLayout.bottomToBottom = R.id.iv_single_picture_show;
                }

                GenericDraweeHierarchy singleHierarchy = pictureHolder.singlePicture.getHierarchy();
                ScalingUtils.ScaleType scaleType = sizeResult.scaleType;
                singleHierarchy.setActualImageScaleType(scaleType);
                // Both layers use the factory's scale type, so the still image and the animation
                // are framed alike.
                pictureHolder.pictureHolder.getHierarchy().setActualImageScaleType(scaleType);

                BigoImageView singleImage = pictureHolder.pictureHolder;
                String imgUrl = info.url;
                singleImage.setImageURI(ImageUrlUtils.getSuitableImageUrl(imgUrl, singleParams.width));

                // singleParams.width is the width just computed, so the GIF URL and the
                // placeholder bitmap match the displayed size.
                pictureHolder.showPicture(pictureHolder.singlePicture, info, singleParams.width, position);
            }
        } else {
            if (info != null) {
                // Integer division: a maxWidth of 792 gives 264 px cells, and any remainder is
                // dropped.
                int itemWidth = pictureHolder.presenter.maxWidth / 3;
                ViewGroup.LayoutParams singleParams = pictureHolder.picture.getLayoutParams();
                singleParams.width = itemWidth;
                singleParams.height = itemWidth;

                pictureHolder.pictureHolder.getLayoutParams().width = itemWidth;
                pictureHolder.pictureHolder.getLayoutParams().height = itemWidth;

                ViewGroup.LayoutParams gifParams = pictureHolder.gifTag.getLayoutParams();
                ConstraintLayout.LayoutParams gifLayout = (gifParams instanceof ConstraintLayout.LayoutParams) ? (ConstraintLayout.LayoutParams) gifParams : null;
                if (gifLayout != null) {
                    // Same anchoring as the single-picture case, but against the grid view.
                    gifLayout.endToEnd = R.id.iv_picture_show;
                    gifLayout.bottomToBottom = R.id.iv_picture_show;
                }

                ViewGroup.LayoutParams loadingParams = pictureHolder.loading.getLayoutParams();
                ConstraintLayout.LayoutParams loadingLayout = (loadingParams instanceof ConstraintLayout.LayoutParams) ? (ConstraintLayout.LayoutParams) loadingParams : null;
                if (loadingLayout != null) {
                    loadingLayout.startToStart = R.id.iv_picture_show;
                    loadingLayout.endToEnd = R.id.iv_picture_show;
                    loadingLayout.topToTop = R.id.iv_picture_show;
                    loadingLayout.bottomToBottom = R.id.iv_picture_show;
                }

                BigoImageView singleImage = pictureHolder.pictureHolder;
                String imgUrl = info.url;
                singleImage.setImageURI(ImageUrlUtils.getSuitableImageUrl(imgUrl, itemWidth));

                GenericDraweeHierarchy singleHierarchy = pictureHolder.picture.getHierarchy();
                // Grid cells are square, so the picture is center-cropped to fill them.
                ScalingUtils.ScaleType centerCrop = ScalingUtils.ScaleType.CENTER_CROP;
                singleHierarchy.setActualImageScaleType(centerCrop);

                pictureHolder.showPicture(pictureHolder.picture, info, itemWidth, position);
            }
        }

        // Listeners are replaced on every bind, so they carry this bind's URL and holder.
        pictureHolder.itemView.setOnClickListener(new HolderClickListener(pictureHolder.presenter, pictureHolder));
        pictureHolder.picture.setOnClickListener(new PositionClickListener(pictureHolder.presenter, url, pictureHolder));
        pictureHolder.singlePicture.setOnClickListener(new UrlClickListener(pictureHolder.presenter, url, pictureHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.pz, parent, false);
        return new PictureViewHolder(view);
    }
}
