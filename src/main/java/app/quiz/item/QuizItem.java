package app.quiz.item;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public abstract class QuizItem {
    // The marker is never read; subclasses pass null.
    public QuizItem(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
