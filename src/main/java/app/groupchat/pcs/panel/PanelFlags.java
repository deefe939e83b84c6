/*
 * Immutable pair of panel flags. The constructor takes visible first, then cancelable, the reverse
 * of the field order.
 */
package app.groupchat.pcs.panel;

public final class PanelFlags {
    public final boolean cancelable;
    public final boolean visible;

    public PanelFlags(boolean visible, boolean cancelable) {
        this.visible = visible;
        this.cancelable = cancelable;
    }
}
