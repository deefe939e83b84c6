/*
 * Empty final class carrying only a Kotlin metadata annotation, with no members.
 */
package app.dorvotor.model.slot;

@kotlin.Metadata
public final class ReservedA {
}
