/*
 * Holds two final ints; the constructor stores only its second and third arguments.
 */
package ralvolor.relation;

import kotlin.Metadata;

@Metadata
public final class RelationChoice {

    public final int first;

    public final int second;

    public RelationChoice(int i, int first, int second) {
        this.first = first;
        this.second = second;
    }
}
