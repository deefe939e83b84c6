/*
 * Callback interface with one method that receives a single string result.
 */
package app.logging;

import kotlin.Metadata;

@Metadata
public interface ResultCallback {
    void onResult(String result);
}
