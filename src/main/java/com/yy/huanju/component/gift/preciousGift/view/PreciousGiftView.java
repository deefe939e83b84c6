/*
 * A banner view that inflates its layout once, then on each playAnim call picks a background and a
 * star frame animation by gift type. It slides in horizontally, runs the effects for that type,
 * waits 5 seconds, slides out, hides itself and resets. The animators, handler and exit runnable
 * are public so the owning component can cancel them on timeout. The enterCancelled and
 * exitCancelled flags let the end listeners tell a cancel from a natural finish, because an
 * Animator also calls onAnimationEnd after onAnimationCancel. Every constructor runs init first,
 * so the child views exist before reset or playAnim use them.
 */
package com.yy.huanju.component.gift.preciousGift.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yy.huanju.image.HelloAvatar;

import dora.voice.changer.R;

import app.core.DensityUtils;
import app.chatroom.im.RoomModeKt;
import app.logging.Logger;
import app.logging.ScreenUtils;
import app.gift.precious.PreciousGiftViewListener;
import app.gift.precious.view.PreciousGiftAnimationListener;

public class PreciousGiftView extends FrameLayout {

    public Context context;
    /**
     * The last background URI set, kept so that clearing the background can evict that image from
     * Fresco's memory cache.
     */
    public Uri bgUri;
    public FrameLayout animContainer;
    public ImageView starContainer;
    public Animation lightAnim;
    public ImageView lightView;

    /**
     * Created in init with the no-argument constructor, so it posts to the looper of the thread
     * that built the view.
     */
    public Handler handler;
    /**
     * The cancel listeners set these flags, and playAnim sets them back to false. The end
     * listeners read them to skip follow-up work after a cancel.
     */
    public boolean enterCancelled;
    public boolean exitCancelled;

    public ObjectAnimator enterAnim;
    public ObjectAnimator exitAnim;
    /**
     * Built anew in each playAnim and posted 5000 ms after the entry ends. The component's timeout
     * and onDetachedFromWindow remove it.
     */
    public Runnable exitRunnable;
    public SimpleDraweeView bgImageView;
    public AnimationDrawable starDrawable;
    public AnimationDrawable containerDrawable;

    public TextView fromNameView;
    public TextView toNameView;
    public HelloAvatar fromAvatar;
    public HelloAvatar toAvatar;
    public TextView giftCountView;
    public SimpleDraweeView giftPhotoView;

    /**
     * A marker interface with no methods; the exit listener casts the stored instance to
     * PreciousGiftViewListener to reach the component.
     */
    public interface AnimListener {}

    public AnimListener animListener;

    public PreciousGiftView(Context context) {
        super(context);
        init(context);
    }

    public PreciousGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @SuppressLint("NewApi")
    public PreciousGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * A null URI evicts the previous image from Fresco's memory cache before the view is cleared.
     * A non-null URI simply replaces the old one, with no eviction.
     */
    private void setBgImg(Uri uri) {
        if (uri == null) {
            if (bgUri != null) {
                Fresco.getImagePipeline().evictFromMemoryCache(bgUri);
            }
        }
        bgUri = uri;
        bgImageView.setImageURI(uri);
    }

    /**
     * The layout must be inflated before the findViewById lookups. The light view stays hidden
     * until a type-1 entry animation finishes.
     */
    public void init(Context context) {
        this.context = context;
        View.inflate(context, R.layout.ww, this);
        handler = new Handler();
        bgImageView = (SimpleDraweeView) this.findViewById(R.id.precious_bg);
        animContainer = (FrameLayout) this.findViewById(R.id.gift_anim_container);
        starContainer = (ImageView) this.findViewById(R.id.gift_anim_star_container);
        // 头部有名字，头像，及背景
        fromNameView = (TextView) findViewById(R.id.precious_gift_view_name1);
        toNameView = (TextView) findViewById(R.id.precious_gift_view_name2);
        fromAvatar = (HelloAvatar) findViewById(R.id.precious_giftview_avatar1);
        toAvatar = (HelloAvatar) findViewById(R.id.precious_giftview_avatar2);

        // 移动图标, 及个数
        giftCountView = (TextView) findViewById(R.id.precious_gift_giftcount_textview);
        giftPhotoView = (SimpleDraweeView) findViewById(R.id.precious_gift_giftphoto);

        // 光线
        lightView = (ImageView) findViewById(R.id.precious_gift_light);
        lightView.setVisibility(View.INVISIBLE);

        lightAnim = AnimationUtils.loadAnimation(context, R.anim.c_);
    }

    /**
     * 清除所有数据
     */
    public void reset() {
        fromNameView.setText(null);
        toNameView.setText(null);
        fromAvatar.setImageUrl(null);
        toAvatar.setImageUrl(null);
        giftCountView.setText(null);
        giftPhotoView.setImageURI("");
        setBgImg(null);
        animContainer.setBackgroundDrawable(null);
        starContainer.setBackgroundDrawable(null);
        starDrawable = null;
        containerDrawable = null;
    }

