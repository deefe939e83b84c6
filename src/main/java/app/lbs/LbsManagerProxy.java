/*
 * Implements LinkdClient2 by handing every call to an LbsManager that it creates in its
 * constructor. Apart from that delegate it keeps no state: each method passes its arguments
 * through unchanged and returns the delegate's result. Connection state, sequence numbers,
 * callbacks and threading therefore all belong to the delegate.
 */
package app.lbs;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import com.yy.sdk.config2.RequestParams;
import app.core3.BundleCallback;
import app.core3.Marker;
import app.core3.ProtoMessage;
import net.renvatec.linkd.LinkdClient2;
import app.support.HandlerMarker;

import sg.bigo.sdk.network.hello.lbs.LbsManager;
import sg.bigo.svcapi.LbsRequestCallback;
import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;

public class LbsManagerProxy implements LinkdClient2 {

    /**
     * Created once and never replaced; it is typed as the interface, so only LinkdClient2 methods
     * are reachable through it.
     */
    public final LinkdClient2 delegate;

    /**
     * The four arguments go only to the delegate; the proxy keeps none of them.
     */
    public LbsManagerProxy(Context context, RequestParams params, Marker marker, HandlerMarker handlerMarker) {
        this.delegate = new LbsManager(context, params, marker, handlerMarker);
    }

    @Override
    public void configure(int n32, int n22) {
        delegate.configure(n32, n22);
    }

    @Override
    public boolean sendRegister(String string, String string2, int n, int n2, BundleCallback bundleCallback) {
        // Boolean results in this class come straight from the delegate, with no interpretation
        // here.
        return delegate.sendRegister(string, string2, n, n2, bundleCallback);
    }

    @Override
    public void setMode(int n) {
        delegate.setMode(n);
    }

    @Override
    public boolean sendPayload(String string, String string2, byte[] byArray, String string3, String string4, BundleCallback bundleCallback) {
        return delegate.sendPayload(string, string2, byArray, string3, string4, bundleCallback);
    }

    @Override
    public boolean sendSubscribe(String string, String string2, int n, long l, boolean bl, BundleCallback bundleCallback) {
        return delegate.sendSubscribe(string, string2, n, l, bl, bundleCallback);
    }

    @Override
    public boolean queryStatus(String string, BundleCallback bundleCallback) {
        return delegate.queryStatus(string, bundleCallback);
    }

    @Override
    public boolean bindAccount(String string, String string2, String string3, BundleCallback bundleCallback) {
        return delegate.bindAccount(string, string2, string3, bundleCallback);
    }

    /**
     * This send takes only the message; the overload with an extra int forwards that int unchanged
     * too.
     */
    @Override
    public boolean send(ProtoMessage protoMessage) {
        return delegate.send(protoMessage);
    }

    @Override
    public void registerPush(PushCallBack pushCallBack) {
        // Push callbacks are held by the delegate, not here; unregisterPush forwards the same way.
        delegate.registerPush(pushCallBack);
    }

    @Override
    public boolean uploadData(String string, long l, byte[] byArray, String string2, String string3, BundleCallback bundleCallback) {
        return delegate.uploadData(string, l, byArray, string2, string3, bundleCallback);
    }

    @Override
    public boolean sendRequest(String string, ProtoMessage protoMessage, LbsRequestCallback lbsRequestCallback) {
        // String-keyed overload; the ByteBuffer overload below forwards its nine arguments in the
        // same order and returns nothing.
        return delegate.sendRequest(string, protoMessage, lbsRequestCallback);
    }

    @Override
    public boolean sendBytes(String string, byte[] byArray, String string2, int n, BundleCallback bundleCallback) {
        return delegate.sendBytes(string, byArray, string2, n, bundleCallback);
    }

    @Override
    public boolean sendLogin(String string, String string2, String string3, short s, int n, String string4, BundleCallback bundleCallback) {
        return delegate.sendLogin(string, string2, string3, s, n, string4, bundleCallback);
    }

    @Override
    public boolean queryInfo(String string, BundleCallback bundleCallback) {
        return delegate.queryInfo(string, bundleCallback);
    }

    @Override
    public boolean sendRevoke(String string, long l, int n, BundleCallback bundleCallback) {
        return delegate.sendRevoke(string, l, n, bundleCallback);
    }

