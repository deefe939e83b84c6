package app.svga;

/**
 * Receives a named rectangle given by its four edge coordinates.
 */
public interface RectSink {
   void putRect(String key, int left, int top, int right, int bottom);
}
