/*
 * Concrete anonymous matching type adding nothing to its empty base.
 */
package app.anonymous.match.base;

@kotlin.Metadata
public final class AnonymousMatchImpl2 extends AnonymousMatchBase {
}
