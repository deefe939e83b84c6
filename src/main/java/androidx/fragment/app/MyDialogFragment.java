package androidx.fragment.app;

/**
 * The app's own base for its dialog fragments, kept in this package by the app; its subclasses
 * use only what DialogFragment offers.
 */
public class MyDialogFragment extends DialogFragment {
}