    /**
     * Several adjacent String and String[] parameters share types, so swapped arguments would
     * still compile; keep the order identical to the interface.
     */
    @Override
    public boolean sendChat(String string, long l, String string2, String string3, boolean bl, String string4, String[] stringArray, String[] stringArray2, String string5, BundleCallback bundleCallback) {
        return delegate.sendChat(string, l, string2, string3, bl, string4, stringArray, stringArray2, string5, bundleCallback);
    }

    @Override
    public void unregisterPush(PushCallBack pushCallBack) {
        delegate.unregisterPush(pushCallBack);
    }

    @Override
    public boolean sendData(String string, long l, byte[] byArray, boolean bl, BundleCallback bundleCallback) {
        return delegate.sendData(string, l, byArray, bl, bundleCallback);
    }

    @Override
    public void disconnect() {
        // Disconnects the delegate; the proxy holds nothing to release and keeps forwarding calls
        // afterwards.
        delegate.disconnect();
    }

    @Override
    public boolean cancel(String string, long l, BundleCallback bundleCallback) {
        return delegate.cancel(string, l, bundleCallback);
    }

    @Override
    public boolean sendCheck(String string, String string2, BundleCallback bundleCallback) {
        return delegate.sendCheck(string, string2, bundleCallback);
    }

    @Override
    public void sendRequest(ByteBuffer byteBuffer, int n, RequestCallback requestCallback, int n2, int n3, int n4, boolean bl, boolean bl2, int n5) {
        delegate.sendRequest(byteBuffer, n, requestCallback, n2, n3, n4, bl, bl2, n5);
    }

    @Override
    public void setAddresses(ArrayList arrayList) {
        // The raw ArrayList passes through unchecked, so its element type is whatever the delegate
        // expects; setUrls does the same.
        delegate.setAddresses(arrayList);
    }

    @Override
    public boolean sendLink(String string, String string2, int n, BundleCallback bundleCallback) {
        return delegate.sendLink(string, string2, n, bundleCallback);
    }

    @Override
    public boolean isConnected() {
        // Each status query asks the delegate afresh. Nothing is cached, so isConnected,
        // isConnecting and getState can change between calls.
        return delegate.isConnected();
    }

    @Override
    public boolean isConnecting() {
        return delegate.isConnecting();
    }

    @Override
    public void sendCallback(ProtoMessage protoMessage, RequestCallback requestCallback) {
        delegate.sendCallback(protoMessage, requestCallback);
    }

    @Override
    public void setUrls(short s, ArrayList arrayList) {
        delegate.setUrls(s, arrayList);
    }

    @Override
    public boolean sendQuery(String string, String string2, int n, BundleCallback bundleCallback) {
        return delegate.sendQuery(string, string2, n, bundleCallback);
    }

    @Override
    public int getState() {
        return delegate.getState();
    }

    @Override
    public boolean sendNotify(String string, String string2, int n, BundleCallback bundleCallback) {
        return delegate.sendNotify(string, string2, n, bundleCallback);
    }

    @Override
    public void sendRequestWithRetry(ProtoMessage protoMessage, RequestCallback requestCallback, int n, int n2, boolean bl, boolean bl2, int n3) {
        // Any retry behavior belongs to the delegate; the proxy calls it once.
        delegate.sendRequestWithRetry(protoMessage, requestCallback, n, n2, bl, bl2, n3);
    }

    @Override
    public boolean sendUpdate(String string, long l, int n, BundleCallback bundleCallback) {
        return delegate.sendUpdate(string, l, n, bundleCallback);
    }

    @Override
    public boolean sendBlob(String string, int n, int n2, String string2, BundleCallback bundleCallback) {
        return delegate.sendBlob(string, n, n2, string2, bundleCallback);
    }

    @Override
    public boolean send(ProtoMessage protoMessage, int n) {
        return delegate.send(protoMessage, n);
    }

    @Override
    public boolean hasPending(ProtoMessage protoMessage, int n) {
        // hasPending and canSend are queries answered entirely by the delegate.
        return delegate.hasPending(protoMessage, n);
    }

    @Override
    public int nextSeq() {
        // Sequence numbers come from the delegate; the proxy adds no numbering of its own.
        return delegate.nextSeq();
    }

    @Override
    public boolean canSend(ProtoMessage protoMessage) {
        return delegate.canSend(protoMessage);
    }
}
