package app.roomlist.proto;

/**
 * Single-method callback with no arguments; implementers learn only that something changed.
 */
@b0.c
public interface Callback {
    void onUpdate();
}
