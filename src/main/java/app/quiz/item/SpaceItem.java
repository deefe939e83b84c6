/*
 * Data-free list item with a shared INSTANCE; SpaceItemDelegate renders it.
 */
package app.quiz.item;

import kotlin.Metadata;

@Metadata
public final class SpaceItem extends QuizItem {
    public static final SpaceItem INSTANCE = new SpaceItem();

    public SpaceItem() {
        super(null);
    }
}