    /**
     * 开始动画
     */
    public void playAnim(final int giftType) {
        // Only types 1 and 2 set a background and star drawable; any other value leaves them
        // unchanged, and starDrawable may then be null.
        switch (giftType) {
            case 1:
                setBgImg(Uri.parse(new StringBuilder().append("res:///")
                        .append(String.valueOf(R.drawable.bcx)).toString()));
                starContainer.setBackgroundDrawable(getResources().getDrawable(
                        R.drawable.a01));
                starDrawable = (AnimationDrawable) starContainer.getBackground();
                break;
            case 2:
                setBgImg(Uri.parse(new StringBuilder().append("res:///")
                        .append(String.valueOf(R.drawable.bcy)).toString()));
                starContainer.setBackgroundDrawable(getResources().getDrawable(
                        R.drawable.a02));
                starDrawable = (AnimationDrawable) starContainer.getBackground();
                break;
        }

        // Example in this branch: with a DensityUtils width of 1080 and a ScreenUtils.screenWidth
        // of 1000, entry moves from 1080 to 40 and exit moves from 40 to -1000.
        if (RoomModeKt.isModeTwo()) {
            ScreenUtils.init();
            enterAnim = ObjectAnimator.ofFloat(PreciousGiftView.this, View.TRANSLATION_X, DensityUtils.getScreenWidth(), (DensityUtils.getScreenWidth() - ScreenUtils.screenWidth) / 2f);
            ScreenUtils.init();
            exitAnim = ObjectAnimator.ofFloat(PreciousGiftView.this, View.TRANSLATION_X, (DensityUtils.getScreenWidth() - ScreenUtils.screenWidth) / 2f, -ScreenUtils.screenWidth);
        } else {
            ScreenUtils.init();
            // Otherwise the banner enters from the left edge, from -width to 0, and leaves to the
            // right, from 0 to +width.
            enterAnim = ObjectAnimator.ofFloat(PreciousGiftView.this, View.TRANSLATION_X, -ScreenUtils.screenWidth, 0);
            ScreenUtils.init();
            exitAnim = ObjectAnimator.ofFloat(PreciousGiftView.this, View.TRANSLATION_X, 0, ScreenUtils.screenWidth);
        }

        // When nothing is cancelled, the banner is on screen for about 800 + 5000 + 800 = 6600 ms.
        enterAnim.setDuration(800);
        exitAnim.setDuration(800);
        // These fields persist across playAnim calls on the same view, so stale true values from
        // an earlier cancel must be cleared first.
        enterCancelled = false;
        exitCancelled = false;

        exitRunnable = new Runnable() {
            @Override
            public void run() {
                exitAnim.start();
            }
        };

        // Each listener is attached to a newly created animator, so listeners never pile up across
        // calls.
        enterAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                Logger.e("PreciousGiftView", "PreciousGiftView mEnterAnim onAnimationCancel");
                enterCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Logger.e("PreciousGiftView", "PreciousGiftView mEnterAnim onAnimationEnd");
                // Effects start and the exit is scheduled only after a natural finish. A cancelled
                // entry schedules nothing.
                if (!enterCancelled) {
                    if (giftType == 1) {
                        if (starDrawable != null) {
                            starDrawable.start();
                        }

                        lightView.setVisibility(View.VISIBLE);
                        lightView.startAnimation(lightAnim);
                        lightAnim.setAnimationListener(new PreciousGiftAnimationListener(PreciousGiftView.this));
                    } else if (giftType == 2) {
                        // Type 2 also starts a frame animation on the container background, set
                        // only at this point, so reset can clear it afterward.
                        animContainer.setBackgroundDrawable(getResources().getDrawable(
                                R.drawable.a00));
                        containerDrawable = (AnimationDrawable) animContainer.getBackground();
                        containerDrawable.start();
                        if (starDrawable != null) {
                            starDrawable.start();
                        }
                    }
                    // Starts exitAnim after a 5000 ms hold.
                    handler.postDelayed(exitRunnable, 5000);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                Logger.e("PreciousGiftView", "PreciousGiftView mEnterAnim onAnimationStart");
            }
        });

        exitAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                Logger.e("PreciousGiftView", "PreciousGiftView mExitAnim onAnimationCancel");
                exitCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Logger.e("PreciousGiftView", "PreciousGiftView mExitAnim onAnimationEnd");
                // After a natural finish the view hides, resets and notifies its component through
                // the listener's component field. A cancelled exit skips all three.
                if (!exitCancelled) {
                    setVisibility(View.INVISIBLE);
                    reset();
                    if (animListener != null) {
                        ((PreciousGiftViewListener) animListener).component.onGiftAnimEnd();
                    }
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                Logger.e("PreciousGiftView", "PreciousGiftView mExitAnim onAnimationStart");
            }
        });
        enterAnim.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (enterAnim != null) {
            enterAnim.cancel();
        }
        if (handler != null && exitRunnable != null) {
            handler.removeCallbacks(exitRunnable);
        }
    }

    /**
     * Stores the listener for the exit end listener, which casts it to PreciousGiftViewListener.
     */
    public void setAnimListener(AnimListener listener) {
        animListener = listener;
    }
}
