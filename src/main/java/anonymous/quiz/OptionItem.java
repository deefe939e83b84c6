/*
 * One selectable quiz option row: optionId, value and option text are fixed, while selected is the
 * only mutable field, read by OptionItemBinder on each bind.
 */
package anonymous.quiz;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class OptionItem extends ListItem {
    public final int optionId;
    public final int value;
    public final String text;
    public boolean selected;

    public OptionItem(int optionId, int value, String option, boolean selected) {
        super(null);
        Intrinsics.checkNotNullParameter(option, "option");
        this.optionId = optionId;
        this.value = value;
        this.text = option;
        this.selected = selected;
    }
}
