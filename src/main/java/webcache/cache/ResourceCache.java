/*
 * Holds one cached web resource: its url, its mime type, its md5 (the key for the manager's
 * in-memory byte store), header text that is parsed as a JSON object when a response is built, and
 * its local file path.
 */
package webcache.cache;

public class ResourceCache {

  public String url;
  public String mime;
  public String md5;
  public String header;
  public String localPath;

  public ResourceCache() {
  }

  public ResourceCache(String url, String mime, String md5, String header, String localPath) {
    this.url = url;
    this.mime = mime;
    this.md5 = md5;
    this.header = header;
    this.localPath = localPath;
  }

  @Override
  public String toString() {
    return "ResourceCache{url='" + url + '\''
        + ", mime='" + mime + '\''
        + ", md5='" + md5 + '\''
        + ", header='" + header + '\''
        + ", localPath='" + localPath + '\'' + '}';
  }
}
