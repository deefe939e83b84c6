package app.roomlist.proto;

/**
 * Single-method hook with no arguments; what a flush writes out is up to each implementer.
 */
@b0.c
public interface Notifier {
    void flush();
}
