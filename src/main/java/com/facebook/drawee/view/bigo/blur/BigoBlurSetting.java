/*
 * Snapshot of every blur parameter, copied field by field from a Builder whose public fields are
 * filled first, for example by BigoBlurHelper.readAttributes. The postprocessor reads it to pick
 * scale, radius, passes and strategy. BigoBlurCacheKey relies on its equals and hashCode to tell
 * cached blurs apart.
 */
package com.facebook.drawee.view.bigo.blur;

import com.facebook.infer.annotation.Mutable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Mutable
public class BigoBlurSetting {

    public final int blurRadius;
    public final int iterations;
    public final int targetWidth;
    public final int targetHeight;
    public final int scaleSize;
    public final int mode;
    public final boolean enable;
    public final boolean enableCache;
    public final BigoBlurStrategy strategy;
    public final int radiusDivisor;

    /**
     * Primitive values are copied, so later edits to the builder's numbers and flags do not reach
     * a setting already built; the strategy reference is shared.
     */
    public BigoBlurSetting(Builder builder) {
        this.blurRadius = builder.blurRadius;
        this.iterations = builder.iterations;
        this.targetWidth = builder.targetWidth;
        this.targetHeight = builder.targetHeight;
        this.scaleSize = builder.scaleSize;
        this.mode = builder.mode;
        this.enable = builder.enable;
        this.enableCache = builder.enableCache;
        this.strategy = builder.strategy;
        this.radiusDivisor = builder.radiusDivisor;
    }

    /**
     * Equality and hash cover radius, iterations, target size, scale, mode, divisor and both flags,
     * so settings differing only in strategy share a cache key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!BigoBlurSetting.class.isInstance(o)) {
            return false;
        }

        BigoBlurSetting other = (BigoBlurSetting) o;
        if (this.blurRadius != other.blurRadius ||
                this.iterations != other.iterations ||
                this.targetWidth != other.targetWidth ||
                this.targetHeight != other.targetHeight ||
                this.radiusDivisor != other.radiusDivisor ||
                this.scaleSize != other.scaleSize ||
                this.mode != other.mode ||
                this.enable != other.enable ||
                this.enableCache != other.enableCache) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 17/31 fold over the same nine fields that equals compares, so equal settings always
        // hash alike.
        int result = 17;
        result = 31 * result + blurRadius;
        result = 31 * result + iterations;
        result = 31 * result + targetWidth;
        result = 31 * result + targetHeight;
        result = 31 * result + radiusDivisor;
        result = 31 * result + scaleSize;
        result = 31 * result + mode;
        result = 31 * result + (enable ? 1 : 0);
        result = 31 * result + (enableCache ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the fields from blurRadius through enableCache; radiusDivisor and strategy are not
        // printed.
        final StringBuffer sb = new StringBuffer("BigoBlurSetting{");
        sb.append("mBlurRadius=").append(blurRadius);
        sb.append(", mIterations=").append(iterations);
        sb.append(", mTargetWidth=").append(targetWidth);
        sb.append(", mTargetHeight=").append(targetHeight);
        sb.append(", mScaleSize=").append(scaleSize);
        sb.append(", mode=").append(mode);
        sb.append(", mEnable=").append(enable);
        sb.append(", mEnableCache=").append(enableCache);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Source retention only, so the annotation is dropped at compile time; it has no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BlurMode {

    }


    /**
     * Staging area with public fields. Left unset, mode is 0, enable is false, radiusDivisor is 0
     * and strategy is null. The other fields default to radius 6, 3 passes, a 400 by 400 target,
     * scale 4 and caching on. enable stays false until something sets it, and while it is false
     * BigoBlurHelper.applyToRequest adds no blur.
     */
    public static class Builder {
        public int mode;
        public boolean enable;
        public int radiusDivisor;
        public BigoBlurStrategy strategy;

        public int blurRadius = 6;
        public int iterations = 3;
        public int targetWidth = 400;
        public int targetHeight = 400;
        public int scaleSize = 4;
        public boolean enableCache = true;

        public Builder() {
        }
    }
}
