package client.main.app.widget.dialog;

/**
 * A popup that its item click listeners close once they have acted.
 */
public interface ActionCallback {
    void dismiss();
}
