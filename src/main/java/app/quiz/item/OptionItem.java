/*
 * Immutable list item for one answer option: its text, its index, and whether each side picked it.
 * A null option throws NullPointerException.
 */
package app.quiz.item;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class OptionItem extends QuizItem {
    public final String option;
    public final int index;
    /**
     * This flag drives the ivSelf marker in OptionItemDelegate; otherSelected drives ivOther.
     */
    public final boolean selfSelected;
    public final boolean otherSelected;

    // The leading int argument is accepted but not kept.
    public OptionItem(int i, int index, String option, boolean selfSelected, boolean otherSelected) {
        super(null);
        Intrinsics.checkNotNullParameter(option, "option");
        this.index = index;
        this.option = option;
        this.selfSelected = selfSelected;
        this.otherSelected = otherSelected;
    }
}
