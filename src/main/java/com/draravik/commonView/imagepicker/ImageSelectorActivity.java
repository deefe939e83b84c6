/*
 * Lets the user pick device images, up to a maximum count, and returns their file paths. On create
 * it reads the limit and source extras, builds the views and listeners, then queries MediaStore on
 * an IO task for jpeg, png, jpg and gif rows, adding heif and heic on Android P and later. Rows
 * are grouped by parent directory name into mGroupMap, and a SCAN_OK message brings control back
 * to the main thread. There subGroupOfImage turns the map into folder entries plus one combined
 * folder, sorted by image count, and the first folder fills the grid. Done returns the selected
 * paths with RESULT_OK, back returns RESULT_CANCELED, and preview hands the selection to
 * ImagePreviewActivity under request code 0x44.
 */
package com.draravik.commonView.imagepicker;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.commonView.imagepicker.FolderLinearLayout;
import com.yy.huanju.commonView.imagepicker.LocalMedia;
import com.yy.huanju.commonView.imagepicker.LocalMediaFolder;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.logging.Logger;
import app.picker.ui.FolderListAdapter;
import app.picker.ui.ImageListAdapter;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public class ImageSelectorActivity extends WhiteStatusBarActivity {

    public static final int SELECTED_OUTPUT = 0x90;
    private static final String TAG = "ImageSelectorActivity";
    /**
     * Message code the IO scan posts to mHandler once mGroupMap has been filled and the cursor
     * closed.
     */
    private static final int SCAN_OK = 1;

    private GridView mGridView;
    private LinearLayout mFolderLayout;

    public ImageListAdapter mImageListAdapter;

    /**
     * Images keyed by the last component of their parent directory, or "/" when there is no
     * parent. Two directories with the same name but different paths therefore share one list.
     * Written by the scan task and read in handleMessage.
     */
    private HashMap<String, List<LocalMedia>> mGroupMap = new HashMap<String, List<LocalMedia>>();

    /**
     * Folder entries built by subGroupOfImage and sorted by image count, largest first. Index 0 is
     * the folder the grid shows after a scan.
     */
    private ArrayList<LocalMediaFolder> mImageFolders = new ArrayList<>();


    private FolderLinearLayout mFolderLinearLayout;
    private TextView mDoneText;
    private TextView mPreviewText;
    private DefaultRightTopBar mTopBar;
    private ImageView mIvFolderIcon;
    public TextView mFolderName;
    /**
     * Defaults to 9 and is replaced by the MAX_NUM extra in handleIntent.
     */
    private int maxSelectNum = 9;
    public boolean enablePreview = true;
    private LinearLayout mImageListEmptyTips;
    /**
     * Replaced in handleIntent by getStringExtra, so it is null when the caller sets no source
     * extra.
     */
    public String fromSource = "";
    /**
     * Echoed back unchanged in the cancel result so the caller gets its own flag again.
     */
    private boolean sourceFinish = false;

    @Override
    public void onYYCreate() {
        super.onYYCreate();
    }


    public static final String MAX_NUM = "max_num";
    public static final String SELECT_IMAGE = "select_image";

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SCAN_OK:
                    subGroupOfImage(mGroupMap);
                    // Adapters are updated only when a folder exists and the first holds images.
                    // On an empty scan, subGroupOfImage has already shown the empty tips and the
                    // grid keeps its initial contents.
                    if (!mImageFolders.isEmpty() && mImageFolders.get(0).getImageNum() > 0) {
                        // The folder panel and the grid take the lists in mImageFolders by
                        // reference.
                        mFolderLinearLayout.adapter.folders = mImageFolders;
                        mFolderLinearLayout.adapter.notifyDataSetChanged();
                        mImageListAdapter.images = mImageFolders.get(0).getImages();
                        mImageListAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ba);
        // handleIntent must run before initView because the adapter is built with fromSource and
        // maxSelectNum. initView must run before registerListener, which sets listeners on those
        // views and on the adapter, and the scan starts last.
        handleIntent();
        initView();
        registerListener();
        scanImages();
    }

    private void handleIntent() {
        Intent intent = getIntent();
        // A missing MAX_NUM extra keeps the limit at 9.
        maxSelectNum = intent.getIntExtra(MAX_NUM, 9);
        fromSource = intent.getStringExtra("key_image_select_from_source");
        sourceFinish = intent.getBooleanExtra("key_source_finish", false);
    }

    private void cancelFinish() {
        Intent intent = new Intent();
        intent.putExtra("key_source_finish", sourceFinish);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    private void initView() {
        mFolderLinearLayout = (FolderLinearLayout) findViewById(R.id.folder_window);
        mTopBar = (DefaultRightTopBar) findViewById(R.id.toolbar);
        mTopBar.setCompoundDrawablesForBack(R.drawable.b7_);
        mTopBar.setBackgroundColor(getResources().getColor(R.color.ep));
        mDoneText = (TextView) findViewById(R.id.done_text);
        mPreviewText = findViewById(R.id.preview_text);
        mGridView = (GridView) findViewById(R.id.image_list);
        mImageListEmptyTips = findViewById(R.id.image_list_empty_tips);
        mFolderLayout = (LinearLayout) findViewById(R.id.folder_layout);
        mIvFolderIcon = (ImageView) findViewById(R.id.iv_select_folder);
        mFolderName = (TextView) findViewById(R.id.folder_name);
        mImageListAdapter = new ImageListAdapter(this, fromSource, maxSelectNum, false, true);
        mGridView.setAdapter(mImageListAdapter);
    }

    /**
     * The returned values fill the "?" placeholders of getImageScanCondition in order, so both
     * must add entries under the same checks. On P and later there are six values for six
     * placeholders. Below P there are four values for four.
     */
    private String[] getImageScanArgs() {
        List<String> args = new ArrayList<String>() {{
            add("image/jpeg");
            add("image/png");
            add("image/jpg");
        }};
        if (isSupportScanningGif()) {
            args.add("image/gif");
        }
        if (isSupportScanningHeifOrHeic()) {
            args.add("image/heif");
            args.add("image/heic");
        }
        return args.toArray(new String[0]);
    }

    private String getImageScanCondition() {
        // Builds the OR tail: one placeholder for gif and two for heif and heic. For example, " OR
        // mime_type=?" below P.
        String otherCondition = isSupportScanningGif() ? " OR mime_type=?" : "";
        if (isSupportScanningHeifOrHeic()) {
            otherCondition = otherCondition + " OR mime_type=? OR mime_type=?";
        }
        // With no extra types the three base placeholders stand alone; otherwise the tail is
        // appended to them.
        return TextUtils.equals("", otherCondition)
                ? "mime_type=? OR mime_type=? OR mime_type=?"
                : "mime_type=? OR mime_type=? OR mime_type=?" + otherCondition;
    }

    private boolean isSupportScanningGif() {
        return true;
    }

    private boolean isSupportScanningHeifOrHeic() {
        // Heif and heic rows are queried only from API 28 on.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * 利用ContentProvider扫描手机中的图片，此方法在运行在子线程中 完成图片的扫描
     */
    private void scanImages() {
        // Without mounted external storage the method shows a toast and returns. No scan runs and
        // no SCAN_OK is sent, so neither the folders nor the empty tips are set from here.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            HelloToast.showResToastAt(R.string.a, 0);
            return;
        }
        /*排序条件*/
        final String orderBy = MediaStore.Images.Media.DATE_MODIFIED;
        // The query order does not set the final order, because subGroupOfImage re-sorts each list
        // by last update time.
        AppExecutors executors = AppExecutors.k();
        Runnable scanTask = new Runnable() {
            @Override
            public void run() {
                try {
                    String selection = getImageScanCondition();
                    String[] arguments = getImageScanArgs();
                    /*指定扫描仓库*/
                    Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    /*设置返回结果*/
                    Cursor mCursor = getContentResolver().query(mImageUri, null, selection, arguments, orderBy);
                    // A null cursor ends the task after logging, and SCAN_OK is not sent.
                    if (mCursor == null) {
                        Logger.error(TAG, "ContentResolver can't get valid content cursor.");
                        return;
                    }

                    try {
                    while (mCursor.moveToNext()) {
                        String path;
                        String mime;
                        long size;
                        long lastModify;
                        Uri contentUri;
                        // A failure reading one row's columns skips only that row and the scan
                        // goes on.
                        try {
                            path = mCursor.getString(mCursor
                                    .getColumnIndex(MediaStore.Images.Media.DATA));
                            mime = mCursor.getString(mCursor
                                    .getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
                            size = mCursor.getLong(mCursor
                                    .getColumnIndex(MediaStore.Images.Media.SIZE));
                            lastModify = mCursor.getLong(mCursor
                                    .getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
                            int id = mCursor.getInt(mCursor.getColumnIndex(MediaStore.Images.Media._ID));
                            contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                            // The path check comes after all columns are read, so a row without
                            // DATA is skipped even when its other columns are valid.
                            if (path == null) {
                                continue;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.error(TAG, "scanImages error!" + e.getMessage());
                            continue;
                        }
                        File file = new File(path);
                        LocalMedia image = new LocalMedia(path, mime, size, lastModify);
                        image.setUri(contentUri.toString());
                        // 获取该图片的父路径名
                        File parentFile = file.getParentFile();
                        // The grouping key is only the directory name, so the path /a/Camera/x.jpg
                        // goes under "Camera".
                        String key = (parentFile != null ? parentFile.getName() : "/");
                        List<LocalMedia> imageList = mGroupMap.get(key);
                        // The first image of a directory creates its list, so every list in the
                        // map holds at least one image.
                        if (imageList == null) {
                            imageList = new ArrayList<LocalMedia>();
                            imageList.add(image);
                            mGroupMap.put(key, imageList);
                        } else {
                            imageList.add(image);
                        }
                    }
                    } finally {
                        // The cursor is closed whether the scan finishes or throws.
                        mCursor.close();
                    }
                    /*完成扫描*/
                    Logger.info(TAG, "scan image success, mGroupMap size = " + mGroupMap.size());
                    // Sent only after the loop completes and the cursor is closed. An exception
                    // caught below skips the message, and the UI is then not updated from this
                    // scan.
                    mHandler.sendEmptyMessage(SCAN_OK);
                } catch (Exception e) {
                    Logger.logException(TAG, "scanImages exception", e);
                }
            }
        };
        // Runs scanTask as an IO task, off the main thread.
        executors.h(TaskType.IO, new AppExecutors.RunnableTask(executors, scanTask), null, null);
    }

    /**
     * Orders folders by image count, largest first, so counts 3 and 10 give the 10-image folder
     * first. A folder whose image list is null compares equal to any other.
     */
    private void sortFolder(List<LocalMediaFolder> imageFolders) {
        Collections.sort(imageFolders, new Comparator<LocalMediaFolder>() {
            public int compare(LocalMediaFolder lhs, LocalMediaFolder rhs) {
                if (lhs.getImages() == null || rhs.getImages() == null) {
                    return 0;
                }
                int lsize = lhs.getImageNum();
                int rsize = rhs.getImageNum();
                return Integer.compare(rsize, lsize);
            }
        });

    }

    /**
     * Orders images newest first by last update time. Long.compare yields the sign directly, so
     * large long values cannot overflow the result.
     */
    private void sortImage(List<LocalMedia> imageList) {
        Collections.sort(imageList, new Comparator<LocalMedia>() {
            public int compare(LocalMedia file, LocalMedia file2) {
                return Long.compare(file2.getLastUpdateAt(), file.getLastUpdateAt());
            }
        });
    }

    /**
     * 完成媒体文件的分组
     */
    private void subGroupOfImage(
            HashMap<String, List<LocalMedia>> groupMap) {
        // An empty map shows the empty tips and adds no folders.
        if (groupMap.size() == 0) {
            mImageListEmptyTips.setVisibility(View.VISIBLE);
            return;
        }
        mImageListEmptyTips.setVisibility(View.GONE);
        /**
         * 利用遍历器for循环，遍历出来的文件目录即为图片最终的存放位置
         */
        for (Map.Entry<String, List<LocalMedia>> mEntry : groupMap.entrySet()) {
            String key = mEntry.getKey();
            List<LocalMedia> value = mEntry.getValue();
            if (value.isEmpty()) {
                continue;
            }
            LocalMediaFolder mImageFolder = new LocalMediaFolder();
            mImageFolder.setName(key);
            mImageFolder.setImageNum(value.size());

            // Sorting before reading value.get(0) makes the folder's cover the newest image in it.
            sortImage(value);

            LocalMedia mImageBean = value.get(0);
            mImageFolder.setFirstImageUri(mImageBean.getUri());
            mImageFolder.setImages(value);
            mImageFolders.add(mImageFolder);
        }
        // Builds a combined folder that holds the images of every directory.
        LocalMediaFolder tmp = new LocalMediaFolder();
        List<LocalMedia> tmpList = new ArrayList<>();
        // The loop stops at the first folder with zero or fewer images. Folders added above each
        // have at least one.
        for (int i = 0; i < mImageFolders.size(); i++) {
            if (mImageFolders.get(i).getImageNum() <= 0) {
                break;
            }
            // The combined list holds the same LocalMedia objects as the folder lists, not copies
            // of them.
            tmpList.addAll(mImageFolders.get(i).getImages());
        }
        Logger.info(TAG, "image count: " + tmpList.size());
        // Example: folders A with 3 and B with 5 images give a combined folder of 8, newest first.
        // After sortFolder the order is combined (8), B (5), A (3), so the grid starts with all
        // images.
        if (!tmpList.isEmpty()) {
            sortImage(tmpList);
            tmp.setImages(tmpList);
            tmp.setImageNum(tmp.getImages().size());
            tmp.setFirstImageUri(tmpList.get(0).getUri());
            tmp.setName(getString(R.string.b6));
            mImageFolders.add(tmp);
        }
        sortFolder(mImageFolders);
    }

    public void registerListener() {
        mTopBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top bar's back action first closes an open folder panel; only when the panel
                // is hidden does it cancel the activity.
                if (mFolderLinearLayout.getVisibility() == View.VISIBLE) {
                    hideFolderLayout();
                } else {
                    ImageSelectorActivity.this.cancelFinish();
                }
            }
        });

        mFolderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFolderLinearLayout.getVisibility() == View.VISIBLE) {
                    hideFolderLayout();
                } else {
                    mFolderLinearLayout.setVisibility(View.VISIBLE);
                    showFolderLayout();
                }
            }
        });
        // The adapter calls this listener for picture taps and selection changes.
        mImageListAdapter.listener = new ImageListAdapter.OnSelectionChangeListener() {
                    @Override
                    public void onPictureClick(LocalMedia image, int position) {
                        // A tapped picture opens the preview of the shown folder at its position.
                        startPreview(mImageListAdapter.images, position);
                    }

                    @Override
                    public void onSelectionChange(List<LocalMedia> selectItems) {
                        // A null or empty selection counts as none, and the done and preview
                        // controls are then disabled.
                        boolean enable = selectItems != null && selectItems.size() > 0;
                        mDoneText.setEnabled(enable);
                        mPreviewText.setEnabled(enable);
                        if (enable) {
                            // The selected count is formatted into both labels, for example "3".
                            mDoneText.setText(getString(R.string.a1f, String.valueOf(selectItems.size())));
                            mPreviewText.setText(getString(R.string.b_u, String.valueOf(selectItems.size())));
                            mPreviewText.setTextColor(getResources().getColor(R.color.gl));
                        } else {
                            mDoneText.setText(R.string.a1d);
                            mPreviewText.setText(R.string.b_t);
                            mPreviewText.setTextColor(getResources().getColor(R.color.gm));
                        }
                    }
                };
        mDoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the paths of the adapter's current selection.
                onSelectDone(mImageListAdapter.selectedImages);
            }
        });
        mFolderLinearLayout
                .setOnItemClickListener(new FolderListAdapter.OnFolderClickListener() {
                    @Override
                    public void onFolderClick(String folderName, List<LocalMedia> images) {
                        // The grid shows the chosen folder's images under its name.
                        mFolderName.setText(folderName);
                        mImageListAdapter.images = images;
                        mImageListAdapter.notifyDataSetChanged();
                        hideFolderLayout();
                    }
                });
        mPreviewText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Previews only the selected images, starting at the first.
                startPreview(mImageListAdapter.selectedImages, 0);
            }
        });
    }

    /**
     * Wraps a single path in a one-item list so it goes through the same result path.
     */
    public void onSelectDone(String path) {
        ArrayList<String> images = new ArrayList<String>();
        images.add(path);
        onResult(images);
    }

    public void onSelectDone(List<LocalMedia> images) {
        ArrayList<String> img = new ArrayList<String>();
        // Only file paths are returned, in selection order; the other LocalMedia fields are
        // dropped.
        for (LocalMedia media : images) {
            img.add(media.getPath());
        }
        onResult(img);
    }

    public void onResult(ArrayList<String> images) {
        Intent data = new Intent();
        // The paths go back as an ArrayList of strings under SELECT_IMAGE, and the activity then
        // finishes with RESULT_OK.
        data.putExtra(SELECT_IMAGE, images);
        setResult(RESULT_OK, data);
        finish();
    }

    public void hideFolderLayout() {
        // The panel becomes GONE only when the slide-out animation ends. Until then getVisibility
        // still reads VISIBLE, so a tap during the animation takes the hide branch again.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.a_);
        mFolderLinearLayout.folderList.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation paramAnimation) {
            }

            @Override
            public void onAnimationRepeat(Animation paramAnimation) {
            }

            @Override
            public void onAnimationEnd(Animation paramAnimation) {
                mFolderLinearLayout.setVisibility(View.GONE);
            }
        });
        // The arrow icon changes at once and does not wait for the animation.
        mIvFolderIcon.setImageResource(R.drawable.atq);
    }

    public void showFolderLayout() {
        // The panel must be visible before its animation starts, or nothing is drawn.
        mFolderLinearLayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.a9);
        mFolderLinearLayout.folderList.startAnimation(animation);
        mIvFolderIcon.setImageResource(R.drawable.atr);
    }

    /**
     * Static, so its contents outlive this activity instance; startPreview replaces them before
     * each launch.
     */
    public static List<LocalMedia> mImageList = new ArrayList<>();

    public void startPreview(List<LocalMedia> previewImages, int position) {
        // Whether it is cleared or newly created, the list is empty before the images are added,
        // so it never keeps a previous preview.
        if (mImageList != null && !mImageList.isEmpty()) {
            mImageList.clear();
        } else {
            mImageList = new ArrayList<>();
        }
        mImageList.addAll(previewImages);
        mImageList.isEmpty();
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        // The selection is sent as a serializable extra, which requires the adapter's list to be
        // an ArrayList at run time.
        intent.putExtra("previewSelectList",
                (ArrayList<LocalMedia>) mImageListAdapter.selectedImages);
        intent.putExtra("position", position);
        intent.putExtra("maxSelectNum", maxSelectNum);
        intent.putExtra("from_source", fromSource);
        // The request code 0x44 is the one checked in onActivityResult.
        startActivityForResult(intent, 0x44);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK result with data for the preview request is handled; any other result
        // leaves the selection as it was.
        if (resultCode == RESULT_OK && requestCode == 0x44 && data != null) {
            boolean isDone = data.getBooleanExtra("isDone", false);
            // The preview returns its edited selection in outputList. With isDone set, those
            // images finish this activity at once. Otherwise they replace the grid's selection,
            // and the listener is called directly so both labels show the new count.
            List<LocalMedia> images = (List<LocalMedia>) data.getSerializableExtra("outputList");
            if (isDone) {
                onSelectDone(images);
            } else {
                mImageListAdapter.selectedImages = images;
                mImageListAdapter.notifyDataSetChanged();
                if (mImageListAdapter.listener != null) {
                    mImageListAdapter.listener.onSelectionChange(mImageListAdapter.selectedImages);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key always cancels, even while the folder panel is open, unlike the top
        // bar's back action.
        cancelFinish();
    }
}
