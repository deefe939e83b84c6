/*
 * Receives the definition number and text of a clicked row.
 */
package q.y.a.k3.barrage.definition;

import kotlin.Metadata;

@Metadata
public interface DefinitionSelectListener {
    void onDefinitionSelected(int definition, String definitionText);
}
