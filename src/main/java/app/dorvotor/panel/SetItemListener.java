/*
 * Tag listener for one multi-select config group. It keeps the set of chosen tag ids under its
 * GameMatchConfig key in the content's selectedValues map. It then asks the content to update its
 * visibility and the event listener, if any, to refresh the submit button.
 */
package app.dorvotor.panel;

import com.yy.huanju.dorvotor.config.DorvotorConfigContent;
import com.yy.huanju.dorvotor.config.DorvotorConfigItem;

import app.dorvotor.config.GameMatchConfig;

import java.util.HashSet;
import java.util.Set;

public class SetItemListener implements DorvotorConfigItem.OnTagSelectListener {
    public final DorvotorConfigContent content;
    public final GameMatchConfig key;

    public SetItemListener(DorvotorConfigContent content, GameMatchConfig key) {
        this.content = content;
        this.key = key;
    }

    @Override
    public void onTagSelected(int tagId) {

        Set<Integer> selected = content.selectedValues.get(key);
        // The set is created on the first selection; adding an id that is already present changes
        // nothing.
        if (selected != null) {
            selected.add(tagId);
        } else {
            selected = new HashSet<>();
            selected.add(tagId);
            content.selectedValues.put(key, selected);
        }


        // Both refreshes run after the set has changed, so they see the new selection.
        content.updateVisibility();

        if (content.eventListener != null) {
            content.eventListener.updateSubmitButtonState();
        }
    }

    @Override
    public void onTagDeselected(int tagId) {

        Set<Integer> selected = content.selectedValues.get(key);
        // Deselecting when the key has no set leaves the map untouched, and a set emptied here
        // stays in the map.
        if (selected != null) {
            selected.remove(tagId);
        }


        content.updateVisibility();

        if (content.eventListener != null) {
            content.eventListener.updateSubmitButtonState();
        }
    }
}
