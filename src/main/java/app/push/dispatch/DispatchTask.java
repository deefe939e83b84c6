/*
 * Registers a listener and body class for one message type when run, storing a Registration in the
 * dispatcher's table so later dispatches of that type reach the listener.
 */
package app.push.dispatch;

public class DispatchTask implements Runnable {
	public final MessageDispatcher dispatcher;
	public final Class bodyClass;
	public final MessageListener listener;
	public final int msgType;

	public DispatchTask(MessageDispatcher dispatcher, Class bodyClass, MessageListener listener, int msgType) {
		this.dispatcher = dispatcher;
		this.bodyClass = bodyClass;
		this.listener = listener;
		this.msgType = msgType;
	}

	@Override
	public void run() {
		// Registration is an inner class, so it must be created through a dispatcher instance.
		MessageDispatcher.Registration registration = dispatcher.new Registration(bodyClass, listener);
		dispatcher.registrations.put(msgType, registration);
	}
}
