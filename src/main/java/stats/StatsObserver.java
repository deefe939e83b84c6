/*
 * Empty interface that declares no methods, so any class may implement it.
 */
package stats;

public interface StatsObserver {
}
