/*
 * Notifications an implementer gets when interaction tips, lists or items change.
 */
package interaction.callback;

import kotlin.Metadata;

import java.util.List;

@Metadata
public interface InteractionCallback {
    void refreshTipState();

    void refreshListState();

    void onItemsRemoved(List<Integer> removeTypeList);
}
