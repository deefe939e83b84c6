/*
 * Declares an empty public interface with no methods or constants to implement.
 */
package k0.a.k.callback;

public interface CrashListener {

}
