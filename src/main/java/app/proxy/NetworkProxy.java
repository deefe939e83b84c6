/*
 * A process-wide PlayerEnv that forwards each call, including the lifecycle calls reset, prepare,
 * stop and release, to a swappable delegate. The default delegate is an anonymous BasePlayerEnv
 * whose only change is that getExecutors returns null. Replacing the public delegate field
 * redirects every method at once. The proxy keeps no state of its own and adds no checks. Results
 * come back unchanged, and the order of the lifecycle calls is left to the delegate.
 */
package app.proxy;

import android.content.Context;
import android.net.NetworkInfo;

import java.util.Map;

import k0.a.player.BasePlayerEnv;
import k0.a.player.PlayerEnv;

import sg.bigo.sdkvideoplayer.IAppExecutors;

public class NetworkProxy implements PlayerEnv {

    public static NetworkProxy instance = new NetworkProxy();
    
    public PlayerEnv delegate;
    
    public NetworkProxy() {
        // The override makes getExecutors on the default delegate return null. Until the field is
        // replaced, callers of getExecutors must allow for null.
        delegate = new BasePlayerEnv() {
            @Override
            public IAppExecutors getExecutors() {
                return null;
            }
        };
    }
    
    @Override
    public void reset() {
        delegate.reset();
    }

    @Override
    public void setExtraParams(Map<String, String> extraParams) {
        delegate.setExtraParams(extraParams);
    }

    @Override
    public String getUserAgent() {
        return delegate.getUserAgent();
    }

    @Override
    public void release() {
        delegate.release();
    }

    @Override
    public boolean isSupported() {
        return delegate.isSupported();
    }

    @Override
    public IAppExecutors getExecutors() {
        return delegate.getExecutors();
    }

    @Override
    public Boolean getEnabledFlag() {
        // This returns a boxed Boolean exactly as the delegate gives it, so it may be null.
        // Unboxing it unchecked would throw.
        return delegate.getEnabledFlag();
    }

    @Override
    public int getClientIP() {
        return delegate.getClientIP();
    }

    @Override
    public void prepare() {
        delegate.prepare();
    }

    @Override
    public Map<Integer, Integer> getPlayerOptions() {
        return delegate.getPlayerOptions();
    }

    @Override
    public int getNetworkType() {
        return delegate.getNetworkType();
    }

    @Override
    public void stop() {
        delegate.stop();
    }

    @Override
    public String getDeviceId(Context context) {
        // The context is passed straight through. How the device id is derived is up to the
        // delegate.
        return delegate.getDeviceId(context);
    }

    @Override
    public ProxyTag createStats() {
        // The declared return type is ProxyTag, so callers see only an empty interface, whatever
        // the delegate actually builds.
        return delegate.createStats();
    }

    @Override
    public String getVersion() {
        return delegate.getVersion();
    }

    @Override
    public int getErrorCode() {
        return delegate.getErrorCode();
    }

    @Override
    public boolean isNetworkAvailable() {
        return delegate.isNetworkAvailable();
    }

    @Override
    public NetworkInfo getNetworkInfo() {
        // Whatever the delegate returns is passed through unchanged, including null.
        return delegate.getNetworkInfo();
    }
}
