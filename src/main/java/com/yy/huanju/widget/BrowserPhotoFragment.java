/*
 * Shows a swipeable pager of album pictures, one page per entry of a sparse array parsed from the
 * url string in the arguments. newInstance packs every option into a Bundle, onCreate reads them
 * back, and onViewCreated builds a ViewPager whose PhotoPagerAdapter inflates one page and one
 * PhotoItemHolder per position. Each holder shows the thumbnail as a placeholder and loads the
 * full image through Fresco. A postprocessor stamps a logo-and-id watermark onto the decoded
 * bitmap and keeps that bitmap as the image view's tag for saving. A successful load may show a
 * one-time save tip, whose shown flag is kept in preferences per source group, and the save menu
 * writes the image and, for sources 1 and 2, sends a stat report.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.samples.zoomable.ZoomableDraweeView;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.commonView.saveimage.SaveImageTipDialog;
import com.yy.huanju.contact.AlbumParser$AlbumInfo.AlbumUrl;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.moment.MomentStatReport;

import dora.voice.changer.R;

import app.util.CommonUtils;
import app.AppUtils;
import app.download2.DeviceUtils;
import app.logging.Logger;
import app.media.transfer.ImageSaver;
import app.net.info.NetworkUtils2;
import app.ui.gift.AnimationEndCallback;
import app.ui.gift.ErrorTipsClickListener;
import app.ui.gift.PhotoClickListener;
import app.ui.gift.PhotoTapListener;
import app.dialog2.OptionDialog;
import app.apm.util.AppUtils2;
import app.core.AppState;

public class BrowserPhotoFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Bundle keys shared by newInstance and onCreate; if a key changes in one place but not the
     * other, onCreate silently falls back to the getter defaults.
     */
    private static final String KEY_URLS = "key_url";
    private static final String KEY_SHOW_PROGRESSBAR = "key_show_progressbar";
    private static final String KEY_CAN_SCALE = "key_can_scale";
    private static final String KEY_FIT_CENTER = "key_fit_center";
    private static final String KEY_AUTO_FLIP = "key_auto_flip";
    private static final String KEY_FLIP_INTERVAL = "key_flip_interval";
    private static final String KEY_FROM_SOURCE = "key_from_source";
    private static final String KEY_POST_UID = "key_post_uid";
    private static final String KEY_POST_ID = "key_post_id";
    private static final String KEY_POST_POS = "key_post_pos";
    private static final String KEY_POST_REPORT_SOURCE = "key_post_report_source";
    private static final String KEY_WATER_MASK_HELLO_ID = "key_water_mask_hello_id";
    private static final String TAG = "BrowserPhotoFragment";

    private ViewPager mViewPager;
    private PagerAdapter mAdapter;
    private SparseArray<AlbumUrl> mUrlList;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private boolean mCanScale = true;
    private boolean mShowProgressBar;
    private boolean mFitCenter = true;
    private boolean mAutoStart = false;
    private int mFlipInterval;
    /**
     * Page to show, stored even before the pager exists and applied by initViewPager; the initial
     * -1 is passed to the pager as is.
     */
    private int mSelectedIndex = -1;
    /**
     * The -1 defaults hold only when no arguments are set; onCreate overwrites them from the
     * Bundle.
     */
    private int mFromSource = -1;
    private int mPostUid = -1;
    private long mPostId = -1;
    private int mPostPos = -1;
    private int mPostReportSource = -1;
    /**
     * Gates showSaveImageTipDialog; loaded from preferences by checkNeedShowSaveTipOrNot and set
     * to true once the dialog is shown.
     */
    private boolean mHasShownTip = false;
    /**
     * Id drawn into the watermark; null, empty or "0" means no watermark is drawn.
     */
    private String mHelloId = null;

    public OnPageContentClickListener mPageContentClickListener;

    public interface OnPageContentClickListener {
        void onPageContentClick(View v);
    }

    /**
     * Stores the listener that onClick forwards clicks to.
     */
    public void setOnPageContentClickLisener(OnPageContentClickListener listener) {
        this.mPageContentClickListener = listener;
    }

    /**
     * Single-picture shortcut: scaling and fit-center are on, auto flip is off, the interval is 0,
     * and the source and post fields are -1, so no tip preference is read and no save report is
     * sent.
     */
    public static BrowserPhotoFragment newInstance(String url, boolean showProgressBar) {
        return newInstance(url, showProgressBar, true, true, false, 0, -1, -1, -1, -1, -1);
    }

    public static BrowserPhotoFragment newInstance(String urls, boolean showProgressBar, boolean canScale, boolean fitCenter, boolean autoStart, int interval, int fromSource) {
        return newInstance(urls, showProgressBar, canScale, fitCenter, autoStart, interval, fromSource, -1, -1, -1, -1);
    }

    /**
     * Forwards a null hello id, so pictures opened this way get no watermark.
     */
    public static BrowserPhotoFragment newInstance(String urls, boolean showProgressBar, boolean canScale, boolean fitCenter, boolean autoStart, int interval, int fromSource, int postUid, long postId, int postPos, int postReportSource) {
        return newInstance(urls, showProgressBar, canScale, fitCenter, autoStart, interval, fromSource, postUid, postId, postPos, postReportSource, null);
    }

    /**
     * Every option goes into the arguments Bundle, so a fragment the framework recreates gets the
     * same settings back in onCreate.
     */
    public static BrowserPhotoFragment newInstance(String urls, boolean showProgressBar,
                                                    boolean canScale, boolean fitCenter, boolean autoStart, int interval, int fromSource,
                                                    int postUid, long postId, int postPos, int postReportSource, String helloId) {

        BrowserPhotoFragment fragment = new BrowserPhotoFragment();

        Bundle bundle = new Bundle();
        bundle.putString(KEY_URLS, urls);
        bundle.putBoolean(KEY_SHOW_PROGRESSBAR, showProgressBar);
        bundle.putBoolean(KEY_CAN_SCALE, canScale);
        bundle.putBoolean(KEY_FIT_CENTER, fitCenter);
        bundle.putBoolean(KEY_AUTO_FLIP, autoStart);
        bundle.putInt(KEY_FLIP_INTERVAL, interval);

        bundle.putInt(KEY_FROM_SOURCE, fromSource);
        bundle.putInt(KEY_POST_UID, postUid);
        bundle.putLong(KEY_POST_ID, postId);
        bundle.putInt(KEY_POST_POS, postPos);
        bundle.putInt(KEY_POST_REPORT_SOURCE, postReportSource);
        bundle.putString(KEY_WATER_MASK_HELLO_ID, helloId);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {

            String urls = arg.getString(KEY_URLS);

            // A null or empty string leaves mUrlList null, and the check below turns it into an
            // empty array, so the pager shows zero pages.
            if (!TextUtils.isEmpty(urls)) {
                mUrlList = AppUtils.parseAlbum(urls).albums;
            }
            mShowProgressBar = arg.getBoolean(KEY_SHOW_PROGRESSBAR);
            mCanScale = arg.getBoolean(KEY_CAN_SCALE);
            mFitCenter = arg.getBoolean(KEY_FIT_CENTER);
            mAutoStart = arg.getBoolean(KEY_AUTO_FLIP);
            mFlipInterval = arg.getInt(KEY_FLIP_INTERVAL);
            mFromSource = arg.getInt(KEY_FROM_SOURCE);
            // getInt without a default yields 0 when the key is missing, unlike the post fields
            // below, which default to -1.
            mPostUid = arg.getInt(KEY_POST_UID);
            mPostId = arg.getLong(KEY_POST_ID, -1);
            mPostPos = arg.getInt(KEY_POST_POS, -1);
            mPostReportSource = arg.getInt(KEY_POST_REPORT_SOURCE, -1);
            mHelloId = arg.getString(KEY_WATER_MASK_HELLO_ID, null);
        }
        // Guarantees a non-null list for clear() and for the adapter's keyAt lookups.
        if (mUrlList == null) {
            mUrlList = new SparseArray<>();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hd, container, false);
    }

    @Override
    public void onDestroy() {
        mSelectedIndex = -1;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager is built first; checkNeedShowSaveTipOrNot then loads mHasShownTip, which the
        // pages' load callbacks consult.
        initViewPager(view);
        checkNeedShowSaveTipOrNot();
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
    }


    private void checkNeedShowSaveTipOrNot() {
        // Sources are grouped by the preference key that holds their flag; 7 and 8 never show the
        // tip, and any other value leaves the flag as it was (false at first).
        switch (mFromSource) {
            case 0:
            case 3:
            case 5:
            case 6:
                mHasShownTip = CommonUtils.getBoolPref("setting_pref", 0, "has_save_album_or_avatar_tip_shown", false);
                break;
            case 1:
            case 2:
                mHasShownTip = CommonUtils.getBoolPref("setting_pref", 0, "has_save_moment_tip_shown", false);
                break;
            case 4:
                mHasShownTip = CommonUtils.getBoolPref("setting_pref", 0, "has_save_web_tip_shown", false);
                break;
            case 7:
            case 8:
                mHasShownTip = true; // 这两种来源不显示保存提示弹窗
                break;
            default:
                break;
        }
    }

    private void initViewPager(View view) {
        mViewPager = (ViewPager) view.findViewById(R.id.galleryViewPager);
        // Keeps one page on each side alive, so neighbouring pages are instantiated and start
        // loading ahead of a swipe.
        mViewPager.setOffscreenPageLimit(1);
        mAdapter = new PhotoPagerAdapter(getActivity());
        mViewPager.setAdapter(mAdapter);
        // Only a listener set through setOnPageChangeListener before the view is created gets
        // attached here; a later call just stores it.
        mViewPager.setOnPageChangeListener(mPageChangeListener);

        // Re-applies the current list so the new adapter is notified. It then applies the stored
        // index, so a setCurrentItem call made before the view existed takes effect here.
        setUrlList(mUrlList);
        setCurrentItem(mSelectedIndex);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPageChangeListener = listener;
    }

    public void setCurrentItem(int index) {
        mSelectedIndex = index;
        // Before the view exists, only the index is stored, for initViewPager to apply.
        if (mViewPager != null) {
            mViewPager.setCurrentItem(index);
        }
    }

    public void setUrlList(SparseArray<AlbumUrl> urlList) {
        // A null or empty list is replaced by a fresh empty array, so mUrlList is never null
        // afterwards; a non-empty list is kept by reference, not copied.
        if (urlList != null && urlList.size() > 0) {
            mUrlList = urlList;
        } else {
            mUrlList = new SparseArray<>();
        }

        // Because getItemPosition returns POSITION_NONE, this notification rebuilds every live
        // page with the new list.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setFitCenter(boolean fitCenter) {
        this.mFitCenter = fitCenter;
    }

    public void clear() {
        // Empties the array in place; since setUrlList keeps the caller's reference, the caller's
        // array is emptied too.
        mUrlList.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mViewPager != null) {
            // Drops the page views right away after the adapter has been told the count is now
            // zero.
            mViewPager.removeAllViews();
        }
    }

    private void showSaveImageTipDialog() {
        // Runs from each page's successful load, so the flag is what keeps the dialog from
        // appearing again.
        if (!mHasShownTip && !isDetach() && getFragmentManager() != null) {
            new SaveImageTipDialog().show(getFragmentManager(), "");
            // Stores the flag under the group's key so later fragments read it in
            // checkNeedShowSaveTipOrNot; for any other source nothing is stored and mHasShownTip
            // stays false.
            switch (mFromSource) {
                case 0:
                case 3:
                case 5:
                case 6:
                    CommonUtils.putBoolPrefApp("setting_pref", 0, "has_save_album_or_avatar_tip_shown", true);
                    mHasShownTip = true;
                    break;
                case 1:
                case 2:
                    CommonUtils.putBoolPrefApp("setting_pref", 0, "has_save_moment_tip_shown", true);
                    mHasShownTip = true;
                    break;
                case 4:
                    CommonUtils.putBoolPrefApp("setting_pref", 0, "has_save_web_tip_shown", true);
                    mHasShownTip = true;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Per-page views and data; instantiateItem assigns the view fields before calling bindData,
     * which dereferences them.
     */
    public class PhotoItemHolder {

        //图片地址数据
        public AlbumUrl albumUrl;
        //占位视图
        public HelloImageView placeHolderView;
        //加载视图
        public HelloImageView loadingView;
        //条目根视图
        public View itemView;
        //图片视图
        public ZoomableDraweeView imageView;
        //审核状态View
        public TextView verifyStatusView;
        //错误提示View
        public TextView errorTips;
        //错误视图
        public View errorTipsParent;

        /**
         * Sets only the root view and url; the other view fields stay null until the adapter fills
         * them in.
         */
        public PhotoItemHolder(View view, AlbumUrl albumUrl) {
            itemView = view;
            this.albumUrl = albumUrl;
        }

        /** The fragment this page belongs to, for the page's tap and retry listeners. */
        public final BrowserPhotoFragment getFragment() {
            return BrowserPhotoFragment.this;
        }

        /**
         * Offers to save this page's picture: the full image url, its mime type from the url's
         * extension ("" when unknown) and the loaded bitmap the watermark step keeps as the tag.
         */
        public final void showSaveImageMenu() {
            // For example, a url ending in "a.png" gives extension "png" and mime "image/png",
            // which the save dialog turns into ".png". A url without an extension gives a null
            // mime and so "".
            String url = getImageUrls().first;
            String mimeType = android.webkit.MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(android.webkit.MimeTypeMap.getFileExtensionFromUrl(url));
            showSaveImageMenuDialog(url, mimeType != null ? mimeType : "", imageView.getTag());
        }

        //显示图片
        public final void bindData() {
            Pair<String, String> imageUrlPair = getImageUrls();
            // When the thumbnail url equals the full url, the placeholder is hidden instead of
            // loading the same picture twice; otherwise it shows the thumbnail until the final
            // image arrives.
            if (!TextUtils.isEmpty(imageUrlPair.second) && imageUrlPair.second.equals(imageUrlPair.first)) {
                AppUtils2.setVisibilitySafe(placeHolderView, View.GONE);
            } else {
                placeHolderView.setImageUrl(imageUrlPair.second);
            }

            // Clears any bitmap left from an earlier bind so a stale picture cannot be saved; the
            // postprocessor sets the tag again.
            imageView.setTag(null);

            // Draws on the decoded bitmap in place before Fresco displays it, so the watermark is
            // part of both the shown and the saved picture.
            BasePostprocessor watermarkPostProcessor = new BasePostprocessor() {
                @Override
                public void process(Bitmap bitmap) {
                    // Returning here skips the setTag below, so without an id the tag stays null
                    // and the save step receives null.
                    if (TextUtils.isEmpty(mHelloId)) {
                        return;
                    }

                    String helloId = mHelloId;
                    // A recycled or immutable bitmap is not drawn on but is still stored as the
                    // tag.
                    if (!bitmap.isRecycled() && bitmap.isMutable()
                            && !TextUtils.isEmpty(helloId) && !"0".equals(helloId)) {

                        final String sWaterMarkLoText = " ID: ";
                        int sWaterMarkLoGap = 2;
                        int realSize = 20;

                        // 计算水印logo的缩放倍率
                        Bitmap logo = BitmapFactory.decodeResource(AppState.getContext().getResources(), R.drawable.bkc);
                        // Scales the logo so its width becomes 0.037333332 of the picture width;
                        // for example, a 1080 px picture and a 100 px logo give 1080 * 0.037333332
                        // / 100 ≈ 0.4032, a logo about 40 px wide.
                        float originRatio = bitmap.getWidth() * 0.037333332f / logo.getWidth();
                        // 计算logo图和水印文字间隙
                        int gap = (int) (DeviceUtils.dpToPx(sWaterMarkLoGap));
                        // 水印文字
                        String text = AppState.getContext().getResources().getString(R.string.ag1)  + sWaterMarkLoText + helloId;
                        // The 20 dp text size is scaled by the same ratio at setTextSize, so text
                        // and logo keep their proportion on any picture size.
                        int textSize = DeviceUtils.dpToPx(realSize);

                        if (!bitmap.isRecycled() && bitmap.isMutable()) {
                            Canvas canvas = new Canvas(bitmap);
                            Matrix fixCoordinator = new Matrix();
                            int logoWidth = 0;
                            int logoHeight = 0;
                            int scaledGap = 0;
                            // Width and height start at 0 and stay 0 for the logo part when the
                            // logo is recycled, leaving only the text to measure.
                            int width = logoWidth;
                            int height = logoHeight;

                            if (!logo.isRecycled()) {
                                fixCoordinator.setScale(originRatio, originRatio);
                                int originWidth = logo.getWidth();
                                int originHeight = logo.getHeight();
                                logoWidth = (int) (originWidth * originRatio);
                                logoHeight = (int) (originHeight * originRatio);

                                // 间隙随 logo 一起缩放
                                if (gap > 0) {
                                    // For example, 2 dp at a 3x density is 6 px, and 6 * 0.4032
                                    // truncates to 2 px.
                                    scaledGap = (int) (gap * originRatio);
                                }
                                width = logoWidth + scaledGap;
                                height = logoHeight;
                            }

                            Paint paint = new Paint();
                            paint.setAntiAlias(true);
                            paint.setFilterBitmap(true);
                            paint.setDither(true);
                            paint.setColor(Color.WHITE);
                            paint.setTextSize((float) textSize * originRatio);
                            Rect rect = new Rect();

                            if (!TextUtils.isEmpty(text)) {
                                paint.getTextBounds(text, 0, text.length(), rect);
                                // The block is logo + gap + text wide and as tall as the taller of
                                // logo and text.
                                width += rect.width();
                                if(height <= rect.height()){
                                    height = rect.height();
                                }
                            }

                            //水印边界留白
                            int marginLeft = 14;
                            int marginBottom = 8;
                            // Moves the origin so the block ends 14 px from the right edge and 8
                            // px above the bottom; these margins are raw pixels and are not
                            // scaled. For example, a 1080x1440 picture with a 300x40 block starts
                            // at (766, 1392).
                            canvas.translate(bitmap.getWidth() - width - marginLeft, bitmap.getHeight() - height - marginBottom);

                            if (!logo.isRecycled()) {
                                // Centers a shorter logo within the text height. The translate
                                // after drawing moves right past logo and gap and down half the
                                // logo height, leaving the origin at the row's vertical middle for
                                // the text.
                                if(rect.height() > logoHeight){
                                    canvas.translate(0, (rect.height() - logoHeight) >> 1);
                                }
                                canvas.drawBitmap(logo, fixCoordinator, paint);
                                canvas.translate(logoWidth + scaledGap, logoHeight >> 1);
                            } else {
                                // Without a logo, only moves down to the middle of the block
                                // height.
                                canvas.translate(0, height >> 1);
                            }

                            if (!TextUtils.isEmpty(text)) {
                                paint.setTextAlign(Paint.Align.CENTER);
                                // With center alignment, shifting right by half the text width
                                // puts the text's left edge at the current x. Moving by -(descent
                                // + ascent) / 2 places the baseline so the glyphs are centred on
                                // the current y.
                                canvas.translate((float) (rect.width() >> 1), -(paint.descent() + paint.ascent()) / 2f);
                                //半透明黑色阴影
                                int mShadowColor = 0x66000000;
                                // A radius-3 shadow with no offset keeps the white text readable
                                // on light pictures.
                                paint.setShadowLayer(3,0,0,mShadowColor);
                                canvas.drawText(text, 0, 0, paint);
                            }
                        }
                    }
                    // The processed bitmap becomes the tag that showSaveImageMenu hands to the
                    // save dialog.
                    imageView.setTag(bitmap);
                }
            };

            // Only the full image url goes through the postprocessor; the thumbnail placeholder is
            // never watermarked.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrlPair.first)).setPostprocessor(watermarkPostProcessor).build();

            @SuppressWarnings("unchecked")
            AbstractDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
            controllerBuilder.setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                            //隐藏错误视图
                            AppUtils2.setVisibilitySafe(errorTipsParent, View.GONE);
                            //隐藏加载视图
                            AppUtils2.setVisibilitySafe(loadingView, View.GONE);

                            // Animated images get an end callback bound to this holder.
                            if (animatable instanceof AnimatedDrawable2) {
                                ((AnimatedDrawable2) animatable).setAnimationListener(new AnimationEndCallback(PhotoItemHolder.this));
                            }

                            //显示保存图片提示弹窗
                            showSaveImageTipDialog();

                            //隐藏占位视图
                            AppUtils2.setVisibilitySafe(placeHolderView, View.GONE);

                        }

                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            // Shows the error layer, whose click listener the adapter attached,
                            // and hides the loading animation.
                            AppUtils2.setVisibilitySafe(errorTipsParent, View.VISIBLE);
                            //隐藏加载视图
                            AppUtils2.setVisibilitySafe(loadingView, View.GONE);
                            errorTips.setText(R.string.b14);
                            Logger.error(TAG, "loadImage onFailure :" + throwable);

                        }
                    });
            controllerBuilder.setImageRequest(imageRequest);
            controllerBuilder.setAutoPlayAnimations(true);
            AbstractDraweeController controller = controllerBuilder.build();

            // Setting the controller starts the request; the listener above then swaps the
            // loading, placeholder and error views.
            imageView.setController(controller);

            verifyStatusView = (TextView) itemView.findViewById(R.id.image_varify_status);
            // The verifying label is shown only when sts is exactly "1".
            boolean shouldShowVarifying = albumUrl.sts != null && "1".equals(albumUrl.sts);
            verifyStatusView.setVisibility(shouldShowVarifying ? View.VISIBLE : View.GONE);
        }

        //获取图片地址
        public final Pair<String, String> getImageUrls() {
            //拼接图片地址
            StringBuilder building = new StringBuilder();
            // img_thumb and img_url must be non-null. Urls already starting with "http", in any
            // case and including https, are used as is; other values are treated as paths and get
            // the fixed image host prefix.
            if (albumUrl.img_thumb.toLowerCase().startsWith("http")) {
                building.append(albumUrl.img_thumb);
            } else {
                building.append("https://images.example/");
                building.append(albumUrl.img_thumb);
            }
            String thumbUrl = building.toString();

            building.setLength(0);
            if (albumUrl.img_url.toLowerCase().startsWith("http")) {
                building.append(albumUrl.img_url);
            } else {
                building.append("https://images.example/");
                building.append(albumUrl.img_url);
            }

            String imgUrl = building.toString();

            // first is the full image url, second the thumbnail url.
            return new Pair<>(imgUrl, thumbUrl);
        }

    }

    /**
     * Reads mUrlList live on every call, so setUrlList and clear take effect on the next notify.
     */
    public class PhotoPagerAdapter extends PagerAdapter {

        public Context context;

        public PhotoPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return mUrlList != null ? mUrlList.size() : 0;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Holders are not cached; a destroyed page is rebuilt from scratch by instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            super.startUpdate(container);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged destroy and recreate all live pages,
            // which is how setUrlList and clear refresh content.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and added by hand, because the pager owns the layout of
            // its children.
            View itemView = LayoutInflater.from(context).inflate(R.layout.aq, null, false);
            container.addView(itemView);

            // Positions map through keyAt, so keys need not be contiguous and pages follow
            // ascending key order; for keys 2, 5, 9, position 1 shows key 5.
            PhotoItemHolder photoItemHolder = new PhotoItemHolder(itemView, mUrlList.get(mUrlList.keyAt(position)));

            photoItemHolder.imageView = (ZoomableDraweeView) itemView.findViewById(R.id.iv_image);
            photoItemHolder.placeHolderView = (HelloImageView) photoItemHolder.itemView.findViewById(R.id.iv_place_holder);
            photoItemHolder.loadingView = (HelloImageView) photoItemHolder.itemView.findViewById(R.id.iv_loading);
            // The loading animation stays until onFinalImageSet or onFailure hides it.
            photoItemHolder.loadingView.setImageUrl("https://images.example/ktv/1c1/27jH9O.webp");
            photoItemHolder.imageView.setAllowTouchInterceptionWhileZoomed(true);
            photoItemHolder.imageView.setTapListener(new PhotoTapListener(photoItemHolder, photoItemHolder.imageView));

            // The progress bar is drawn by the drawee hierarchy only when requested in
            // newInstance.
            if (mShowProgressBar) {
                GenericDraweeHierarchy hierarchy = photoItemHolder.imageView.getHierarchy();
                hierarchy.setProgressBarImage(new ProgressBarDrawable());
            }

            photoItemHolder.errorTipsParent = photoItemHolder.itemView.findViewById(R.id.browser_photo_error_tips_parent);
            photoItemHolder.errorTips = (TextView) photoItemHolder.itemView.findViewById(R.id.browser_photo_error_tips);
            //设置照片的点击事件
            photoItemHolder.imageView.setOnClickListener(new PhotoClickListener(photoItemHolder));

            //设置错误视图的点击事件
            photoItemHolder.errorTipsParent.setOnClickListener(new ErrorTipsClickListener(photoItemHolder));

            //显示图片
            photoItemHolder.bindData();

            // The view itself is the page key, matching isViewFromObject's identity check.
            return itemView;
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped when no listener has been set.
        if (mPageContentClickListener != null) {
            mPageContentClickListener.onPageContentClick(v);
        }
    }

    /**
     * Source 1 reports as 2, source 2 reports whatever was passed in, and anything else gives -1;
     * it is only called for sources 1 and 2.
     */
    private int getPostReportSource() {
        if (mFromSource == 1) {
            return 2;
        } else if (mFromSource == 2) {
            return mPostReportSource;
        }
        return -1;
    }


    /**
     * Offers one save button (type 35) and a cancel text; image is the watermarked bitmap or null.
     */
    public final void showSaveImageMenuDialog(final String url, final String mimeType, final Object image) {
        OptionDialog dialog = new OptionDialog(getContext());
        dialog.addButton(R.string.bn6, 35);
        dialog.setCancelText(R.string.i5);
        dialog.listener = new OptionDialog.OptionDialogCallbackAdapter() {
            @Override
            public void onButtonClicked(View view, int buttonType) {
                boolean isGif = mimeType != null && mimeType.equals("image/gif");
                // Without a network the click does nothing.
                if (buttonType == 35 && NetworkUtils2.isNetworkAvailable(getContext())) {
                    // 根据 mimeType 得到文件后缀
                    String extension;
                    // mimeType must not be null here, since a switch on a null string throws
                    // NullPointerException; showSaveImageMenu passes "" instead, which falls to
                    // the default and saves with no extension.
                    switch (mimeType) {
                        case "image/heic":
                            extension = ".heic";
                            break;
                        case "image/heif":
                            extension = ".heif";
                            break;
                        case "image/jpeg":
                            extension = ".jpeg";
                            break;
                        case "image/gif":
                            extension = ".gif";
                            break;
                        case "image/jpg":
                            extension = ".jpg";
                            break;
                        case "image/png":
                            extension = ".png";
                            break;
                        case "audio/wav":
                            extension = ".wav";
                            break;
                        default:
                            extension = "";
                            break;
                    }
                    ImageSaver.saveNetworkImage(url, extension, image);
                    // Only sources 1 and 2 send the report, flagging gifs with 1.
                    if (mFromSource == 2 || mFromSource == 1) {
                        MomentStatReport.SAVE_IMAGE.new Reporter(null, null, null, null, null,
                                getPostReportSource(), mPostUid, mPostId, mPostPos,
                                null, null, null, url, isGif ? 1 : 0,
                                null, null, null, null, null, 507904).report();
                    }
                }
            }
        };
        dialog.show();
    }
}
