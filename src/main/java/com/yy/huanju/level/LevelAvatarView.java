/*
 * A ConstraintLayout composite that inflates an avatar layout with a background image, a remote
 * avatar image and a level label, and fills them from caller data. updateLevelInfo stores the user
 * type, starts the image load, sets the background and writes the level text and color.
 * updateLevelMargin then reads that stored type to pick the label's bottom margin, so it should
 * run after updateLevelInfo. The avatar is resized to this view's own size in a posted task. The
 * avatar's static-image flag is set from the low-end device check.
 */
package com.yy.huanju.level;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.image.HelloImageView;

import app.performance.PerformanceHelper;
import app.tools.outline.support.OutlineSupport;
import app.core.DensityUtils;

import dora.voice.changer.R;

@Metadata
public final class LevelAvatarView extends ConstraintLayout {
    /**
     * Each reference is null if the inflated layout has no view with that id; every method
     * null-checks before use.
     */
    public ImageView avatarBgView;
    public HelloImageView avatarView;
    public TextView levelView;
    /**
     * Starts as the empty string and is replaced on each updateLevelInfo call. Only
     * updateLevelMargin reads it.
     */
    public String userType;

    /**
     * Delegates with defStyleAttr 0, so no default style attribute is applied.
     */
    public LevelAvatarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * An empty URL returns early, leaving both the current image and the size untouched.
     */
    private final void setAvatar(String url) {
        if (url.length() == 0) {
            return;
        }
        // The resize is posted to run later on the UI thread, by which time the view has usually
        // been measured. Read synchronously on a view not yet laid out, getWidth and getHeight
        // return 0.
        post(new Runnable() {
            @Override
            public final void run() {
                HelloImageView helloImageView = LevelAvatarView.this.avatarView;
                ViewGroup.LayoutParams layoutParams = helloImageView == null ? null : helloImageView.getLayoutParams();
                if (layoutParams != null) {
                    // The avatar is sized to this whole view. For example, a 120 by 120 px view
                    // gives a 120 by 120 px avatar.
                    layoutParams.width = LevelAvatarView.this.getWidth();
                }
                if (layoutParams != null) {
                    layoutParams.height = LevelAvatarView.this.getHeight();
                }
                HelloImageView helloImageView2 = LevelAvatarView.this.avatarView;
                if (helloImageView2 != null) {
                    // Reassigning the params requests a new layout. Editing width and height in
                    // place alone does not.
                    helloImageView2.setLayoutParams(layoutParams);
                }
            }
        });
        HelloImageView helloImageView = this.avatarView;
        if (helloImageView == null) {
            return;
        }
        // The load starts at once, before the posted resize has run.
        helloImageView.setImageUrl(url);
    }

    private final void setAvatarBg(int resId) {
        ImageView imageView;
        // A resId of -1 means no background, so the previous image stays as it was.
        if (resId == -1 || (imageView = this.avatarBgView) == null) {
            return;
        }
        imageView.setImageResource(resId);
    }

    public LevelAvatarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Set before anything else so updateLevelMargin never compares against null.
        this.userType = "";
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflates into this view itself, so the three children below become its direct content.
        LayoutInflater.from(context).inflate(R.layout.yx, this);
        this.avatarBgView = (ImageView) findViewById(R.id.honorAvatarBg);
        this.avatarView = (HelloImageView) findViewById(R.id.honorAvatar);
        this.levelView = (TextView) findViewById(R.id.honorAvatarLevel);
        HelloImageView helloImageView = this.avatarView;
        if (helloImageView == null) {
            return;
        }
        helloImageView.setForceStaticImage(PerformanceHelper.isLowEndDevice());
    }

    /**
     * Order matters: userType must be stored here before updateLevelMargin reads it. bgResId is
     * the background resource or -1, level the level shown as text, and textColor the text color.
     */
    public final void updateLevelInfo(String userType, String nobleImageUrl, int bgResId, int level, int textColor) {
        Intrinsics.checkNotNullParameter(userType, "userType");
        Intrinsics.checkNotNullParameter(nobleImageUrl, "nobleImageUrl");
        this.userType = userType;
        setAvatar(nobleImageUrl);
        setAvatarBg(bgResId);
        TextView textView = this.levelView;
        if (textView != null) {
            // String.valueOf makes level 12 show as "12". Passing the int directly to setText
            // would be taken as a string resource id.
            textView.setText(String.valueOf(level));
        }
        TextView textView2 = this.levelView;
        if (textView2 == null) {
            return;
        }
        textView2.setTextColor(textColor);
    }

    /**
     * Both arguments are in dp. topTierMargin applies to the "legend", "forever" and "extreme" types, otherMargin to
     * every other type, the empty default included. Only the bottom margin is set; the other sides
     * are reset to zero.
     */
    public final void updateLevelMargin(float topTierMargin, float otherMargin) {
        TextView textView = this.levelView;
        ViewGroup.LayoutParams layoutParams = textView == null ? null : textView.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams2 = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
        // Returns without change when the label is missing or its params are not ConstraintLayout
        // params.
        if (layoutParams2 == null) {
            return;
        }
        // Example: with userType "forever", updateLevelMargin(4f, 2f) sets a bottom margin of
        // dpToPx(4). With an empty userType, it sets dpToPx(2).
        layoutParams2.setMargins(0, 0, 0, (Intrinsics.areEqual(this.userType, "legend") || Intrinsics.areEqual(this.userType, "forever") || Intrinsics.areEqual(this.userType, "extreme")) ? DensityUtils.dpToPx(topTierMargin) : DensityUtils.dpToPx(otherMargin));
        TextView textView2 = this.levelView;
        if (textView2 == null) {
            return;
        }
        // Reassigning the params makes the new margin take effect on the next layout.
        textView2.setLayoutParams(layoutParams2);
    }
}
