package app.svga;

/**
 * Single callback that receives a key string.
 */
public interface AnimKeyClickListener {
   void onKey(String key);
}
