package app.dorvotor.model.slot;

/**
 * Empty final class that carries only the class annotation; it has no members.
 */
@b0.c
public final class ReservedC {
}
