/*
 * Receives an updated personal tag list and, separately, three tag configuration lists, all
 * declared non-null.
 */
package app.tag;

import androidx.annotation.NonNull;

import java.util.List;

public interface ContactEditView {
    void onPersonalTagUpdate(@NonNull List<String> list);

    void onTagConfigUpdate(@NonNull List<String> list, @NonNull List<String> list2, @NonNull List<String> list3);
}
