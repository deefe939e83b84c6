/*
 * Holds a RelativeLayout root and one text view. The constructor's second text view is accepted
 * but dropped, so only the first is reachable, as text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class RelativeTextBinding2 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView text;

    public RelativeTextBinding2(@NonNull RelativeLayout rootLayout, @NonNull TextView textView,
            @NonNull TextView unusedView) {
        this.rootLayout = rootLayout;
        this.text = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
