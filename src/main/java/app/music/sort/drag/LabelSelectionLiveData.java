/*
 * Holds the user's music labels, each flagged as selected or not, and loads them from preferences
 * each time the LiveData becomes active. Edits change the current list in place and then set that
 * same list again, so observers are notified. None of the edits write back to preferences.
 */
package app.music.sort.drag;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import app.pref.Preferences;
import app.prefs.store.ConfigEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LabelSelectionLiveData extends LiveData<List<LabelSelection>> {
    /**
     * The caller's result list becomes the live value itself. For example, allList [3, 5, 8] with
     * saved selection [5] gives (3,false), (5,true), (8,false). A repeated id in allList yields a
     * repeated entry.
     */
    public final void loadLabels(@NonNull List<Integer> allList, @NonNull List<LabelSelection> result) {
        ConfigEntry config = Preferences.config;
        List<Integer> selectList = Preferences.UserPrefHolder.musicLabelPref.getLabelSelection();
        for (Integer id : allList) {
            result.add(new LabelSelection(id.intValue(), selectList.contains(id)));
        }
        super.setValue(result);
    }

    public void addLabel(int id) {
        // Does nothing before the first load or when the id is already present; a new label starts
        // unselected.
        if (getValue() == null) {
            return;
        }
        for (LabelSelection item : getValue()) {
            if (item.labelId == id) {
                return;
            }
        }
        getValue().add(new LabelSelection(id, false));
        super.setValue(getValue());
    }

    public void removeLabel(int id) {
        if (getValue() == null) {
            return;
        }
        Iterator<LabelSelection> it = getValue().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            LabelSelection item = it.next();
            if (item.labelId == id) {
                // Breaking right after the removal keeps the iterator from advancing over a list
                // changed outside it, which could throw ConcurrentModificationException. Only the
                // first match is removed.
                getValue().remove(item);
                super.setValue(getValue());
                break;
            }
        }
    }

    @Nullable
    public List<Integer> getSelectedIds() {
        List<LabelSelection> list = getValue();
        // Returns null when nothing is loaded; otherwise returns the selected ids in list order,
        // which may be an empty list.
        List<Integer> selectedIds = list == null ? null : new ArrayList<>();
        if (selectedIds != null) {
            for (LabelSelection item : list) {
                if (item.selected) {
                    selectedIds.add(Integer.valueOf(item.labelId));
                }
            }
        }
        return selectedIds;
    }

    public void setSelected(int id, boolean selected) {
        if (getValue() == null) {
            return;
        }
        Iterator<LabelSelection> it = getValue().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            LabelSelection item = it.next();
            if (item.labelId == id) {
                // Observers are notified only when the flag actually changes; an unknown id is
                // ignored.
                if (item.selected != selected) {
                    item.selected = selected;
                    super.setValue(getValue());
                }
                break;
            }
        }
    }

    public void clearSelection() {
        if (getValue() == null) {
            return;
        }
        for (LabelSelection item : getValue()) {
            if (item.selected) {
                item.selected = false;
            }
        }
        // Notifies observers even when no item was selected.
        super.setValue(getValue());
    }

    @Override
    @Nullable
    public List<LabelSelection> getValue() {
        return (List) super.getValue();
    }

    @Override
    public void onActive() {
        super.onActive();
        ConfigEntry config = Preferences.config;
        List<Integer> labels = Preferences.UserPrefHolder.musicLabelPref.getLabelIds();
        // Each activation rebuilds the list from the stored ids and selection, which replaces any
        // changes made in memory.
        loadLabels(labels, new ArrayList(labels.size()));
    }

    @Override
    public void setValue(List<LabelSelection> value) {
        super.setValue(value);
    }
}
