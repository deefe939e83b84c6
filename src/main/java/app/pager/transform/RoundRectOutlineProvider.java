/*
 * Gives a view a rounded-rectangle outline that spans its current full width and height with a
 * fixed corner radius.
 */
package app.pager.transform;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.Metadata;

@Metadata
public final class RoundRectOutlineProvider extends ViewOutlineProvider {
    public final float radius;

    public RoundRectOutlineProvider(float f) {
        this.radius = f;
    }

    @Override // android.view.ViewOutlineProvider
    public void getOutline(View view, Outline outline) {
        if (view == null || outline == null) {
            // A null view or outline leaves the outline unset.
            return;
        }
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.radius);
    }
}
