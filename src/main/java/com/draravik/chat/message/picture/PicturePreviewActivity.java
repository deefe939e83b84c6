/*
 * Shows a picture that was taken or picked from the album, lets the user choose between the
 * original and a compressed copy, and returns the chosen file path to the caller. onCreate
 * resolves imagePath from an extra or a content URI, then posts delayRunnable to decode a
 * screen-sized preview, which message 255 displays. Pressing use either posts message 15 at once
 * (original) or reruns delayRunnable on a worker thread to compress first. Message 15 sets
 * RESULT_OK with the path, while back deletes a camera capture and returns RESULT_CANCELED.
 */
package com.draravik.chat.message.picture;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.util.StorageManager;

import dora.voice.changer.R;

import java.io.File;

import app.logging.Logger;
import app.AppUtils;

public final class PicturePreviewActivity extends BaseActivity implements OnClickListener {
    public static final int ACTION_BACK = 0;
    public static final int ACTION_USE = 1;
    public static final String EXTRA_ACTION = "action";
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_IMAGE = "path";
    public static final int FROM_ALBUM = 0;
    public static final int FROM_TAKE_PICTURE = 1;
    private static final String TAG = "PicturePreviewActivity";
    /**
     * Screen-sized preview from the first runnable phase; if it is null, showImage shows an error
     * toast and closes the screen.
     */
    private Bitmap bitmap;
    /**
     * EXTRA_FROM value, or -1 when absent; only FROM_TAKE_PICTURE lets tryToDeleteFile remove
     * imagePath.
     */
    private int from;
    /**
     * Source path at first; a successful compression replaces it with the cache copy, and message
     * 15 returns whichever value it holds.
     */
    private String imagePath;

    private Button mBtnUse;
    private CheckBox mCbxOrigin;
    private ProgressBar mCompressBar;
    private ImageView mImageView;
    private RelativeLayout mReLayoutBack;
    private RelativeLayout mReLayoutOriginal;
    private TextView mTextView;
    /**
     * Flipped by the checkbox or its surrounding row; when true, use skips compression.
     */
    private boolean isUseOriginal = false;

    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // image is ready to be returned to the caller
                case 15: {
                    mCompressBar.setVisibility(View.GONE);
                    Intent intent = new Intent();
                    // Passes the incoming intent's data URI back with the chosen path.
                    intent.setData(getIntent().getData());
                    intent.putExtra(EXTRA_IMAGE, imagePath);
                    intent.putExtra(EXTRA_ACTION, ACTION_USE);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                }

