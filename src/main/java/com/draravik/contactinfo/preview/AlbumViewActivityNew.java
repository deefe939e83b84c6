/*
 * Shows a full-screen, swipeable preview of one or more pictures and sends viewing statistics.
 * Callers go through the nested launcher, which packs picture, thumbnail and MIME-type lists plus
 * post details into Intent extras. onCreate reads the scalar extras into fields, initViews
 * attaches a photo-browser fragment, and handlePictureData then builds a position-keyed
 * SparseArray and hands it to that fragment. For source 0 the array comes from a parsed album
 * string; otherwise it comes from the lists. Each page change updates a counter text from the
 * 1-based position and mAlbumSize, and may send stat reports that depend on mSource and the post
 * fields.
 */
package com.draravik.contactinfo.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import app.AppUtils;
import app.logging.Logger;
import app.media.transfer.StatusBarUtils;
import kotlin.collections.CollectionsKt;
import kotlin.Metadata;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.contact.AlbumParser$AlbumInfo;
import com.yy.huanju.moment.MomentStatReport;
import com.yy.huanju.widget.BrowserPhotoFragment;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import service.plugin.Plugin;
import app.livestats.StatisManager;

@Metadata
public final class AlbumViewActivityNew extends BaseActivity<Plugin> {
    /**
     * Static entry point that builds and starts the launch Intent; the two static go* methods
     * below only forward to it.
     */
    public static final AlbumLauncher Companion = new AlbumLauncher(null);
    public static final String EXTRA_ALBUM_INDEX = "extra_album_index";
    public static final String EXTRA_ALBUM_STR = "extra_album_str";
    private static final String EXTRA_MIME_TYPE_LIST = "extra_mime_type_list";
    private static final String EXTRA_PICTURE_LIST = "extra_picture_list";
    private static final String EXTRA_POST_ID = "extra_post_id";
    private static final String EXTRA_POST_POS = "extra_post_pos";
    private static final String EXTRA_POST_REPORT_SOURCE = "extra_post_report_source";
    private static final String EXTRA_POST_TO_UID = "extra_post_to_uid";
    public static final String EXTRA_SOURCE = "extra_source";
    private static final String EXTRA_THUMB_PICTURE_LIST = "extra_thumb_picture_list";
    private static final String EXTRA_WATER_MASK_HELLO_ID = "extra_water_mask_hello_id";
    public static final String IS_ME = "is_me";
    private static final String TAG = "AlbumViewActivityNew";
    /**
     * Set once in initViews; handlePictureData and the page listener rely on it being attached
     * before they run.
     */
    private BrowserPhotoFragment mAlbumViewFragment;
    /**
     * Stays -1 from initViews until handlePictureData accepts the data, so a rejected launch
     * leaves the counter total at -1.
     */
    private int mAlbumSize;
    /**
     * Keyed by page position starting at 0, so get(position) in the stat report maps a pager page
     * straight to its URL entry.
     */
    private SparseArray<AlbumParser$AlbumInfo.AlbumUrl> mAlbumUrls = new SparseArray<>();
    private boolean mIsMe;
    /**
     * -1 when the extra is absent; that value falls to the default branch of handlePictureData and
     * yields an empty album.
     */
    private int mSource = -1;
    private int mPostUid = -1;
    private long mPostId = -1;
    private int mPostPos = -1;
    private int mPostReportSource = -1;
    private String mWaterMaskHelloId;

    public AlbumViewActivityNew() {
    }

    /**
     * Opens the preview with just one picture, always shown as JPEG at index 0.
     */
    public static final void goSinglePicturePreView(Activity activity, String url, String thumbUrl, int source, int postUid, long postId, int postPos, int postReportSource, String waterMaskHelloId) {
        Companion.startSinglePicturePreview(activity, url, thumbUrl, source, postUid, postId, postPos, postReportSource, waterMaskHelloId);
    }

    public static final void goToPicturePreviewActivity(Activity activity, List<String> pictureList, List<String> thumbPictureList, List<String> mimeTypeList, int albumIndex, int source, int postUid, long postId, int postPos, int postReportSource, String waterMaskHelloId) {
        Companion.startPicturePreview(activity, pictureList, thumbPictureList, mimeTypeList, albumIndex, source, postUid, postId, postPos, postReportSource, waterMaskHelloId);
    }

