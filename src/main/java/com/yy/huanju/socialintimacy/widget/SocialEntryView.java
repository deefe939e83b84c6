/*
 * Turns a sweetness score into a level from 0 to 4 and shows a matching picture in one of two
 * views from the inflated binding: an SVGA animation view or a plain image view. Levels are found
 * by testing the score against four thresholds, highest first, read from the shared static
 * SweetnessHelper.sweetnessThreshold, with fixed defaults of 334, 199, 99 and 52 when that object
 * is null. Status 1 picks from a set where levels 1 to 4 are .svga files and level 0 is a .png,
 * and the extension then decides which view is shown. Any other status always uses the image view
 * and a set of five .png files.
 */
package com.yy.huanju.socialintimacy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.floatview.DraggableLayout;

import hello.sweetness.SweetnessManager$SweetnessInfo;
import hello.sweetness.SweetnessManager$SweetnessLevelThreshold;

import app.apm.util.AppUtils2;
import app.chatbackground.SweetnessHelper;
import app.ui.binding.SvgaCoverBinding;

/**
 * description:  社交亲密度入口
 */
public final class SocialEntryView extends DraggableLayout {
    /**
     * Holds svgaSocialEntry and ivSocialEntry; after setData one of them is made visible and the
     * other gone.
     */
    public SvgaCoverBinding binding;

    public SocialEntryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SocialEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot true, so the binding's views sit inside this draggable
        // layout.
        binding = SvgaCoverBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public final void setData(SweetnessManager$SweetnessInfo sweetnessInfo) {
        // sweetnessInfo must be non-null. Status 1 selects the animated picture set; every other
        // status value falls to the static set.
        if (sweetnessInfo.getStatus() == 1) {
            int mSweetnessScore = sweetnessInfo.getSweetnessValue();
            SweetnessManager$SweetnessLevelThreshold mSweetnessThreshold = SweetnessHelper.sweetnessThreshold;
            // Levels are tested from the top down and each later test runs only while level is
            // still 0, so the first threshold reached wins. With the defaults, a score of 250
            // misses 334 but reaches 199, giving level 3; a score of 40 misses all four and stays
            // at 0.
            int level = mSweetnessScore >= (mSweetnessThreshold == null ? 334 : mSweetnessThreshold.getFullSweetnessScore()) ? 4 : 0;
            if (level == 0) {
                // The shared threshold object is read again at each step, and a null at any step
                // falls back to that step's default.
                SweetnessManager$SweetnessLevelThreshold mSweetnessThreshold2 = SweetnessHelper.sweetnessThreshold;
                if (mSweetnessScore >= (mSweetnessThreshold2 == null ? 199 : mSweetnessThreshold2.getSevenSweetnessScore())) {
                    level = 3;
                }
            }
            if (level == 0) {
                SweetnessManager$SweetnessLevelThreshold mSweetnessThreshold3 = SweetnessHelper.sweetnessThreshold;
                if (mSweetnessScore >= (mSweetnessThreshold3 == null ? 99 : mSweetnessThreshold3.getFiveSweetnessScore())) {
                    level = 2;
                }
            }
            if (level == 0) {
                SweetnessManager$SweetnessLevelThreshold mSweetnessThreshold4 = SweetnessHelper.sweetnessThreshold;
                if (mSweetnessScore >= (mSweetnessThreshold4 == null ? 52 : mSweetnessThreshold4.getThreeSweetnessScore())) {
                    level = 1;
                }
            }
            // Levels 1 to 4 map to .svga files; level 0, and any other value, maps to a .png.
            String svgaUrl = level != 1
                    ? level != 2
                    ? level != 3
                    ? level != 4
                    ? "https://cdn.example/ktv/1c2/2HdYnF.png"
                    : "https://cdn.example/ktv/1c2/2doIHT.svga"
                    : "https://cdn.example/ktv/1c2/2Sd76S.svga"
                    : "https://cdn.example/ktv/1c2/2YjDCX.svga"
                    : "https://cdn.example/ktv/1c2/21CgfU.svga";

            // The extension, not the level, chooses the view, so only the level 0 picture goes to
            // the image view here. 0 and 8 are View.VISIBLE and View.GONE.
            if (svgaUrl.endsWith(".svga")) {
                AppUtils2.setVisibilitySafe(binding.svgaSocialEntry, 0);
                AppUtils2.setVisibilitySafe(binding.ivSocialEntry, 8);
                binding.svgaSocialEntry.setUrl(svgaUrl);
            } else {
                AppUtils2.setVisibilitySafe(binding.ivSocialEntry, 0);
                AppUtils2.setVisibilitySafe(binding.svgaSocialEntry, 8);
                binding.ivSocialEntry.setImageUrl(svgaUrl);
            }
        } else {
            // The static image view is shown and the animation view hidden before the level is
            // computed, since this branch never uses the animation.
            AppUtils2.setVisibilitySafe(binding.ivSocialEntry, 0);
            AppUtils2.setVisibilitySafe(binding.svgaSocialEntry, 8);
            int mSweetnessScore = sweetnessInfo.getSweetnessValue();
            SweetnessManager$SweetnessLevelThreshold mSweetnessThreshold = SweetnessHelper.sweetnessThreshold;
            // Same four-step threshold test as the status 1 branch, giving the same level for the
            // same score.
            int level = mSweetnessScore >= (mSweetnessThreshold == null ? 334 : mSweetnessThreshold.getFullSweetnessScore()) ? 4 : 0;
            if (level == 0) {
                SweetnessManager$SweetnessLevelThreshold mSweetnessThreshold2 = SweetnessHelper.sweetnessThreshold;
                if (mSweetnessScore >= (mSweetnessThreshold2 == null ? 199 : mSweetnessThreshold2.getSevenSweetnessScore())) {
                    level = 3;
                }
            }
            if (level == 0) {
                SweetnessManager$SweetnessLevelThreshold mSweetnessThreshold3 = SweetnessHelper.sweetnessThreshold;
                if (mSweetnessScore >= (mSweetnessThreshold3 == null ? 99 : mSweetnessThreshold3.getFiveSweetnessScore())) {
                    level = 2;
                }
            }
            if (level == 0) {
                SweetnessManager$SweetnessLevelThreshold mSweetnessThreshold4 = SweetnessHelper.sweetnessThreshold;
                if (mSweetnessScore >= (mSweetnessThreshold4 == null ? 52 : mSweetnessThreshold4.getThreeSweetnessScore())) {
                    level = 1;
                }
            }
            // Same level order as above, but every entry is a .png, so the image view can always
            // load it.
            String imgUrl = level != 1
                    ? level != 2
                    ? level != 3
                    ? level != 4
                    ? "https://cdn.example/ktv/1c2/29VS5h.png"
                    : "https://cdn.example/ktv/1c2/2SolOe.png"
                    : "https://cdn.example/ktv/1c2/21NKxg.png"
                    : "https://cdn.example/ktv/1c2/2HdaDd.png"
                    : "https://cdn.example/ktv/1c2/2dzwZf.png";
            binding.ivSocialEntry.setImageUrl(imgUrl);
        }
    }
}
