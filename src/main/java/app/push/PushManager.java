package app.push;

import android.content.Context;
import android.content.Intent;

import app.logging.Logger;
import app.push.dispatch.MessageListener;
import app.push.util.PushHelper;
import app.net.info.NetworkUtils2;

import com.draravik.sdk.push.token.AccountChangeReceiver;

import sg.bigo.sdk.push.PushProcessor;

public class PushManager {
	public static PushManager instance = new PushManager();
	public PushBinderImpl binderImpl;
    public TokenServiceBinder connStats;
    public boolean serverInited;
    public PushProcessor processor;
    /** Whether any vendor push channel works on this device; PushSdkManager.init sets it. */
    public boolean supported;
	
	public PushManager() {
		this.binderImpl = new PushBinderImpl();
		this.connStats = new TokenServiceBinder();
	}
	
	/**
	 * Starts the push processor over the link in the process that holds the link (YYService's client):
	 * it takes the link's online pushes and its connection state (which pulls the offline ones).
	 */
	public void initServerProcess(net.renvatec.listener.LinkdListenerSet link, com.yy.sdk.config2.RequestParams userInfo) {
		this.processor = new PushProcessor(link, userInfo);
		link.setConnListener(this.processor);
		this.serverInited = true;
	}

	/**
	 * Needs processor set beforehand; otherwise throws IllegalStateException instead of silently
	 * dropping the listener registration.
	 */
	public void dispatch(final int type, final MessageListener listener) {
		if (this.processor == null) {
			throw new IllegalStateException("you haven't inited push sdk in server process, call initServerProcess() first!");
		}
		this.processor.registerPushListener(type, listener);
	}
	
	/**
	 * Logging out before PushHelper.context is set only logs a warning and sends nothing.
	 */
	public void logout() {
		Context context = PushHelper.context;
		if (context == null) {
			Logger.warn("bigo-push", "onLogout but push sdk not inited");
			return;
		}
        Intent intent = new Intent(PushHelper.context, AccountChangeReceiver.class);
        NetworkUtils2.sendBroadcast(context, intent);
	}
}
