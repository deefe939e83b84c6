package q.y.a.v1.i0.contactlist;

/**
 * Not thread-safe; the fields are read and written without locking.
 */
public class ClickThrottle {
    public long lastTime;
    public String lastKey = "";

    // Returns true when the same key was already seen within the last 5 seconds.
    public boolean isDuplicate(String key) {
        // Only the same key repeated within 5 seconds counts; a different key resets the window.
        if (System.currentTimeMillis() - lastTime < 5000 && key.equals(lastKey)) {
            return true;
        }
        lastKey = key;
        lastTime = System.currentTimeMillis();
        return false;
    }
}
