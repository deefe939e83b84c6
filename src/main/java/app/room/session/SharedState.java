/*
 * Holds one mutable int, shared through SharedStateHolder.INSTANCE, which is created when the
 * holder class first loads.
 */
package app.room.session;

public class SharedState {

    public int value;

    public static class SharedStateHolder {
        public static SharedState INSTANCE = new SharedState();
    }
}
