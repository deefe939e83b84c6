/*
 * Holds a Fresco ScalingUtils.ScaleType together with a PictureSize as an immutable value that is
 * compared, hashed and printed by both fields.
 */
package app.picture;

import com.facebook.drawee.drawable.ScalingUtils;

import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MediaSizeResult {
   public final ScalingUtils.ScaleType scaleType;
   public final PictureSize size;

   public MediaSizeResult(ScalingUtils.ScaleType recommendScaleType, PictureSize size) {
      // Kotlin's checkNotNullParameter throws for a null argument and names it, so neither field
      // is ever null and hashCode can call both without checks.
      Intrinsics.checkNotNullParameter(recommendScaleType, "recommendScaleType");
      Intrinsics.checkNotNullParameter(size, "size");
      this.scaleType = recommendScaleType;
      this.size = size;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof MediaSizeResult)) {
         return false;
      }
      MediaSizeResult other = (MediaSizeResult) o;
      if (!Intrinsics.areEqual(this.scaleType, other.scaleType)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.size, other.size)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      return this.scaleType.hashCode() * 31 + this.size.hashCode();
   }

   @Override
   public String toString() {
      // The printed label is recommendScaleType, the constructor parameter's name, not the field
      // name scaleType.
      return CommonUtils.newBuilderStr("MediaSizeResult(recommendScaleType=").append(this.scaleType).append(", size=").append(this.size).append(')').toString();
   }
}
