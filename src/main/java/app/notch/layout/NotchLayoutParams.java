/*
 * ConstraintLayout layout params subtype that only passes width and height to the parent
 * constructor.
 */
package app.notch.layout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;

/**
 * @className: NotchLayoutParams
 */
@Metadata
public final class NotchLayoutParams extends ConstraintLayout.LayoutParams {
    public NotchLayoutParams(int width, int height) {
        super(width, height);
    }
}
