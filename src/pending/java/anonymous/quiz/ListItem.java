package anonymous.quiz;

import b0.Metadata;

import b0.s.b.DefaultConstructorMarker;

@Metadata
public abstract class ListItem {
    public ListItem() {
    }

    public ListItem(DefaultConstructorMarker marker) {
    }
}
