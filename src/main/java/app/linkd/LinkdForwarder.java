/*
 * Abstract decorator for LinkdListenerSet that forwards each method it overrides unchanged to a
 * wrapped delegate and returns the delegate's result. It holds no state of its own, so connection
 * state, listeners, push registrations, sequence numbers and send queues all live in the delegate.
 * Subclasses choose the delegate through the constructor and can override single methods to
 * intercept calls while the rest keep passing through.
 */
package app.linkd;

import java.nio.ByteBuffer;

import app.core3.BundleCallback;
import app.core3.ProtoMessage;
import app.core3.Wakeable;
import net.renvatec.listener.LinkdConnListener;
import net.renvatec.listener.LinkdListenerSet;
import net.renvatec.listener.StatusListener;
import net.milevio.StatsSink;
import net.milevio.StatsTag;
import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;

public abstract class LinkdForwarder implements LinkdListenerSet {
    /**
     * Every forwarded call goes straight to this object, so a null delegate fails at the first
     * call rather than at construction.
     */
    public final LinkdListenerSet delegate;

    /**
     * The delegate is fixed for the forwarder's lifetime; subclasses such as LinkdManagerWrapper
     * build it in their super call.
     */
    public LinkdForwarder(LinkdListenerSet delegate2) {
        this.delegate = delegate2;
    }

    @Override
    public void addListener(LinkdListenerSet.ConnectionListener listener) {
        this.delegate.addListener(listener);
    }

    @Override
    public void addStatusListener(StatusListener listener) {
        this.delegate.addStatusListener(listener);
    }

    @Override
    public void setConfig(StatusListener listener) {
        this.delegate.setConfig(listener);
    }

    @Override
    public void configure(int configType, int actionId) {
        this.delegate.configure(configType, actionId);
    }

    @Override
    public void disconnect() {
        this.delegate.disconnect();
    }

    /**
     * State and mode are read live from the delegate on each call, so they reflect any change made
     * through another reference to it.
     */
    @Override
    public int getState() {
        return this.delegate.getState();
    }

    @Override
    public int getMode() {
        return this.delegate.getMode();
    }

    @Override
    public boolean handlePush(Wakeable word) {
        return this.delegate.handlePush(word);
    }

    /**
     * Passes both the message and the destination app id through, so the delegate decides the
     * answer.
     */
    @Override
    public boolean hasPending(ProtoMessage message, int destAppId) {
        return this.delegate.hasPending(message, destAppId);
    }

    @Override
    public boolean isConnected() {
        return this.delegate.isConnected();
    }

    @Override
    public boolean isConnecting() {
        return this.delegate.isConnecting();
    }

    /**
     * The generic callback type is passed through unchanged; the delegate decides how the response
     * is decoded for E.
     */
    @Override
    public <E extends ProtoMessage> void sendCallback(ProtoMessage message, RequestCallback<E> callback) {
        this.delegate.sendCallback(message, callback);
    }

    @Override
    public void sendMessage(String outLabel, BundleCallback outBundle) {
        this.delegate.sendMessage(outLabel, outBundle);
    }

    @Override
    public boolean canSend(ProtoMessage message) {
        return this.delegate.canSend(message);
    }

    @Override
    public void setConnListener(LinkdConnListener listener) {
        this.delegate.setConnListener(listener);
    }

    @Override
    public void setConnStatListener(StatsSink statsSink) {
        this.delegate.setConnStatListener(statsSink);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.delegate.setEnabled(enabled);
    }

    @Override
    public void setPaused(boolean paused) {
        this.delegate.setPaused(paused);
    }

    @Override
    public void setRequestCallback(BundleCallback requestCallback) {
        this.delegate.setRequestCallback(requestCallback);
    }

    @Override
    public void setSampling(int[] channelIds, int[] sampleRates) {
        this.delegate.setSampling(channelIds, sampleRates);
    }

    @Override
    public void setStatListener(StatsTag statsTag) {
        this.delegate.setStatListener(statsTag);
    }

    /**
     * Push registration lives in the delegate, so a callback registered through this forwarder can
     * be removed through the delegate directly and the other way round.
     */
    @Override
    public <E extends ProtoMessage> void unregisterPush(PushCallBack<E> callback) {
        this.delegate.unregisterPush(callback);
    }

    @Override
    public <E extends ProtoMessage> void registerPush(PushCallBack<E> callback) {
        this.delegate.registerPush(callback);
    }

    /**
     * All nine arguments are passed in the same order; since several are plain ints and booleans,
     * a reorder in either signature would silently swap flags instead of failing to compile.
     */
    @Override
    public <E extends ProtoMessage> void sendRequest(ByteBuffer data, int serviceId, RequestCallback<E> callback, int urgentFlag, int forwardFlag, int needResponse, boolean isReconnect, boolean isUdp, int timeout) {
        this.delegate.sendRequest(data, serviceId, callback, urgentFlag, forwardFlag, needResponse, isReconnect, isUdp, timeout);
    }

    /**
     * Retry, priority and overwrite handling all happen in the delegate.
     */
    @Override
    public <E extends ProtoMessage> void sendRequestWithRetry(ProtoMessage message, RequestCallback<E> callback, int extraEnabled, int prefetch, boolean overwrite, boolean strict, int priority) {
        this.delegate.sendRequestWithRetry(message, callback, extraEnabled, prefetch, overwrite, strict, priority);
    }

    @Override
    public void setMode(int mode) {
        this.delegate.setMode(mode);
    }

    /**
     * Sequence numbers come from the delegate, so every wrapper around the same delegate shares
     * one numbering.
     */
    @Override
    public int nextSeq() {
        return this.delegate.nextSeq();
    }

    /**
     * Both send overloads forward separately, and the one without level does not route through the
     * levelled one here.
     */
    @Override
    public boolean send(ProtoMessage message) {
        return this.delegate.send(message);
    }

    @Override
    public boolean send(ProtoMessage message, int level) {
        return this.delegate.send(message, level);
    }
}
