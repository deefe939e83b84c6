package com.yy.huanju.settings.update;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.util.HelloToast;

import java.util.Observable;
import java.util.Observer;

import app.download2.DeviceUtils;
import app.logging.Logger;
import app.update.UpdateManager;
import dora.voice.changer.R;

/**
 * The app update's download progress, opened once UpdateManager.checkUpdate has started a download
 * (About page, or the update prompt). It follows the manager's status as the download notification
 * does: progress while downloading (2, 3), the installer when the file is complete (1), the
 * failure text and closing when the download failed (0, 4). Closing it leaves the download running
 * with its notification.
 */
public final class UpdateProgressActivity extends BaseActivity implements Observer {
    private static final String TAG = "UpdateProgressActivity";

    private ProgressBar progressBar;
    private TextView progressText;
    private UpdateManager updateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_progress);
        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.progressText);
        updateManager = UpdateManager.getInstance(this);
        updateManager.addObserver(this);
        showProgress(updateManager.status);
    }

    @Override
    protected void onDestroy() {
        if (updateManager != null) {
            updateManager.deleteObserver(this);
        }
        super.onDestroy();
    }

    /** Called on the download thread; the screen is updated on the main thread. */
    @Override
    public void update(Observable observable, Object data) {
        if (data instanceof UpdateStatus) {
            UpdateStatus status = (UpdateStatus) data;
            runOnUiThread(() -> onStatusChanged(status));
        }
    }

    private void onStatusChanged(UpdateStatus status) {
        if (isFinishing()) {
            return;
        }
        Logger.info(TAG, "onStatusChanged status=" + status.status);
        switch (status.status) {
            // 1: download finished successfully
            case 1:
                DeviceUtils.installApk(this, status.installFilePath);
                finish();
                break;
            // 0: download has to start again, 4: download failed
            case 0:
            case 4:
                HelloToast.showResToast(R.string.b3x);
                finish();
                break;
            default:
                showProgress(status);
                break;
        }
    }

    private void showProgress(UpdateStatus status) {
        progressBar.setIndeterminate(status.originFileSize <= 0);
        progressBar.setMax(status.getMaxProgress());
        progressBar.setProgress(status.getProgress());
        progressText.setText(status.originFileSize <= 0 ? "" : (status.localFileSize * 100 / status.originFileSize) + "%");
    }
}
