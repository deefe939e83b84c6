/*
 * Runnable that defers a call: when run, it passes its stored code and payload to the owning
 * PopupTaskQueue's add method.
 */
package app.popup.queue;

public final class CallbackTask implements Runnable {
    public final Integer code;
    public final Object data;
    public final PopupTaskQueue owner;

    @Override
    public final void run() {
        owner.add(code, data);
    }

    public CallbackTask(PopupTaskQueue owner, Integer code, Object data) {
        this.owner = owner;
        this.code = code;
        this.data = data;
    }
}
