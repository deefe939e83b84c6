package app.crash.core;

/** Type of the line filter handed to MiscUtils.readLogLines when collecting logcat output. */
public interface LineFilter<T> {
}
