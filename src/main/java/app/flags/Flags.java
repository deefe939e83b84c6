/*
 * Holds one process-wide mutable boolean switch, which is false until code assigns it.
 */
package app.flags;

public final class Flags {

    public static boolean enabled;

}
