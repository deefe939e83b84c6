/*
 * An empty ProxyTag implementation with no state or behavior of its own.
 */
package app.proxy;

public class DefaultProxyTag implements ProxyTag {
}
