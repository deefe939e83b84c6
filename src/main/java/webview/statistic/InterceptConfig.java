/*
 * Declares no members; InterceptRequestHandler only creates one and checks that it is not null.
 */
package webview.statistic;

public final class InterceptConfig {
}
