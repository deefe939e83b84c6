/*
 * Data-free entry that AddItemBinder draws as the add row.
 */
package interaction.list;

import kotlin.Metadata;

@Metadata
public final class AddItem extends InteractionItem {
}
