/*
 * Receives the decoded bitmap for one gift point and turns it into a falling, turning view in the
 * owner's container. A failed load or an unusable bitmap calls onPendingDone at once; otherwise
 * AnimEndTask calls it when the fall ends, whether it runs out or a tap ends it. The view's tag
 * carries the animation and point for GiftTouchListener.
 */
package app.gift.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

import java.util.Random;

import app.apm.util.AppUtils2;
import app.logging.Logger;

public class GiftImageSubscriber extends BaseBitmapDataSubscriber {

    public final GiftAnimator owner;
    public final PointInfoEntity info;

    public GiftImageSubscriber(GiftAnimator owner, PointInfoEntity info) {
        super();
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        // A failed load still counts as done, or the finish callback could never fire.
        GiftAnimator.onPendingDone(owner);
    }

    @Override
    public void onNewResultImpl(final Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            GiftAnimator.onPendingDone(owner);
            return;
        }
        Logger.e("demo-melvitro-gift", "density: " + owner.density);
        // Pixels are scaled by half the density: at density 3 a 200 by 100 bitmap gives a 300 by
        // 150 view. The bitmap sets only this size; the view loads its own image from info.url.
        float scaleRatio = owner.density / 2;
        int width = (int) (bitmap.getWidth() * scaleRatio);
        int height = (int) (bitmap.getHeight() * scaleRatio);
        SimpleDraweeView imageView = new SimpleDraweeView(owner.context);
        final View viewRef = imageView;
        imageView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        imageView.setId(info.id);
        if (!TextUtils.isEmpty(info.url)) {
            imageView.setImageURI(Uri.parse(info.url));
        }
        imageView.setOnTouchListener(new GiftTouchListener(owner, imageView));
        viewRef.post(new HardwareLayerOn(viewRef));
        viewRef.setPivotX(width / 2);
        viewRef.setPivotY(height / 2);

        float[] angles = new float[2];
        // Starts at a random angle in [0, 90) and turns 10 degrees over the fall.
        angles[0] = (float) (Math.random() * 90);
        angles[1] = angles[0] + 10;
        ObjectAnimator rotation = ObjectAnimator.ofFloat(viewRef, "rotation", angles[0], angles[1]);

        PointF[] location = new PointF[2];
        // 将图片长宽都算上, 从场外发, 从对面场外收
        location[0] = new PointF();
        // A random x in [0, screenWidth - width) keeps the view on screen horizontally; the end
        // point reuses it, so the fall is straight down.
        location[0].x = (float) ((owner.screenWidth - width) * Math.random());
        // This equals height + 1, so nextInt yields 0..height and the start y lies in [-2*height,
        // -height], fully above the screen; for height 150, between -300 and -150.
        int range = height * 2 - height + 1;
        location[0].y = (new Random().nextInt(range) + height) * -1;
        location[1] = new PointF();
        location[1].x = location[0].x;
        // The end y lies in [screenHeight + height, screenHeight + 2*height], fully below the
        // screen.
        location[1].y = new Random().nextInt(range) + height + owner.screenHeight;
        viewRef.setX(location[0].x);
        viewRef.setY(location[0].y);
        ObjectAnimator translation = ObjectAnimator.ofFloat(viewRef, "translationY", location[0].y, location[1].y);
        translation.setInterpolator(new AccelerateDecelerateInterpolator());

        final ViewGroup container = owner.container;
        container.addView(viewRef, width, height);

        AnimatorSet giftAnim = new AnimatorSet();
        giftAnim.playTogether(translation, rotation);
        // Six launch intervals, so about six gifts are in the air at once.
        giftAnim.setDuration(owner.intervalMs * 6);
        giftAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                AppUtils2.runOnMainThread(new AnimEndTask(GiftImageSubscriber.this, viewRef, container));
            }
        });
        // The tag lets a tap end this animation and report info.
        GiftAnimator.GiftTag tag = new GiftAnimator.GiftTag();
        tag.animator = giftAnim;
        tag.point = info;
        viewRef.setTag(tag);
        giftAnim.start();
    }
}
