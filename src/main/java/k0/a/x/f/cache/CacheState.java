/*
 * Process-wide singleton, created on first access through Holder, holding concurrent maps of
 * records, strings and counts plus a list and a lock object; unlike the maps, the LinkedList is
 * not synchronized by itself.
 */
package k0.a.x.f.cache;

import app.core.net.stats.record.NetStatRecord;

import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

public class CacheState {
  public static class Holder {
    public static CacheState instance = new CacheState();
  }

  public ConcurrentHashMap<String, NetStatRecord> entries = new ConcurrentHashMap();
  public ConcurrentHashMap<String, String> values = new ConcurrentHashMap();

  public ConcurrentHashMap<String, Integer> counts = new ConcurrentHashMap();
  public LinkedList<String> order = new LinkedList();

  public Object lock = new Object();

  private CacheState() {
  }
}
