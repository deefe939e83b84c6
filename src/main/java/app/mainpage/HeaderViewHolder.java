/*
 * Holds one view and serves as a header-behavior scroll listener, with no methods of its own.
 */
package app.mainpage;

import android.view.View;

import com.yy.huanju.widget.behavior.HeaderBehavior;

public final class HeaderViewHolder implements HeaderBehavior.ScrollListener {
    public View view;
}
