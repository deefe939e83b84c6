/*
 * Callbacks that receive primary and secondary text for a tab.
 */
package app.ui.tag;

import kotlin.Metadata;

@Metadata
public interface SelectableTabHolder {
    void onSecondaryText(CharSequence text);


    void onPrimaryText(CharSequence text);
}
