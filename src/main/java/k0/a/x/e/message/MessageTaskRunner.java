/*
 * A Runnable that passes its stored MessageSender to MessageSender.scheduleTimeoutCheck when run.
 */
package k0.a.x.e.message;

public class MessageTaskRunner implements Runnable {
    public final MessageSender task;

    public MessageTaskRunner(MessageSender task) {
        this.task = task;
    }

    @Override
    public void run() {
        MessageSender.scheduleTimeoutCheck(this.task);
    }
}
