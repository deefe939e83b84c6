package app.push.token;

/**
 * Marker interface for token related tags.
 */
public interface TokenTag {
}
