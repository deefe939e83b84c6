/*
 * Callback interface with one method, onAutoExit, which takes no arguments and returns nothing.
 */
package app.zalmefen.callback;

import kotlin.Metadata;

@Metadata
public interface AutoExitListener {
    void onAutoExit();
}
