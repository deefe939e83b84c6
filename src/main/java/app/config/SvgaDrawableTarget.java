package app.config;

import android.graphics.drawable.Drawable;

public interface SvgaDrawableTarget {
   /**
    * Receives the drawable that should be shown.
    */
   void setSvgaDrawable(Drawable drawable);
}
