/*
 * Runnable that delivers change events for multiprocess shared preferences: each non-null listener
 * in the set is called once per key of keyMap, with the preferences object as the source. Values
 * in keyMap are never read, only its keys.
 */
package prefs.multiprocess;

import android.content.SharedPreferences;
import android.util.Log;

import com.draravik.core.pref.MultiprocessSharedPreferences;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PrefChangeNotifier implements Runnable
{
	public final MultiprocessSharedPreferences.SharedPreferencesImpl prefs;
	public final HashSet listeners;
	public final Map keyMap;
	public PrefChangeNotifier(MultiprocessSharedPreferences.SharedPreferencesImpl prefs, HashSet listeners, Map keyMap)
	{
		this.prefs = prefs;
		this.listeners = listeners;
		this.keyMap = keyMap;
	}
	@Override
	public void run()
	{
		for (SharedPreferences.OnSharedPreferenceChangeListener listener : (HashSet<SharedPreferences.OnSharedPreferenceChangeListener>) listeners)
		{
			if (listener == null) continue;
			// Every changed key is reported to every registered listener
			for (String key : (Set<String>) keyMap.keySet())
			{
				// Each call is guarded on its own, so a throwing listener loses only that one key
				// while the remaining keys and listeners are still notified.
				try
				{
					listener.onSharedPreferenceChanged(prefs, key);
				}
				catch (Throwable e)
				{
					Log.e("MultiProcessSP", "catch all throwable from listener.");
				}
			}
		}
	}
}
