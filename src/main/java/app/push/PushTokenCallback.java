/*
 * Generic callback that delivers a typed result or reports a timeout.
 */
package app.push;

public interface PushTokenCallback<T> {
	void onResult(T result);
	void onTimeOut();
}
