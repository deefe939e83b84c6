/*
 * A shared, stateless long-click handler reached through INSTANCE.
 */
package app.main.core.dorvinia.widget;

import android.view.View;

import com.yy.huanju.dorviNia.widget.DorviNiaFloatView;

public final class FloatViewLongClickListener  implements View.OnLongClickListener {
    public static final FloatViewLongClickListener INSTANCE = new FloatViewLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        // Long presses are consumed without further action.
        return true;
    }
}
