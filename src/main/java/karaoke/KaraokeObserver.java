/*
 * Empty interface with no methods, so implementing it adds no obligations.
 */
package karaoke;

public interface KaraokeObserver {
}
