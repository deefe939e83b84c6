package com.draravik.commonView.cropimage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.FaceDetector;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.huanju.commonView.cropimage.MonitoredActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import app.crop.CropCancelClickListener;
import app.crop.CropConfirmClickListener;
import app.crop.CropLayerRunnable;
import app.crop.FaceDetectionRunnable;
import app.crop.anim.DialogTaskRunner;
import app.crop.anim.RotatedBitmap;
import app.dialog2.LoadingDialog;
import app.logging.Logger;

/**
 * Crops the picture at the "image-path" extra and writes the crop back to the same path.
 * Extras: "aspectX"/"aspectY" fix the rectangle's shape (0 leaves it free), "outputX"/"outputY"
 * with "scale" true give the size of the written picture. The result intent carries
 * "image-path"; a cancel gives RESULT_CANCELED.
 */
public class CropImageActivity extends MonitoredActivity {
    private static final String TAG = "CropImageActivity";
    /** The longest side a picture is decoded at; larger ones are subsampled. */
    private static final int MAX_DECODE_SIDE = 2048;
    /** FaceDetector works on a copy this wide. */
    private static final int FACE_DETECT_WIDTH = 256;

    public final Handler handler = new Handler();
    public CropImageView imageView;
    public Bitmap bitmap;

    private String imagePath;
    private int aspectX;
    private int aspectY;
    private int outputX;
    private int outputY;
    private boolean scale;
    private boolean saving;

    /**
     * Looks for a face in the bitmap and places the crop rectangle over it, or in the middle when
     * none is found. Runs off the main thread; the rectangle is placed through handler.
     */
    public final Runnable faceDetectionRunnable = new Runnable() {
        @Override
        public void run() {
            final Bitmap source = bitmap;
            if (source == null) {
                return;
            }
            final PointF faceCenter = findFaceCenter(source);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing() || source != bitmap) {
                        return;
                    }
                    imageView.cropRect = makeDefaultCropRect(source.getWidth(), source.getHeight(), faceCenter);
                    imageView.invalidate();
                }
            });
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(buildContentView());

        Intent intent = getIntent();
        imagePath = intent.getStringExtra("image-path");
        aspectX = intent.getIntExtra("aspectX", 0);
        aspectY = intent.getIntExtra("aspectY", 0);
        outputX = intent.getIntExtra("outputX", 0);
        outputY = intent.getIntExtra("outputY", 0);
        scale = intent.getBooleanExtra("scale", true);

        bitmap = imagePath == null ? null : decodeBitmap(imagePath);
        if (bitmap == null) {
            Logger.error(TAG, "onCreate: cannot decode " + imagePath);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        handler.post(new CropLayerRunnable(this));
        imageView.setBitmapResetBase(new RotatedBitmap(bitmap), true);
        startFaceDetection();
    }

    private ViewGroup buildContentView() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        int barHeight = (int) (56 * getResources().getDisplayMetrics().density);

        imageView = new CropImageView(this, null);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageParams.bottomMargin = barHeight;
        root.addView(imageView, imageParams);

        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.addView(makeBarButton(android.R.string.cancel, new CropCancelClickListener(this)),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1F));
        bar.addView(makeBarButton(android.R.string.ok, new CropConfirmClickListener(this)),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1F));
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight, Gravity.BOTTOM));
        return root;
    }

    private TextView makeBarButton(int textRes, android.view.View.OnClickListener listener) {
        TextView button = new TextView(this);
        button.setText(textRes);
        button.setTextColor(Color.WHITE);
        button.setTextSize(16F);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * Decodes the picture with a power-of-two subsample so its longer side is at most
     * MAX_DECODE_SIDE.
     */
    private static Bitmap decodeBitmap(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_DECODE_SIDE) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    private void startFaceDetection() {
        if (isFinishing()) {
            return;
        }
        LoadingDialog dialog = new LoadingDialog(this);
        dialog.setCancelable(false);
        dialog.show();
        new Thread(new DialogTaskRunner(this, new FaceDetectionRunnable(this), dialog, handler)).start();
    }

    /**
     * The centre of the first face found, in source bitmap pixels, or null.
     */
    private static PointF findFaceCenter(Bitmap source) {
        // FaceDetector needs an RGB_565 bitmap of even width.
        float ratio = (float) FACE_DETECT_WIDTH / source.getWidth();
        int height = Math.max(1, Math.round(source.getHeight() * ratio));
        Bitmap small = Bitmap.createBitmap(FACE_DETECT_WIDTH, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(small);
        canvas.drawBitmap(source, null, new Rect(0, 0, FACE_DETECT_WIDTH, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        FaceDetector.Face[] faces = new FaceDetector.Face[1];
        int found = new FaceDetector(FACE_DETECT_WIDTH, height, faces.length).findFaces(small, faces);
        small.recycle();
        if (found < 1 || faces[0] == null) {
            return null;
        }
        PointF mid = new PointF();
        faces[0].getMidPoint(mid);
        return new PointF(mid.x / ratio, mid.y / ratio);
    }

    /**
     * Four fifths of the largest rectangle of the asked aspect that fits the bitmap, centred on
     * the face when one was found, else on the bitmap, and kept inside the bitmap.
     */
    private RectF makeDefaultCropRect(int width, int height, PointF faceCenter) {
        float cropWidth = width * 4F / 5F;
        float cropHeight = height * 4F / 5F;
        if (aspectX > 0 && aspectY > 0) {
            if (cropWidth * aspectY > cropHeight * aspectX) {
                cropWidth = cropHeight * aspectX / aspectY;
            } else {
                cropHeight = cropWidth * aspectY / aspectX;
            }
        }
        float centerX = faceCenter != null ? faceCenter.x : width / 2F;
        float centerY = faceCenter != null ? faceCenter.y : height / 2F;
        float left = Math.max(0F, Math.min(centerX - cropWidth / 2F, width - cropWidth));
        float top = Math.max(0F, Math.min(centerY - cropHeight / 2F, height - cropHeight));
        return new RectF(left, top, left + cropWidth, top + cropHeight);
    }

    /**
     * Cuts the rectangle out of the bitmap, scaled to outputX by outputY when "scale" asked for
     * it, writes it to image-path off the main thread and finishes with the path as result.
     */
    public void confirmCrop() {
        if (saving || imageView.cropRect == null || bitmap == null) {
            return;
        }
        saving = true;
        Rect rect = new Rect();
        imageView.cropRect.round(rect);
        rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        int width = scale && outputX > 0 && outputY > 0 ? outputX : rect.width();
        int height = scale && outputX > 0 && outputY > 0 ? outputY : rect.height();
        final Bitmap cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(cropped).drawBitmap(bitmap, rect, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));

        LoadingDialog dialog = new LoadingDialog(this);
        dialog.setCancelable(false);
        dialog.show();
        new Thread(new DialogTaskRunner(this, new Runnable() {
            @Override
            public void run() {
                final boolean saved = saveBitmap(cropped, imagePath);
                cropped.recycle();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (saved) {
                            setResult(RESULT_OK, new Intent().putExtra("image-path", imagePath));
                        } else {
                            setResult(RESULT_CANCELED);
                        }
                        finish();
                    }
                });
            }
        }, dialog, handler)).start();
    }

    private static boolean saveBitmap(Bitmap cropped, String path) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            return cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Logger.error(TAG, "saveBitmap: " + path, e);
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
