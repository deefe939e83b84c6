/*
 * Pairs a music label id with whether the user has selected it.
 */
package app.music.sort.drag;

import androidx.annotation.NonNull;

public final class LabelSelection {
    public final int labelId;
    /**
     * Mutable so LabelSelectionLiveData can toggle it in place, while labelId stays fixed.
     */
    public boolean selected;

    public LabelSelection(int labelId, boolean selected) {
        this.labelId = labelId;
        this.selected = selected;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MusicLabelSelection{labelId=");
        sb.append(this.labelId);
        sb.append(", select=");
        sb.append(this.selected);
        sb.append('}');
        return sb.toString();
    }
}