                // preview bitmap has been loaded
                case 255: {
                    mCompressBar.setVisibility(View.GONE);
                    showImage(imagePath);
                    break;
                }
            }
        }
    };

    /**
     * True until the preview decode has run once; after that, delayRunnable compresses instead.
     */
    private boolean isJustRotate = true;
    /**
     * This runs in two phases. The first run decodes a screen-sized preview on the UI thread and
     * posts 255. Later runs, on a worker thread, compress unless the original is chosen, then post 15.
     */
    private Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            if (isJustRotate) {
                DisplayMetrics dm = getResources().getDisplayMetrics();
                int screenWidth = dm.widthPixels;
                int screenHeight = dm.heightPixels;

                // The decode may yield null, which showImage treats as an unreadable image.
                bitmap = AppUtils.decodeSampledBitmap(imagePath, screenWidth, screenHeight);
                Message msg = new Message();
                msg.what = 255;
                uiHandler.sendMessage(msg);
                // Cleared after posting, so the run started by the use button goes to the compress
                // branch.
                isJustRotate = false;
            } else {
                if (!isUseOriginal) {
                    // compressImage falls back to the unchanged source path on failure, so
                    // imagePath is never left pointing at a missing output.
                    imagePath = compressImage();
                }
                Message msg = new Message();
                msg.what = 15;
                uiHandler.sendMessage(msg);
            }
        }
    };

    /**
     * Decodes the source sampled against a 2400 by 2400 bound and saves it as a compressed JPEG
     * under the cache "image" subdirectory. It returns the new file's path on success, otherwise
     * the original imagePath.
     */
    private String compressImage() {
        File imageDir = StorageManager.getCacheSubDir(this, "image");
        File file = new File(imageDir, StorageManager.tempMsgFileName(".jpg"));

        Bitmap scaleBitmap = AppUtils.decodeSampledBitmap(imagePath, 2400, 2400);
        if (AppUtils.saveCompressedBitmap(scaleBitmap, file, 800, 50)) {
            return file.getAbsolutePath();
        }

        return this.imagePath;
    }


    /**
     * Percent-decodes only when a '%' is present, so plain paths pass through as they are, and
     * null or empty input is returned unchanged. Example: "a%20b.jpg" becomes "a b.jpg".
     */
    public static String decodeUri(String encodedUri) {
        if (TextUtils.isEmpty(encodedUri))
        {
            return encodedUri;
        }
        int pos = encodedUri.indexOf('%');
        if (pos != -1)
        {
            encodedUri = Uri.decode(encodedUri);
        }
        return encodedUri;
    }

    private String getPathFromUri(Uri originUri) {
        if (originUri == null) {
            return null;
        }

        File file = new File(originUri.getPath());
        if (file.isFile()) {
            return file.getPath();
        } else if (originUri.toString().indexOf("file://") == 0) {
            return decodeUri(originUri.toString().substring("file://".length()));
        }

        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(originUri, new String[]{MediaStore.Images.ImageColumns.DATA},
                    null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return decodeUri(cursor.getString(0));
            }
            return null;
        } catch (Exception e) {
            Logger.logDebug(TAG, "getPathFromUri query cursor error:" + e.getMessage());
        } finally {
            // Closing in finally releases the cursor on the return path and on the exception path
            // alike.
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    private void initViews() {
        mImageView = (ImageView) findViewById(R.id.image);
        mBtnUse = (Button) findViewById(R.id.btn_use);
        mCbxOrigin = (CheckBox) findViewById(R.id.preview_cb);
        mCbxOrigin.setOnClickListener(this);
        mTextView = (TextView) findViewById(R.id.original_tv);
        mTextView.setText(R.string.b9w);
        mReLayoutBack = (RelativeLayout) findViewById(R.id.prev_back);
        mReLayoutBack.setOnClickListener(this);
        mReLayoutOriginal = (RelativeLayout) findViewById(R.id.preview_relayout_original);
        mReLayoutOriginal.setOnClickListener(this);
        mCompressBar = (ProgressBar) findViewById(R.id.compress_progressbar);

        mBtnUse.setOnClickListener(this);
        // With no path there is nothing to send back, so the use button is hidden.
        if (imagePath == null) {
            mBtnUse.setVisibility(View.GONE);
        }
    }

    /**
     * Displays the preview decoded earlier; a failed decode shows an error toast and closes the
     * screen.
     */
    private void showImage(String path) {
        if (bitmap != null) {
            mImageView.setImageBitmap(bitmap);
        } else {
            HelloToast.showResToastAt(R.string.jq, Toast.LENGTH_LONG);
            finish();
        }
    }

    /**
     * Only camera captures are deleted; album images are left in place.
     */
    private void tryToDeleteFile() {
        if (from == FROM_TAKE_PICTURE) {
            StorageManager.deleteFileIfExists(new File(imagePath));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.prev_back) {
            tryToDeleteFile();

            Intent intent = new Intent();
            intent.putExtra(EXTRA_ACTION, ACTION_BACK);
            setResult(RESULT_CANCELED, intent);
            this.finish();
        } else if (v.getId() == R.id.preview_cb) {
            // The checkbox toggles its own checked state, so only the flag changes here.
            isUseOriginal = !isUseOriginal;
        } else if (v.getId() == R.id.preview_relayout_original) {
            isUseOriginal = !isUseOriginal;
            // A tap on the row doesn't reach the checkbox, so its checked state is synced here to
            // match the flag.
            mCbxOrigin.setChecked(isUseOriginal);
        } else if (v.getId() == R.id.btn_use) {
            // The original needs no processing, so the result is posted at once without a worker
            // thread.
            if (isUseOriginal) {
                Message msg = new Message();
                msg.what = 15;
                uiHandler.sendMessage(msg);
            } else {
                mCompressBar.setVisibility(View.VISIBLE);
                // Runs delayRunnable again on a worker thread; with isJustRotate cleared it
                // compresses there and posts 15 back to the UI handler.
                new Thread(delayRunnable).start();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bp);

        // A missing extra gives -1, which matches neither source, so imagePath stays null and the
        // screen finishes below.
        from = getIntent().getIntExtra(EXTRA_FROM, -1);
        if (from == FROM_TAKE_PICTURE) {
            this.imagePath = getIntent().getStringExtra(EXTRA_IMAGE);
        } else if (from == FROM_ALBUM) {
            this.imagePath = getPathFromUri(getIntent().getData());
        }

        initViews();
        if (this.imagePath != null) {
            mCompressBar.setVisibility(View.VISIBLE);
            // Posted instead of run inline, so the preview decode runs on the UI thread after
            // onCreate returns, with the progress bar already shown.
            uiHandler.post(delayRunnable);
        } else {
            HelloToast.showResToastAt(R.string.m9, Toast.LENGTH_LONG);
            finish();
        }
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The hardware back key discards a camera capture, as the on-screen back row does,
            // before the default key handling runs.
            tryToDeleteFile();
        }

        return super.onKeyDown(keyCode, event);
    }
}
