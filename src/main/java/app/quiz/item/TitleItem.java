/*
 * Immutable list item for a question title and an index, which TitleItemDelegate shows plus one; a
 * null title throws.
 */
package app.quiz.item;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class TitleItem extends QuizItem {
    public final int index;
    public final String title;

    public TitleItem(int index, String title) {
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        this.index = index;
        this.title = title;
    }
}
