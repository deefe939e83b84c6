/*
 * Loads a native library by name and reports success as a boolean.
 */
package app.branelor.wrapper;

public interface LibraryLoader {
    boolean loadLibrary(String libName);
}
