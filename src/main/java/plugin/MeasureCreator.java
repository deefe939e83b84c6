/*
 * Factory that builds a measure of type M for a session id.
 */
package plugin;

public interface MeasureCreator<M> {
    M create(String sessionId);
}
