/*
 * A frame layout holding an optional marker callback with a getter and setter. Attaching it to a
 * window, or detaching it, runs the parent behavior first and then checks whether that callback is
 * set.
 */
package sg.bigo.mobile.android.nimbus.core;

import android.widget.FrameLayout;

import net.melvinor.Marker;

public final class NimbusRootView extends FrameLayout {
    public Marker attachStateChangeCallback;

    public final Marker getAttachStateChangeCallback() {
        return this.attachStateChangeCallback;
    }

    public final void setAttachStateChangeCallback(Marker marker) {
        this.attachStateChangeCallback = marker;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.attachStateChangeCallback != null) {
            throw null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.attachStateChangeCallback != null) {
            throw null;
        }
    }

    protected NimbusRootView() {
        super(null);
    }
}
