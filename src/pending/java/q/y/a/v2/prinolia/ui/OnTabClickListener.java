package q.y.a.v2.prinolia.ui;

import b0.Metadata;

/**
 * Receives the tab's adapter position and its name.
 */
@Metadata
public interface OnTabClickListener {
    void onTabClick(int position, String tabName);
}
