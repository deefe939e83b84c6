/*
 * Creates a tab holder for a given child view.
 */
package app.ui.tag;

import android.view.View;

import kotlin.Metadata;

@Metadata
public interface TabViewFactory {
    TabViewHolder create(View view);
}
