/*
 * Data-free quiz list item, with a shared INSTANCE to reuse.
 */
package app.quiz.item;

import kotlin.Metadata;

@Metadata
public final class EmptyItem extends QuizItem {
    public static final EmptyItem INSTANCE = new EmptyItem();

    public EmptyItem() {
        super(null);
    }
}
