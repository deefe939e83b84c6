/*
 * Callbacks for a link connection's int status and for a changed cookie, passed as an int id and a
 * byte array.
 */
package net.renvatec.listener;

public interface LinkdConnListener {
    void onLinkdConnCookieChanged(int id, byte[] cookie);

    void onLinkdConnStat(int stat);
}
