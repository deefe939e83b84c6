package com.draravik.commonView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.draravik.MainActivity;
import com.draravik.commonView.imagepicker.ImagePreviewActivity;
import com.draravik.commonView.imagepicker.ImageSelectorActivity;
import com.facebook.samples.zoomable.ZoomableDraweeView;
import com.yy.huanju.commonView.imagepicker.ImagePreviewFragment;
import com.yy.huanju.commonView.imagepicker.LocalMedia;

import dora.voice.changer.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Previewing picked pictures: the preview the picker opens (its startPreview intent) pages through one zoomable
 * ImagePreviewFragment a picture, and a tap on the picture hides the bars around it; a second tap shows them again.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewTest {

    @Test
    public void thePreviewPagesThePicturesAndATapTogglesTheBars() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ImageSelectorActivity.mImageList = new ArrayList<>(Arrays.asList(
                new LocalMedia("/sdcard/DCIM/a.jpg", "image/jpeg", 1000L, 1L),
                new LocalMedia("/sdcard/DCIM/b.jpg", "image/jpeg", 2000L, 2L)));
        Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), ImagePreviewActivity.class)
                .putExtra("position", 1).putExtra("maxSelectNum", 9);
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = preview.findViewById(R.id.preview_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", ((TextView) preview.findViewById(R.id.preview_index)).getText().toString());
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        assertTrue(page instanceof ImagePreviewFragment);
        ZoomableDraweeView picture = page.requireView().findViewById(R.id.preview_image);

        tap(picture);
        assertEquals(View.GONE, preview.findViewById(R.id.preview_index).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.preview_done).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.preview_back).getVisibility());

        tap(picture);
        assertEquals(View.VISIBLE, preview.findViewById(R.id.preview_index).getVisibility());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.preview_check).getVisibility());
    }

    /** A single tap: down and up, then the double-tap wait runs out and the tap is confirmed. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100));
    }
}
