package app.crash.core;

/**
 * {@link Holder} implementation for string values.
 *
 * <p>The constructor argument is not stored.</p>
 */
public final class TaggedValue implements Holder<String> {
    /** Initial value {@code false}. */
    public boolean enabled = false;

    /**
     * The tag is ignored; enabled keeps its default.
     */
    public TaggedValue(String tag) {
    }
}
