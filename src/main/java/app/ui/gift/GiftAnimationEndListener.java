/*
 * Runs when the animation of the gift in holder ends and fans that gift out to targets. It posts
 * removal of the original gift view and drops its holder from the container's shared holders list.
 * It then builds one image copy per target, each driven by an AnimatorSet that sets x, y and scale
 * on a new holder while the container hears every frame. Type 6 lands each copy on its target at a
 * size taken from the target width and hands it to GiftShowAnimationListener; other types land,
 * pulse and vanish under GiftHideAnimationListener. End positions add more copies, all flying to
 * the first end position, each started 150 ms after the one before.
 */
package app.ui.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.image.SquareNetworkImageView;
import com.yy.huanju.widget.SendGiftAnimationView;

import java.util.ArrayList;
import java.util.List;

public class GiftAnimationEndListener extends AnimatorListenerAdapter
{

    public final SendGiftAnimationView.AnimationHolder holder;
    public final int type;
    public final String imageUrl;
    public final int count;
    public final int startX;
    public final int startY;
    public final List startPositions;
    public final List endPositions;
    public final List views;
    public final List offsets;
    public final SendGiftAnimationView view;

    public GiftAnimationEndListener(SendGiftAnimationView view, SendGiftAnimationView.AnimationHolder holder, int type, String imageUrl, int count, int startX, int startY, List startPositions, List endPositions, List views, List offsets) {
        this.holder = holder;
        this.view = view;
        this.type = type;
        this.imageUrl = imageUrl;
        this.count = count;
        this.startX = startX;
        this.startY = startY;
        this.startPositions = startPositions;
        this.endPositions = endPositions;
        this.views = views;
        this.offsets = offsets;
    }

