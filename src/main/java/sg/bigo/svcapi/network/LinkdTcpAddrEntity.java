/*
 * Holds one TCP endpoint as a socket address, a ProxyAuth and a Faker value (NONE, HTTP or TLS);
 * the NONE default is overwritten by the only constructor.
 */
package sg.bigo.svcapi.network;

import java.net.InetSocketAddress;

import net.renvatec.lbs.ProxyAuth;

public class LinkdTcpAddrEntity {
    public InetSocketAddress address;
    public ProxyAuth proxy;
    public Faker protocol = Faker.NONE;

    public enum Faker {
        NONE,
        HTTP,
        TLS
    }

    public LinkdTcpAddrEntity(InetSocketAddress _address, ProxyAuth _proxy, Faker _protocol) {
        address = _address;
        proxy = _proxy;
        protocol = _protocol;
    }
}
