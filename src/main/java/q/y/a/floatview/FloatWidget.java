/*
 * Float widget type; it adds nothing beyond the float view contract.
 */
package q.y.a.floatview;

public interface FloatWidget extends FloatView {
}
