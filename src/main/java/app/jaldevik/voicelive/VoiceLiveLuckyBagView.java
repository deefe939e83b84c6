/*
 * Lucky-bag decoration sized from the base view's getSize. It is pinned to the parent's top and
 * centred horizontally on the mic_avatar view. An optional LuckyBagConfig supplies the top margin
 * and the scale ratio used in createLayoutParams. It also supplies the icon and count text sizes
 * that initView pushes into the inner JaldeVikLuckyBagView. LuckyBagConfig is an immutable value
 * class whose mask constructor fills in defaults.
 */
package app.jaldevik.voicelive;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.gift.commonGift.view.JaldeVikLuckyBagView;
import com.yy.huanju.jaldevik.template.chat.decoration.gift.LuckyBagView;

import dora.voice.changer.R;

import app.core.DensityUtils;
import app.util.CommonUtils;

@Metadata
public final class VoiceLiveLuckyBagView extends LuckyBagView {

    /**
     * May be null. That case gives the 1.4 scale, a top margin of 0, and leaves the inner view's
     * sizes untouched.
     */
    public final LuckyBagConfig config;

    public VoiceLiveLuckyBagView(Context context, LuckyBagConfig luckyBagConfig) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.config = luckyBagConfig;
    }

    @Override
    public ConstraintLayout.LayoutParams createLayoutParams() {
        float f = getSize();
        LuckyBagConfig config = this.config;
        // without a config the view scales by 1.4
        int i = (int) (f * (config != null ? config.sizeRatio : 1.4F));
        // The size is truncated toward zero and used for both width and height. For example, a
        // size of 40 with the default config ratio of 1.5 gives 60, and 41 gives 61 from 61.5.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(i, i);
        // Constraining both start and end to the avatar centres the bag horizontally over it, so
        // mic_avatar must be a sibling in the same ConstraintLayout.
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.startToStart = R.id.mic_avatar;
        params.endToEnd = R.id.mic_avatar;
        LuckyBagConfig config1 = this.config;
        params.topMargin = config1 != null ? config1.topMargin : 0;
        return params;
    }

    @Override
    public void initView() {
        super.initView();
        // This runs after super.initView. Without a config, the inner view keeps whatever sizes it
        // already has.
        if (this.config != null) {
            JaldeVikLuckyBagView luckyBagView = getLuckyBagView();
            int size = this.config.giftIconSizePx;
            int textSize = this.config.giftCountTextSizePx;
            luckyBagView.iconSize = size;
            luckyBagView.textSize = textSize;
        }
    }

    /**
     * Immutable size settings in pixels plus a scale ratio. equals and hashCode both cover all
     * four fields.
     */
    @Metadata
    public static final class LuckyBagConfig {

        public final int giftIconSizePx;
        public final int giftCountTextSizePx;
        public final int topMargin;
        public final float sizeRatio;

        /**
         * The argument order puts the margin first, which differs from the field declaration
         * order.
         */
        public LuckyBagConfig(int topMargin, int giftIconSizePx, int giftCountTextSizePx, float sizeRatio) {
            this.topMargin = topMargin;
            this.giftIconSizePx = giftIconSizePx;
            this.giftCountTextSizePx = giftCountTextSizePx;
            this.sizeRatio = sizeRatio;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LuckyBagConfig)) {
                return false;
            }
            LuckyBagConfig other = (LuckyBagConfig) obj;
            if (topMargin != other.topMargin) {
                return false;
            }
            if (giftIconSizePx != other.giftIconSizePx) {
                return false;
            }
            if (giftCountTextSizePx != other.giftCountTextSizePx) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches floatToIntBits in hashCode.
            return Float.compare(sizeRatio, other.sizeRatio) == 0;
        }

        @Override
        public int hashCode() {
            // For example, margin 2, icon 15 and text 11 give ((2*31+15)*31+11)*31 = 74338 before
            // the ratio's bits are added. Large values wrap silently as int.
            int i = ((topMargin * 31 + giftIconSizePx) * 31 + giftCountTextSizePx) * 31;
            return Float.floatToIntBits(sizeRatio) + i;
        }

        @Override
        public String toString() {
            return CommonUtils.newBuilder("Config(topMargin=").append(topMargin).append(", giftIconSizePx=").append(giftIconSizePx)
                    .append(", giftCountTextSizePx=").append(giftCountTextSizePx).append(", sizeRatio=").append(sizeRatio).append(')').toString();
        }

        /**
         * Mask 15 sets all four bits, so the passed zeros are ignored. The result is margin 2,
         * icon 15 dp, text 11 sp and ratio 1.5, which differs from the 1.4 used when there is no
         * config.
         */
        public LuckyBagConfig() {
            this(0, 0, 0, 0.0f, 15);
        }

        // each set bit of defaultMask replaces the matching argument with its default
        public LuckyBagConfig(int margin, int iconSizePx, int countTextSizePx, float ratio, int defaultMask) {
            // For example, mask 9 defaults only the margin and the ratio and keeps the given icon
            // and text sizes.
            if ((defaultMask & 1) != 0) {
                margin = 2;
            }
            if ((defaultMask & 2) != 0) {
                // dp and sp are converted to pixels once, here, using the display metrics at
                // construction time.
                iconSizePx = DensityUtils.dpToPx(15.0f);
            }
            if ((defaultMask & 4) != 0) {
                countTextSizePx = DensityUtils.spToPx(11.0f);
            }
            if ((defaultMask & 8) != 0) {
                ratio = 1.5f;
            }
            this.topMargin = margin;
            this.giftIconSizePx = iconSizePx;
            this.giftCountTextSizePx = countTextSizePx;
            this.sizeRatio = ratio;
        }
    }
}
