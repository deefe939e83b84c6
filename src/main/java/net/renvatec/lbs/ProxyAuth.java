/*
 * Exposes proxy credentials, with getProxyIp as an int and getProxyPort as a short.
 */
package net.renvatec.lbs;

public interface ProxyAuth {
    String getPassword();

    int getProxyIp();

    short getProxyPort();

    String getUserName();
}
