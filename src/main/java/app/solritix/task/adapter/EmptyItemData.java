/*
 * Shared field-free row item that marks an empty row among TaskItemData rows, drawn by
 * EmptyViewBinder.
 */
package app.solritix.task.adapter;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
public final class EmptyItemData extends TaskItemData {

    public static final EmptyItemData INSTANCE = new EmptyItemData();

    public EmptyItemData() {
        super((DefaultConstructorMarker) null);
    }
}
