/*
 * Callback interface with one no-argument method, onDismiss.
 */
package app.gametab.view;

import kotlin.Metadata;

@Metadata
public interface DismissListener {
    void onDismiss();
}
