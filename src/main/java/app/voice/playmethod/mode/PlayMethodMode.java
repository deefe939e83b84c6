/*
 * Contract each mode implements: a string-resource label, an integer mode code and a sort order.
 */
package app.voice.playmethod.mode;

import androidx.annotation.StringRes;

import kotlin.Metadata;

@Metadata
public interface PlayMethodMode {
    @StringRes
    int getLabelRes();

    int getMode();

    int getSortOrder();
}
