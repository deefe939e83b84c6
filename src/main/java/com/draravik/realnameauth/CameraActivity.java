package com.draravik.realnameauth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.yy.huanju.realnameauth.CameraPreview;

import java.io.File;
import java.io.FileOutputStream;

import app.logging.Logger;

/**
 * The certificate camera of real-name verification: a full-screen preview (CameraPreview) and a
 * shutter button. The picture is written as a JPEG to the cache folder and the page answers result
 * 20 with its path (read back with getResult); the web page opens it for request 19.
 */
public class CameraActivity extends Activity implements Camera.PictureCallback {
    private static final String TAG = "CameraActivity";
    public static final int REQUEST_CODE = 19;
    public static final int RESULT_PICTURE_TAKEN = 20;
    public static final String EXTRA_TYPE = "certificate_type";
    public static final String EXTRA_RESULT_PATH = "certificate_picture_path";

    public CameraPreview preview;
    public int type;
    public boolean taking;

    /** Opens the camera page for the certificate side the web page asked for (type). */
    public static void openCertificateCamera(Activity activity, int type) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** The path of the picture the page answered with, or null. */
    public static String getResult(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_RESULT_PATH);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        this.preview = new CameraPreview(this, null);
        root.addView(this.preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // A tap on the preview focuses again.
        this.preview.setOnClickListener(v -> this.preview.autoFocus());
        Button shutter = new Button(this);
        shutter.setText(android.R.string.ok);
        shutter.setOnClickListener(v -> takePicture());
        FrameLayout.LayoutParams shutterParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        root.addView(shutter, shutterParams);
        setContentView(root);
    }

    public void takePicture() {
        Camera camera = this.preview.camera;
        // One picture at a time, and only while the preview runs.
        if (camera == null || !this.preview.previewing || this.taking) {
            return;
        }
        this.taking = true;
        try {
            camera.takePicture(null, null, this.preview.new PictureCallbackWrapper(this));
        } catch (Exception e) {
            Logger.e(TAG, "takePicture Exception: ", e);
            this.taking = false;
        }
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        this.taking = false;
        if (data == null || data.length == 0) {
            return;
        }
        File file = new File(getCacheDir(), "certificate_" + this.type + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (Exception e) {
            Logger.e(TAG, "save picture Exception: ", e);
            return;
        }
        Intent result = new Intent();
        result.putExtra(EXTRA_RESULT_PATH, file.getAbsolutePath());
        setResult(RESULT_PICTURE_TAKEN, result);
        finish();
    }
}
