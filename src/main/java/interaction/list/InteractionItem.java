/*
 * Base type for every interaction list entry; it declares no members.
 */
package interaction.list;

import kotlin.Metadata;

@Metadata
public abstract class InteractionItem {
}
