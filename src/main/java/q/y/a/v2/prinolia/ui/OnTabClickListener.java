/*
 * Receives the adapter position and name of a clicked tab cell.
 */
package q.y.a.v2.prinolia.ui;

import kotlin.Metadata;

@Metadata
public interface OnTabClickListener {
    void onTabClick(int position, String tabName);
}
