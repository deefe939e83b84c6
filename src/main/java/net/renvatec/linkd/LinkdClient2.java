/*
 * Declares a connection-service client for sending requests over a link. Each request method takes
 * a tag string first and a BundleCallback last and returns a boolean. sendRequest instead takes
 * any ProtoMessage and an LbsRequestCallback typed by the expected response. setAddresses and
 * setUrls supply address and URL lists, and disconnect ends the link.
 */
package net.renvatec.linkd;

import java.net.InetSocketAddress;
import java.util.ArrayList;

import app.core3.BundleCallback;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.LbsRequestCallback;

public interface LinkdClient2 extends ConnectionService {
    boolean bindAccount(String tag, String account, String extra, BundleCallback callback);

    boolean cancel(String tag, long id, BundleCallback callback);

    void disconnect();

    boolean queryInfo(String tag, BundleCallback callback);

    boolean queryStatus(String tag, BundleCallback callback);

    <E extends ProtoMessage> boolean sendRequest(String tag, ProtoMessage request, LbsRequestCallback<E> callback);

    boolean sendBlob(String tag, int type, int value, String extra, BundleCallback callback);

    boolean sendBytes(String tag, byte[] data, String extra, int value, BundleCallback callback);

    boolean sendCheck(String tag, String value, BundleCallback callback);

    boolean sendData(String tag, long id, byte[] data, boolean flag, BundleCallback callback);

    boolean sendLink(String tag, String value, int type, BundleCallback callback);

    boolean sendLogin(String tag, String name, String token, short code, int type, String extra, BundleCallback callback);

    boolean sendNotify(String tag, String value, int type, BundleCallback callback);

    boolean sendPayload(String tag, String name, byte[] data, String type, String extra, BundleCallback callback);

    boolean sendQuery(String tag, String value, int type, BundleCallback callback);

    boolean sendRegister(String tag, String name, int type, int value, BundleCallback callback);

    boolean sendRevoke(String tag, long id, int type, BundleCallback callback);

    boolean sendSubscribe(String tag, String name, int type, long id, boolean flag, BundleCallback callback);

    boolean sendUpdate(String tag, long id, int type, BundleCallback callback);

    boolean uploadData(String tag, long id, byte[] data, String type, String extra, BundleCallback callback);

    boolean sendChat(String tag, long id, String name, String text, boolean flag, String extra, String[] keys, String[] values, String type, BundleCallback callback);

    /**
     * Takes the same ArrayList<InetSocketAddress> type that LbsAddressProvider returns for its
     * default, backup and hard-code proxy lists.
     */
    void setAddresses(ArrayList<InetSocketAddress> addresses);

    /**
     * The short version paired with a URL list matches LbsAddressProvider's saveLbsIpUrl,
     * getLbsIpUrlVersion and getLbsIpUrls, so values kept there can be passed straight in.
     */
    void setUrls(short version, ArrayList<String> urls);
}
