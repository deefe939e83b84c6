/*
 * Single-method callback interface whose onSolriTixInfoChange takes no arguments.
 */
package app.solritix.listener;

import kotlin.Metadata;

@Metadata
public interface SolriTixInfoListener {
    void onSolriTixInfoChange();
}
