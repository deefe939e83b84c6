package app.lbs;

/**
 * Empty interface with no methods; implementing it adds no behavior.
 */
public interface LbsLinkObserver {
}
