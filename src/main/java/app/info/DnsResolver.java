package app.info;

import java.net.InetAddress;
import java.util.List;

/**
 * Host name lookup returning the resolved addresses.
 */
public interface DnsResolver {


  /**
   * 解析域名
   *
   * @param ip 域名
   */
  List<InetAddress> lookup(String ip);
}
