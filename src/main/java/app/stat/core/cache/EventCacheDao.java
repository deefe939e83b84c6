/*
 * Contract for batch storing, deleting and querying cached events by app, process and pack type.
 */
package app.stat.core.cache;

import java.util.List;

import sg.bigo.sdk.stat.cache.EventCache;

public
interface EventCacheDao {

	public void insertEvents(EventCache... events);

	public int deleteEvents(EventCache... events);

	public List<EventCache> queryEvents(int appKey, String processName, String packType, int limit);

}
