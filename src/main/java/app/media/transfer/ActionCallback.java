/*
 * Abstract no-argument action that another object, such as KeyguardDismissListener, invokes later.
 */
package app.media.transfer;

public abstract class ActionCallback {
    public abstract void run();
}
