/*
 * An empty interface used as the return type of createStats.
 */
package app.proxy;

public interface ProxyTag {
}
