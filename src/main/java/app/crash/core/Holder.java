package app.crash.core;

/**
 * Marker interface for typed holders in the crash module.
 *
 * @see TaggedValue
 */
@Deprecated
public interface Holder<T> {}
