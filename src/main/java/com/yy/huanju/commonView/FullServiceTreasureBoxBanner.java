/*
 * Banner view showing a treasure box image, a grab-gift image and a line of text, all filled from
 * a TreasureBannerInfo, over a background loaded from a URL. The constructor inflates the layout
 * and looks up the four child views. updateInfo sets their content and then calls
 * setBannerBackground. When the image load reports success, its callback builds a stretchable
 * nine-patch background from the bitmap.
 */
package com.yy.huanju.commonView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.text.StringsKt;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import app.outline.Outlines;
import q.y.a.room.treasure.TreasureBannerInfo;
import app.emotion.util.ChatUtil;
import app.bubble.image.BubbleNinePatchDrawable;
import app.bubble.image.ImageLoadCallback;
import app.logging.Logger;

public final class FullServiceTreasureBoxBanner extends ConstraintLayout {
    /**
     * All four views come from findViewById in the constructor and can be null if the layout lacks
     * that id; every use checks them first.
     */
    public View bannerBackgroundView;
    public TextView contentText;
    public HelloImageView gotoGrabGiftImage;
    public HelloImageView treasureBoxImage;

    public FullServiceTreasureBoxBanner(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * A null or blank URL clears the background at once. Otherwise the background changes only
     * when the load callback reports success, so the previous background stays in place on
     * failure.
     */
    private final void setBannerBackground(final String backgroundUrl) {
        if (backgroundUrl == null || StringsKt.isBlank(backgroundUrl)) {
            View view = this.bannerBackgroundView;
            if (view != null) {
                view.setBackground(null);
                return;
            }
            return;
        }
        ChatUtil.loadEmotionImage(Uri.parse(backgroundUrl), new ImageLoadCallback() {

            @Override
            public void onFailure() {
                Outlines.appendAndLog(Outlines.beginMessage("fetch banner background resource failed, background url is = "), backgroundUrl, "FullServiceTreasureBoxBanner");
            }

            @Override
            public void onSuccess(Uri uri, CloseableReference<CloseableImage> closeableReference) {
                Bitmap bitmap;
                // Only a CloseableBitmap can be turned into a nine-patch; any other image kind
                // falls through to the log line below.
                Object image = closeableReference.get();
                CloseableBitmap closeableBitmap = null;
                if (image instanceof CloseableBitmap) {
                    closeableBitmap = (CloseableBitmap) image;
                }
                if (closeableBitmap != null) {
                    View bannerBackgroundView = FullServiceTreasureBoxBanner.this.bannerBackgroundView;
                    if (bannerBackgroundView != null) {
                        Resources resources = AppUtils2.getResources();
                        bitmap = closeableBitmap.getUnderlyingBitmap();
                        // The bitmap is tagged as 480 dpi, the same density passed to the drawable
                        // below.
                        bitmap.setDensity(480);
                        float width = (float) bitmap.getWidth();
                        // The stretch point sits at 60% of each side: a 200x100 bitmap gives 120
                        // across and 60 down for ChatUtil.createNinePatchChunk, with an empty Rect
                        // as padding.
                        int stretchX = (int) (width * 0.6F);
                        float height = (float) bitmap.getHeight();
                        bannerBackgroundView.setBackground(new BubbleNinePatchDrawable(resources, bitmap, ChatUtil.createNinePatchChunk(stretchX, (int) (height * 0.6F)), new Rect(), 480));
                        return;
                    }
                    return;
                }
                Logger.log("FullServiceTreasureBoxBanner", "fetch banner background resource success, but bitmap is null");
            }
        });
    }

    /**
     * treasureBannerInfo must not be null, since its fields are read without a check.
     */
    public final void updateInfo(TreasureBannerInfo treasureBannerInfo, boolean hideGrabGift) {
        HelloImageView helloImageView = this.treasureBoxImage;
        if (helloImageView != null) {
            helloImageView.setImageUrl(treasureBannerInfo.treasureBoxUrl);
        }
        HelloImageView helloImageView2 = this.gotoGrabGiftImage;
        if (helloImageView2 != null) {
            helloImageView2.setImageUrl(treasureBannerInfo.grabGiftUrl);
        }
        TextView textView = this.contentText;
        if (textView != null) {
            textView.setText(treasureBannerInfo.content);
        }
        HelloImageView helloImageView3 = this.gotoGrabGiftImage;
        if (helloImageView3 != null) {
            // hideGrabGift true sets the grab-gift image to GONE (8), false sets it to VISIBLE
            // (0).
            helloImageView3.setVisibility(hideGrabGift ? 8 : 0);
        }
        // This runs last, so the background can arrive after the other views have already been
        // updated.
        setBannerBackground(treasureBannerInfo.backgroundUrl);
    }

    public FullServiceTreasureBoxBanner(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflates R.layout.ua directly into this view with attachToRoot true; the findViewById
        // lookups below depend on this having run first.
        LayoutInflater.from(context).inflate(R.layout.ua, this, true);
        this.treasureBoxImage = (HelloImageView) findViewById(R.id.iv_treasure_box);
        this.bannerBackgroundView = findViewById(R.id.banner_background_view);
        this.gotoGrabGiftImage = (HelloImageView) findViewById(R.id.iv_goto_grab_gift);
        this.contentText = (TextView) findViewById(R.id.tv_content);
    }
}
