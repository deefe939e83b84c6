package app.font.res;

import android.graphics.Typeface;

/**
 * The app's number font, loaded once from the assets at start; null when the asset could not be
 * read, and views then keep their default typeface.
 */
public final class TypefaceHolder {
    public static Typeface numberTypeface;

    /** Gives a text view the app's number font; without a loaded font the view keeps its own. */
    public static void applyTypeface(android.widget.TextView view) {
        if (numberTypeface != null) {
            view.setTypeface(numberTypeface);
        }
    }
}
