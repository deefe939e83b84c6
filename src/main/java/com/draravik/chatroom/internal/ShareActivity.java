/*
 * Shows a share image and lets the user ask for a share reward. When the YY layer is created, the
 * activity checks whether the image file is already on disk. It loads the file if it is there, or
 * downloads it and shows progress. Both paths end in mResponseHandler, which decodes the file into
 * mShareBitmap, sizes the image view and enables the reward button, or else disables the button
 * and shows a toast. reportShare sends the reward request with the uid cached in onYYCreate and
 * the app version, and shows result toasts only while the activity is still alive.
 */
package com.draravik.chatroom.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import app.AppUtils;
import app.download2.DownloadCallback;
import app.callbacks.RewardRequests;
import app.callbacks.RennoRexUtils;
import app.logging.Logger;
import app.net.info.NetworkUtils2;
import app.login.YYGlobals;
import app.reward.EmptyRewardResult;
import app.core.AppVersion2;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import java.io.File;

public class ShareActivity extends BaseActivity {
    public static final String TAG = "ShareActivity";
    public DefaultRightTopBar mTopBar;
    private ImageView mShareView;
    public Bitmap mShareBitmap;
    public Button mBtnRewardFeed;
    /**
     * Filled in onYYCreate; until then it keeps the int default of 0, which is what reportShare
     * would send.
     */
    private int mMyUid;
    public String APP_NAME;

    private void initViews() {
        mTopBar = (DefaultRightTopBar) findViewById(R.id.tb_topbar);
        mTopBar.setCompoundDrawablesForBack(R.drawable.b79);

        mShareView = (ImageView) findViewById(R.id.share_image);

        mBtnRewardFeed = (Button) findViewById(R.id.tv_reward_feed);
        mBtnRewardFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click is silently ignored while not bound; when bound but offline, the user
                // gets a toast instead of a feed attempt.
                if (!YYGlobals.isBound()) {
                    return;
                }
                if (NetworkUtils2.isNetworkAvailable()) {
                    startFeed();
                } else {
                    HelloToast.showResToastAt(R.string.lk, 0);
                }
            }
        });
    }

    /**
     * Checked inside the reward callbacks, because those can arrive after the user has left the
     * screen.
     */
    private boolean isActivityActive() {
        return !isFinished() && !isFinishing();
    }

    private DownloadCallback mResponseHandler = new DownloadCallback() {
        @Override
        public void onSuccess() {
            // Loading and downloading both decode from the same path, so this handler works the
            // same whichever route ran; decodeFile returns null for a missing or undecodable file,
            // which is routed to onFailure.
            mShareBitmap = BitmapFactory.decodeFile(AppUtils.getShareImagePath());
            Logger.e(TAG, "onLoadImageSuccess: " + mShareBitmap);
            if (mShareBitmap != null) {
                setShareImage();
                hideProgress();
                mBtnRewardFeed.setEnabled(true);
            } else {
                onFailure();
            }
        }

        @Override
        public void onFailure() {
            Logger.e(TAG, "run: mDownloadImageTaskFailed");
            hideProgress();
            HelloToast.showResToastAt(R.string.ba9, 0);
            // Keeps the reward button off whenever no image could be shown.
            mBtnRewardFeed.setEnabled(false);
        }
    };

    private void setShareImage() {
        if (mShareBitmap == null) {
            return;
        }

        // Resizing is skipped when the view has not been laid out yet or the bitmap width is zero,
        // which also avoids dividing by zero; the bitmap is still set. Example: a 600x900 bitmap
        // gives ratio 1.5, so a 400-pixel-wide view gets height 600.
        if (mShareView.getWidth() != 0 && mShareBitmap.getWidth() != 0) {
            float ratio = 1.0f * mShareBitmap.getHeight() / mShareBitmap.getWidth();
            ViewGroup.LayoutParams params = mShareView.getLayoutParams();
            params.height = (int) (mShareView.getWidth() * ratio);
            mShareView.setLayoutParams(params);
        }
        mShareView.setImageBitmap(mShareBitmap);
    }

    public void startFeed() {
    }

    public void reportShare(final int type) {
        if (!NetworkUtils2.isNetworkAvailable()) {
            HelloToast.showResToastAt(R.string.lk, 0);
            return;
        }

        Logger.e(TAG, "report share --> type = " + type);
        String version = AppVersion2.getVersionName();
        RewardRequests.requestReward(mMyUid, type, version, new EmptyRewardResult() {

            @Override
            public void onRewardDetail(int uid, int type, int oldcoin, String msg, int count)
                    throws RemoteException {
                Logger.e(TAG,
                        "report share successfully -> type = " + type);
                // Uses the stored module_enable_yuan_bao flag, default false, to choose between
                // two success toasts.
                if (isActivityActive()) {
                    SharedPreferences sharedPrefs =
                            AppUtils.getSharedPreferences(ShareActivity.this,
                                    "userinfo",
                                    Context.MODE_PRIVATE);
                    boolean showMelviTro =
                            sharedPrefs.getBoolean("module_enable_yuan_bao",
                                    false);
                    if (showMelviTro) {
                        HelloToast.showResToastAt(R.string.beb, 0);
                    } else {
                        HelloToast.showResToastAt(R.string.bec, 0);
                    }
                }
            }

            @Override
            public void onRewardCode(int code) throws RemoteException {
                Logger.e(TAG, "report share failed -> reason = " + code);
                if (isActivityActive()) {
                    // Only failure code 1 reaches the user; every other code is just logged.
                    if (code == 1) {
                        HelloToast.showResToastAt(R.string.bed, 0);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        hideProgress();
        // If backing out happens before any bitmap loaded, the button stays disabled.
        if (mShareBitmap == null) {
            mBtnRewardFeed.setEnabled(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a4);
        initViews();
        APP_NAME = getResources().getString(R.string.ag0);
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        Logger.e(TAG, "onYYCreate: ");
        boolean imageExists = false;
        DownloadCallback handler = mResponseHandler;
        String shareImagePath = AppUtils.getShareImagePath();
        // A null path counts as no file, so the image is downloaded.
        if (shareImagePath != null) {
            File file = new File(shareImagePath);
            imageExists = AppUtils.checkFileExists(file);
        }
        if (imageExists) {
            AppUtils.loadShareImage(handler);
        } else {
            AppUtils.downloadShareImage(mResponseHandler);
        }
        // The progress indicator appears only for the download path; both callbacks and the back
        // press hide it.
        if (!imageExists) {
            showProgress(R.string.alv);
        }

        mMyUid = RennoRexUtils.getMyUid();
    }
}
