/*
 * Registers a receiver for connectivity-change broadcasts when constructed, and on each broadcast
 * looks up the active network and switches on its type without acting on any branch.
 */
package sg.bigo.webcache.core.cache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkManager
{
	public Context context;
	
	public BroadcastReceiver networkReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// Reads the outer context field, not the onReceive argument, so it relies on the
			// constructor having assigned it.
			ConnectivityManager connectivityManager = (ConnectivityManager) NetworkManager.this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivityManager != null)
			{
				NetworkInfo info = null;
				// Any exception from the lookup, such as a missing permission, leaves info null
				// and the handler returns quietly.
				try
				{
					info = connectivityManager.getActiveNetworkInfo();
				}
				catch(Exception ignored) {}
				
				// Null when no network is active.
				if (info != null)
				{
					int type = info.getType();
					switch (type)
					{
						case ConnectivityManager.TYPE_MOBILE: //mobile net
							break;
						case ConnectivityManager.TYPE_WIFI: //wifi
							break;
						default:
							break;
					}
				}
			}
		}
	};
	
	public NetworkManager(Context context)
	{
		this.context = context;
		IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		// Broadcasts can arrive once this returns, which is why the context field is assigned
		// before registering.
		this.context.registerReceiver(networkReceiver, intentFilter);
	}
}
