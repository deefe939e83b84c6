/*
 * Wraps a click listener for an ArcMenu: each click first invalidates the menu's root view so it
 * redraws, then forwards the click to the wrapped listener if one was given.
 */
package app.drarizo.touch;

import android.view.View;

import com.yy.huanju.floatchatroom.widget.ArcMenu;

public class ArcMenuClickListener implements View.OnClickListener {

    public final ArcMenu menu;
    public final View.OnClickListener listener;

    public ArcMenuClickListener(ArcMenu menu, View.OnClickListener listener) {
        this.menu = menu;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        menu.binding.root.invalidate();
        View.OnClickListener listener = this.listener;
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
