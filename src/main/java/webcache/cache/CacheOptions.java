package webcache.cache;

public class CacheOptions {

  public int     maxCount;
  public String  prefix;
  public String  name;
  public String  host;
  public String  path;
  public String  folder;
  public String  key;
  public boolean enabled      = false;
  public boolean debugMode    = false;
  public boolean verbose      = false;

  /**
   * Every field keeps its default value; callers set them afterwards.
   */
  public CacheOptions() {
  }
}
