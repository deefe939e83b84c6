package app.room.module.listener;

// Type of the receiver that room attribute changes are reported to.
public interface Callback {
}