    private final void initViews() {
        // The fragment starts with no URLs; the list is pushed later by handlePictureData once the
        // Intent data is checked.
        BrowserPhotoFragment newInstance = BrowserPhotoFragment.newInstance(null, false, true, true, false, 0, this.mSource, this.mPostUid, this.mPostId, this.mPostPos, this.mPostReportSource, this.mWaterMaskHelloId);
        Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(null, false,…ource, mWaterMaskHelloId)");
        this.mAlbumViewFragment = newInstance;
        if (newInstance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAlbumViewFragment");
            throw null;
        }
        newInstance.setOnPageContentClickLisener(new BrowserPhotoFragment.OnPageContentClickListener() {
            @Override
            public void onPageContentClick(View view) {
                // Only a tap on the image view closes the screen; taps on other views in the page
                // are ignored.
                if (view.getId() == R.id.iv_image) {
                    AlbumViewActivityNew.this.finish();
                }
            }
        });
        BrowserPhotoFragment browserPhotoFragment = this.mAlbumViewFragment;
        if (browserPhotoFragment != null) {
            browserPhotoFragment.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int position) {
                    boolean isMe;
                    int source;
                    // Keeps the counter in step with swipes, since the initial value is set only
                    // once, in handlePictureData.
                    AlbumViewActivityNew.this.setPictureIndex(position);
                    isMe = AlbumViewActivityNew.this.mIsMe;
                    // The event with fixed action and status values goes out only when viewing
                    // someone else's album from source 0.
                    if (!isMe) {
                        source = AlbumViewActivityNew.this.mSource;
                        if (source == 0) {
                            StatisManager.instance.reportEvent("0102042", MapsKt.mapOf(new Pair<>("action", "21"), new Pair<>("photo_status", "1")));
                        }
                    }
                    AlbumViewActivityNew.this.reportMomentPicturePreview(position);
                }
            });
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            BrowserPhotoFragment browserPhotoFragment2 = this.mAlbumViewFragment;
            if (browserPhotoFragment2 != null) {
                // commitAllowingStateLoss avoids an exception if state was already saved.
                // executePendingTransactions runs the replace now, so the fragment is attached
                // before handlePictureData calls setUrlList and setCurrentItem right after.
                beginTransaction.replace(R.id.album_frame, browserPhotoFragment2).commitAllowingStateLoss();
                getSupportFragmentManager().executePendingTransactions();
                this.mAlbumSize = -1;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mAlbumViewFragment");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAlbumViewFragment");
        throw null;
    }

    /**
     * Needs initViews to have run first. It needs either a non-empty album string or a non-empty
     * picture list, plus an index other than the -1 default; otherwise it only logs.
     */
    private final void handlePictureData() {
        String albumStr = getIntent().getStringExtra(EXTRA_ALBUM_STR);
        ArrayList<String> pictureList = getIntent().getStringArrayListExtra(EXTRA_PICTURE_LIST);
        ArrayList<String> thumbPictureList = getIntent().getStringArrayListExtra(EXTRA_THUMB_PICTURE_LIST);
        ArrayList<String> mimeTypeList = getIntent().getStringArrayListExtra(EXTRA_MIME_TYPE_LIST);
        int albumIndex = getIntent().getIntExtra(EXTRA_ALBUM_INDEX, -1);
        if ((!TextUtils.isEmpty(albumStr) || (pictureList != null && !pictureList.isEmpty())) && albumIndex != -1) {
            int i = this.mSource;
            SparseArray<AlbumParser$AlbumInfo.AlbumUrl> sparseArray = null;
            // Source 0 parses the album string. Sources 1, 2 and 4 to 8 build from the three
            // lists. Any other value, including 3 and -1, gives an empty array, which the size
            // check below rejects.
            switch (i) {
                case 0:
                    AlbumParser$AlbumInfo albumInfo = AppUtils.parseAlbum(albumStr);
                    sparseArray = albumInfo.albums;
                    Intrinsics.checkNotNullExpressionValue(sparseArray, "{\n                AlbumP…mStr).album\n            }");
                    break;
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    sparseArray = convertPictureListToAlbumArray(pictureList, thumbPictureList, mimeTypeList);
                    break;
                default:
                    sparseArray = new SparseArray<>();
                    break;
            }
            // Stored before the checks below, so mAlbumUrls holds the built array even when the
            // preview is rejected.
            this.mAlbumUrls = sparseArray;
            // Rejects an empty album or an index at or past the end; for example 3 pictures with
            // index 3 is refused, while index 2 shows the last one.
            if (sparseArray.size() <= 0 || albumIndex >= this.mAlbumUrls.size()) {
                Logger.error(TAG, "picture preview failed: invalid parameter");
                return;
            }
            this.mAlbumSize = this.mAlbumUrls.size();
            BrowserPhotoFragment browserPhotoFragment = this.mAlbumViewFragment;
            if (browserPhotoFragment != null) {
                browserPhotoFragment.setUrlList(this.mAlbumUrls);
                BrowserPhotoFragment browserPhotoFragment2 = this.mAlbumViewFragment;
                if (browserPhotoFragment2 != null) {
                    // The counter and the first report are set by hand here for the starting page,
                    // rather than left to the page-change listener.
                    browserPhotoFragment2.setCurrentItem(albumIndex);
                    setPictureIndex(albumIndex);
                    reportMomentPicturePreview(albumIndex);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mAlbumViewFragment");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mAlbumViewFragment");
            throw null;
        }
        Logger.error(TAG, "handlePictureData interrupt: invalid parameter");
    }

    /**
     * Returns an empty array, after logging, when any list is null or empty or the three sizes
     * differ. Otherwise entry i joins picture i, thumbnail i and MIME type i under key i. For
     * example, two URLs give keys 0 and 1.
     */
    private final SparseArray<AlbumParser$AlbumInfo.AlbumUrl> convertPictureListToAlbumArray(List<String> pictureList, List<String> thumbPictureList, List<String> mimeTypeList) {
        SparseArray<AlbumParser$AlbumInfo.AlbumUrl> sparseArray = new SparseArray<>();
        if ((pictureList == null || pictureList.isEmpty()) || (thumbPictureList == null || thumbPictureList.isEmpty()) || (mimeTypeList == null || mimeTypeList.isEmpty())) {
            Logger.error(TAG, "convertPictureListToAlbumArray interrupt: invalid parameter");
            return sparseArray;
        } else if (pictureList.size() != thumbPictureList.size() || pictureList.size() != mimeTypeList.size()) {
            Logger.error(TAG, "convertPictureListToAlbumArray failed because size not match");
            return sparseArray;
        } else {
            int size = pictureList.size();
            for (int i = 0; i < size; i++) {
                AlbumParser$AlbumInfo.AlbumUrl albumUrl = new AlbumParser$AlbumInfo.AlbumUrl();
                albumUrl.img_thumb = thumbPictureList.get(i);
                albumUrl.img_url = pictureList.get(i);
                albumUrl.mime_type = mimeTypeList.get(i);
                sparseArray.put(i, albumUrl);
            }
            return sparseArray;
        }
    }

    /**
     * Formats the 1-based position and the album size into the counter resource; page 0 of a
     * 5-picture album passes 1 and 5.
     */
    private final void setPictureIndex(int index) {
        ((TextView) findViewById(com.yy.huanju.R.id.albumIndex)).setText(getString(R.string.ti, new Object[]{Integer.valueOf(index + 1), Integer.valueOf(this.mAlbumSize)}));
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing transition uses this animation pair, with no
        // enter animation for the screen underneath.
        overridePendingTransition(0, R.anim.n);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.rx);
        StatusBarUtils.setTransparentStatusBar(this);
        this.mSource = getIntent().getIntExtra(EXTRA_SOURCE, -1);
        // The launcher below never puts this extra, so screens it starts read false here.
        this.mIsMe = getIntent().getBooleanExtra(IS_ME, false);
        this.mPostUid = getIntent().getIntExtra(EXTRA_POST_TO_UID, -1);
        this.mPostId = getIntent().getLongExtra(EXTRA_POST_ID, -1L);
        this.mPostPos = getIntent().getIntExtra(EXTRA_POST_POS, -1);
        this.mPostReportSource = getIntent().getIntExtra(EXTRA_POST_REPORT_SOURCE, -1);
        this.mWaterMaskHelloId = getIntent().getStringExtra(EXTRA_WATER_MASK_HELLO_ID);
        initViews();
        handlePictureData();
    }

    @Metadata
    public static final class AlbumLauncher {
        public AlbumLauncher(DefaultConstructorMarker defaultConstructorMarker) {
        }

        // Default-argument bridge: each set bit in mask replaces the matching argument with its default.
        public static void startPicturePreview$default(AlbumLauncher albumLauncher, Activity activity, List pictureList, List thumbPictureList, List mimeTypeList, int albumIndex, int source, int postUid, long postId, int postPos, int postReportSource, String waterMaskHelloId, int mask) {
            int uid;
            long id;
            int pos;
            int reportSource;
            String helloId;
            if ((mask & 64) != 0) {
                uid = -1;
            } else {
                uid = postUid;
            }
            if ((mask & 128) != 0) {
                id = -1;
            } else {
                id = postId;
            }
            if ((mask & 256) != 0) {
                pos = -1;
            } else {
                pos = postPos;
            }
            if ((mask & 512) != 0) {
                reportSource = -1;
            } else {
                reportSource = postReportSource;
            }
            if ((mask & 1024) == 0) {
                helloId = waterMaskHelloId;
            } else {
                helloId = null;
            }
            albumLauncher.startPicturePreview(activity, pictureList, thumbPictureList, mimeTypeList, albumIndex, source, uid, id, pos, reportSource, helloId);
        }

        public final void startSinglePicturePreview(Activity activity, String url, String thumbUrl, int source, int postUid, long postId, int postPos, int postReportSource, String waterMaskHelloId) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(thumbUrl, "thumbUrl");
            // Wraps the single URL and thumbnail in one-element lists so the multi-picture path
            // and its size checks apply unchanged.
            startPicturePreview(activity, CollectionsKt.listOf(url), CollectionsKt.listOf(thumbUrl), CollectionsKt.listOf("image/jpeg"), 0, source, postUid, postId, postPos, postReportSource, waterMaskHelloId);
        }

        public final void startPicturePreview(Activity activity, List<String> pictureList, List<String> thumbPictureList, List<String> mimeTypeList, int albumIndex, int source, int postUid, long postId, int postPos, int postReportSource, String waterMaskHelloId) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(pictureList, "pictureList");
            Intrinsics.checkNotNullParameter(thumbPictureList, "thumbPictureList");
            Intrinsics.checkNotNullParameter(mimeTypeList, "mimeTypeList");
            Intent intent = new Intent(activity, AlbumViewActivityNew.class);
            intent.putExtra(AlbumViewActivityNew.EXTRA_SOURCE, source);
            intent.putExtra(AlbumViewActivityNew.EXTRA_ALBUM_INDEX, albumIndex);
            // Copied into new ArrayLists because putStringArrayListExtra takes an ArrayList, while
            // the parameters are any List.
            intent.putStringArrayListExtra(AlbumViewActivityNew.EXTRA_PICTURE_LIST, new ArrayList<>(pictureList));
            intent.putStringArrayListExtra(AlbumViewActivityNew.EXTRA_THUMB_PICTURE_LIST, new ArrayList<>(thumbPictureList));
            intent.putStringArrayListExtra(AlbumViewActivityNew.EXTRA_MIME_TYPE_LIST, new ArrayList<>(mimeTypeList));
            intent.putExtra(AlbumViewActivityNew.EXTRA_POST_TO_UID, postUid);
            intent.putExtra(AlbumViewActivityNew.EXTRA_POST_ID, postId);
            intent.putExtra(AlbumViewActivityNew.EXTRA_POST_POS, postPos);
            intent.putExtra(AlbumViewActivityNew.EXTRA_POST_REPORT_SOURCE, postReportSource);
            intent.putExtra(AlbumViewActivityNew.EXTRA_WATER_MASK_HELLO_ID, waterMaskHelloId);
            activity.startActivity(intent);
            // Sets the opening animation; finish sets the closing one.
            activity.overridePendingTransition(R.anim.m, 0);
        }
    }

    /**
     * Reports only for sources 1 and 2. A missing entry or field becomes an empty string, so the
     * reporter never gets a null URL or MIME type.
     */
    private final void reportMomentPicturePreview(int index) {
        if (this.mSource == 2 || this.mSource == 1) {
            AlbumParser$AlbumInfo.AlbumUrl albumUrl = this.mAlbumUrls.get(index);
            String imageUrl = albumUrl != null ? albumUrl.img_url : null;
            if (imageUrl == null) {
                imageUrl = "";
            }
            AlbumParser$AlbumInfo.AlbumUrl mimeAlbumUrl = this.mAlbumUrls.get(index);
            String mimeType = mimeAlbumUrl != null ? mimeAlbumUrl.mime_type : null;
            if (mimeType == null) {
                mimeType = "";
            }
            // The last argument marks which constructor arguments take their defaults.
            MomentStatReport.Reporter reporter = MomentStatReport.SLIDE_PREVIEW_IMAGE.new Reporter(null, null, null, null, null, getPostReportSource(), Integer.valueOf(this.mPostUid), Long.valueOf(this.mPostId), Integer.valueOf(this.mPostPos), null, null, null, imageUrl, Integer.valueOf(Intrinsics.areEqual(mimeType, "image/gif") ? 1 : 0), null, null, null, null, null, 511519);
            reporter.report();
        }
    }

    /**
     * Source 1 always reports 2, source 2 passes the report source from the Intent, and any other
     * source gives -1.
     */
    private final Integer getPostReportSource() {
        int i = this.mSource;
        if (i == 1) {
            return 2;
        }
        return i == 2 ? Integer.valueOf(this.mPostReportSource) : -1;
    }
}