    /**
     * Shows the held gift view when its animator starts.
     */
    @Override
    public void onAnimationStart(Animator animation) {
        this.holder.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Type 6 copies stay on their targets at a size derived from target width; every other
        // type gets copies that fly, grow and shrink to nothing.
        if (this.type == 6) {
            // Removal of the original view is queued on the container instead of done inside this
            // callback, while its holder leaves the list at once.
            this.view.post(new RemoveChildRunnable(this.view, this.holder));
            this.view.holders.remove(this.holder);
            // One copy per pair of start position and target view; extra entries in the longer
            // list are ignored, and if either list is empty no copy is made.
            int size = Math.min(this.startPositions.size(), this.views.size());
            List<AnimatorSet> animatorSets = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                SquareNetworkImageView imageView = new SquareNetworkImageView(this.view.getContext(), null);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageUrl(this.imageUrl);
                int giftSize = SendGiftAnimationView.giftSize;
                this.view.addView(imageView, new FrameLayout.LayoutParams(giftSize, giftSize));
                // Each copy gets its own holder carrying its loop index; GiftShowAnimationListener
                // compares that index with size - 1 so only the last copy reports completion.
                SendGiftAnimationView.AnimationHolder giftHolder = new SendGiftAnimationView.AnimationHolder(null);
                giftHolder.view = imageView;
                giftHolder.index = index;
                this.view.holders.add(giftHolder);
                AnimatorSet animatorSet = new AnimatorSet();
                // startPositions entries must be int arrays of x then y, and views must hold Views
                // at the same indexes, or the casts and indexing fail.
                int targetX = ((int[]) this.startPositions.get(index))[0];
                int targetY = ((int[]) this.startPositions.get(index))[1];
                View targetView = (View) this.views.get(index);
                ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
                int topMargin = layoutParams instanceof ViewGroup.MarginLayoutParams
                        ? ((ViewGroup.MarginLayoutParams) layoutParams).topMargin : 0;
                // Target width is clamped to [minTargetWidth, maxTargetWidth] and divided by
                // giftSize to get the scale at which the copy matches the target; if giftSize were
                // 100 and the clamped width 80, scale would be 0.8.
                float targetWidth = Math.min(Math.max(((View) this.views.get(index)).getWidth(), SendGiftAnimationView.minTargetWidth),
                        SendGiftAnimationView.maxTargetWidth);
                float giftWidth = giftSize;
                float scale = targetWidth / giftWidth;
                // offsets entries are Pairs of an Integer pixel offset and a Float fraction of
                // target height. offsetY adds fraction times height and the pixel offset, then
                // subtracts the top margin, half the height (integer division) and half of
                // giftWidth*scale*0.9. For example, fraction 0.5, height 100, offset 10, margin 0
                // and a final size of 72 give 50 + 10 - 0 - 50 - 36 = -26.
                float offsetTop = ((Integer) ((Pair) this.offsets.get(index)).first).intValue();
                // vertical offset that centers the gift on the target view
                int offsetY = (int) ((Float) ((Pair) this.offsets.get(index)).second * targetView.getHeight() + offsetTop - topMargin - targetView.getHeight() / 2
                        - giftWidth * scale * 0.9F / 2.0F);
                PropertyValuesHolder xHolder = PropertyValuesHolder.ofInt("x", this.startX, targetX);
                PropertyValuesHolder yHolder = PropertyValuesHolder.ofInt("y", this.startY, targetY + offsetY);
                // The copy starts at 1.7 times its size at startX, startY and shrinks in flight to
                // 0.7*scale, which is 0.56 when scale is 0.8.
                float shrinkScale = 0.7F * scale;
                ObjectAnimator moveAnimator = ObjectAnimator.ofPropertyValuesHolder(giftHolder, xHolder, yHolder,
                        PropertyValuesHolder.ofFloat("scaleX", 1.7F, shrinkScale), PropertyValuesHolder.ofFloat("scaleY", 1.7F, shrinkScale));
                moveAnimator.setDuration(800L);
                moveAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                // The animators change the holder rather than a View, so the container is
                // registered to hear each frame.
                moveAnimator.addUpdateListener(this.view);
                // After landing, the copy grows to 0.9*scale (0.72 when scale is 0.8), the same
                // final size the offset math above subtracts half of.
                float finalScale = scale * 0.9F;
                ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(giftHolder,
                        PropertyValuesHolder.ofFloat("scaleX", shrinkScale, finalScale), PropertyValuesHolder.ofFloat("scaleY", shrinkScale, finalScale));
                scaleAnimator.setDuration(240L);
                scaleAnimator.addUpdateListener(this.view);
                // The 800 ms flight runs first, then the 240 ms settle, 1040 ms in all.
                animatorSet.playSequentially(moveAnimator, scaleAnimator);
                // The original holder is passed along so the show listener's delayed cleanup
                // removes its view.
                animatorSet.addListener(new GiftShowAnimationListener(this.view, giftHolder, size, this.count, this.holder));
                animatorSets.add(animatorSet);
            }
            // Sets start only after every copy is built and added, so all copies begin together.
            for (int index = 0; index < size; index++) {
                animatorSets.get(index).start();
            }
        } else {
            this.view.post(new RemoveChildRunnable(this.view, this.holder));
            this.view.holders.remove(this.holder);
            int size = Math.min(this.startPositions.size(), this.views.size());
            List<AnimatorSet> animatorSets = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                SquareNetworkImageView imageView = new SquareNetworkImageView(this.view.getContext(), null);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageUrl(this.imageUrl);
                int giftSize = SendGiftAnimationView.giftSize;
                this.view.addView(imageView, new FrameLayout.LayoutParams(giftSize, giftSize));
                SendGiftAnimationView.AnimationHolder giftHolder = new SendGiftAnimationView.AnimationHolder(null);
                giftHolder.view = imageView;
                giftHolder.index = index;
                this.view.holders.add(giftHolder);
                AnimatorSet animatorSet = new AnimatorSet();
                int targetX = ((int[]) this.startPositions.get(index))[0];
                int targetY = ((int[]) this.startPositions.get(index))[1];
                // In this branch the copy lands at exactly scale, with no vertical offset, on the
                // raw start position.
                float scale = Math.min(Math.max(((View) this.views.get(index)).getWidth(), SendGiftAnimationView.minTargetWidth),
                        SendGiftAnimationView.maxTargetWidth) / giftSize;
                ObjectAnimator moveAnimator = ObjectAnimator.ofPropertyValuesHolder(giftHolder,
                        PropertyValuesHolder.ofInt("x", this.startX, targetX), PropertyValuesHolder.ofInt("y", this.startY, targetY),
                        PropertyValuesHolder.ofFloat("scaleX", 1.7F, scale),
                        PropertyValuesHolder.ofFloat("scaleY", 1.7F, scale));
                moveAnimator.setDuration(800L);
                moveAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                moveAnimator.addUpdateListener(this.view);
                float enlargedScale = 1.2F * scale;
                ObjectAnimator enlargeAnimator = ObjectAnimator.ofPropertyValuesHolder(giftHolder,
                        PropertyValuesHolder.ofFloat("scaleX", scale, enlargedScale), PropertyValuesHolder.ofFloat("scaleY", scale, enlargedScale));
                // 160 * 0.8 truncates to 128 ms, used both as the grow time and as the delay
                // before shrinking.
                long enlargeDuration = (int) (160L * 0.8F);
                enlargeAnimator.setDuration(enlargeDuration);
                enlargeAnimator.addUpdateListener(this.view);
                ObjectAnimator shrinkAnimator = ObjectAnimator.ofPropertyValuesHolder(giftHolder,
                        PropertyValuesHolder.ofFloat("scaleX", enlargedScale, 0.0F),
                        PropertyValuesHolder.ofFloat("scaleY", enlargedScale, 0.0F));
                shrinkAnimator.setDuration(160L);
                // The start delay counts from the end of the grow step, so the copy holds its
                // enlarged size 128 ms before shrinking to 0 over 160 ms. The whole set runs 800 +
                // 128 + 128 + 160 = 1216 ms.
                shrinkAnimator.setStartDelay(enlargeDuration);
                shrinkAnimator.addUpdateListener(this.view);
                // before() chains flight, grow and shrink in that order inside one set.
                animatorSet.play(moveAnimator).before(enlargeAnimator);
                animatorSet.play(enlargeAnimator).before(shrinkAnimator);
                // GiftHideAnimationListener gets the copy's holder and the original holder, and
                // reports count once the container's holders list is empty.
                animatorSet.addListener(new GiftHideAnimationListener(this.view, giftHolder, this.holder, this.count));
                animatorSets.add(animatorSet);
            }
            for (int index = 0; index < size; index++) {
                animatorSets.get(index).start();
            }
        }
        // End positions add further copies on top of whichever branch ran, all targeting the first
        // end position.
        if (this.endPositions.size() != 0) {
            int size = this.endPositions.size();
            if (size != 0) {
                int targetX = ((int[]) this.endPositions.get(0))[0];
                int targetY = ((int[]) this.endPositions.get(0))[1];
                // Each extra copy flies while scaling from 1.7 to 0.8 and grows to full size in
                // 128 ms. It then waits 128 ms and shrinks to nothing in 160 ms.
                for (int index = 0; index < size; index++) {
                    HelloImageView imageView = new SquareNetworkImageView(this.view.getContext(), null);
                    imageView.setImageUrl(this.imageUrl);
                    int giftSize = SendGiftAnimationView.giftSize;
                    this.view.addView(imageView, new FrameLayout.LayoutParams(giftSize, giftSize));
                    SendGiftAnimationView.AnimationHolder giftHolder = new SendGiftAnimationView.AnimationHolder(null);
                    giftHolder.view = imageView;
                    giftHolder.index = index;
                    this.view.holders.add(giftHolder);
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator moveAnimator = ObjectAnimator.ofPropertyValuesHolder(giftHolder,
                            PropertyValuesHolder.ofInt("x", this.startX, targetX), PropertyValuesHolder.ofInt("y", this.startY, targetY),
                            PropertyValuesHolder.ofFloat("scaleX", 1.7F, 0.8F),
                            PropertyValuesHolder.ofFloat("scaleY", 1.7F, 0.8F));
                    moveAnimator.setDuration(800L);
                    moveAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    moveAnimator.addUpdateListener(this.view);
                    ObjectAnimator enlargeAnimator = ObjectAnimator.ofPropertyValuesHolder(giftHolder,
                            PropertyValuesHolder.ofFloat("scaleX", 0.8F, 1.0F),
                            PropertyValuesHolder.ofFloat("scaleY", 0.8F, 1.0F));
                    long enlargeDuration = (int) (160L * 0.8F);
                    enlargeAnimator.setDuration(enlargeDuration);
                    enlargeAnimator.addUpdateListener(this.view);
                    ObjectAnimator shrinkAnimator = ObjectAnimator.ofPropertyValuesHolder(giftHolder,
                            PropertyValuesHolder.ofFloat("scaleX", 1.0F, 0.0F),
                            PropertyValuesHolder.ofFloat("scaleY", 1.0F, 0.0F));
                    shrinkAnimator.setDuration(160L);
                    shrinkAnimator.setStartDelay(enlargeDuration);
                    shrinkAnimator.addUpdateListener(this.view);
                    animatorSet.play(moveAnimator).before(enlargeAnimator);
                    animatorSet.play(enlargeAnimator).before(shrinkAnimator);
                    // With index * 150, copy 0 starts at once, copy 1 after 150 ms, copy 2 after
                    // 300 ms, and so on.
                    animatorSet.addListener(new GiftExtraAnimationListener(this.view, giftHolder, this.holder, this.count));
                    // stagger the start of each extra gift by 150 ms
                    this.view.postDelayed(animatorSet::start, index * 150);
                }
            }
        }
    }
}
