/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package q.y.a.v1.fans;

public interface FansListener {
}
