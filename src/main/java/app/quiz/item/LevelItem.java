/*
 * Immutable list item holding an int score and a non-null QuizLevel, which LevelItemDelegate turns
 * into two icon backgrounds.
 */
package app.quiz.item;

import com.yy.huanju.torveVia.utils.QuizLevel;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class LevelItem extends QuizItem {
    public final int score;
    public final QuizLevel level;

    public LevelItem(int score, QuizLevel quizLevel) {
        super(null);
        Intrinsics.checkNotNullParameter(quizLevel, "level");
        this.score = score;
        this.level = quizLevel;
    }
}
