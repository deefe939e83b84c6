/*
 * Empty abstract base of the quiz list rows; subclasses pass null as the marker.
 */
package anonymous.quiz;

import kotlin.Metadata;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public abstract class ListItem {
    public ListItem() {
    }

    public ListItem(DefaultConstructorMarker marker) {
    }
}
