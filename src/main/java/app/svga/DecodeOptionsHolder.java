package app.svga;

import android.graphics.BitmapFactory;

/**
 * Holds one BitmapFactory.Options instance that every user of the static field shares.
 */
public final class DecodeOptionsHolder {
   public static final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

   public DecodeOptionsHolder() {
   }
}
