/*
 * Wraps a system service binder. Every IBinder call except queryLocalInterface goes straight to
 * the wrapped binder, while queryLocalInterface hands out a dynamic proxy of the service
 * interface. That proxy is built on first use with the holder's context class loader and a
 * ProxyHandler around the real interface, then reused. An AIDL asInterface call returns a non-null
 * local interface directly, so code that receives this binder from the service cache and converts
 * it ends up calling the proxy instead of the plain interface.
 */
package app.ixvolin;

import android.annotation.NonNull;
import android.annotation.Nullable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import kotlin.jvm.internal.Intrinsics;

import java.io.FileDescriptor;
import java.lang.reflect.Proxy;

@kotlin.Metadata
public final class BinderProxy implements IBinder {
    public final IBinder delegate;
    /**
     * Interface produced by the stub's asInterface on the real binder; ProxyHandler passes calls
     * on to it.
     */
    public final IInterface realProxy;
    public final Class<IBinder> proxyInterface;
    /**
     * Must be a ProxyHolder, because queryLocalInterface casts it; any other ProxyCreator fails
     * there with a ClassCastException.
     */
    public final BinderProxy.ProxyCreator proxyCreator;

    public BinderProxy(IBinder delegate, IInterface realProxy, Class<IBinder> proxyInterface, BinderProxy.ProxyCreator proxyCreator) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(realProxy, "realProxy");
        Intrinsics.checkNotNullParameter(proxyInterface, "proxyInterface");
        Intrinsics.checkNotNullParameter(proxyCreator, "proxyCreator");
        this.delegate = delegate;
        this.realProxy = realProxy;
        this.proxyInterface = proxyInterface;
        this.proxyCreator = proxyCreator;
    }

    @Override
    public IInterface queryLocalInterface(String descriptor) {
        // The descriptor is only null-checked, so every descriptor receives the same proxy.
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        BinderProxy.ProxyCreator creator = this.proxyCreator;
        Class<IBinder> proxyInterface = this.proxyInterface;
        IInterface iInterface = this.realProxy;
        ProxyHolder holder = (ProxyHolder) creator;
        // Built once and stored in the holder, so later calls, and other BinderProxy instances
        // sharing that holder, return the same object.
        if (holder.proxy == null) {
            holder.proxy = (IInterface) Proxy.newProxyInstance(
                    holder.context.getClassLoader(), new Class[]{proxyInterface}, new ProxyHandler(holder, iInterface));
        }
        return holder.proxy;
    }

    @Override
    public void dump(@NonNull FileDescriptor fileDescriptor, @Nullable String[] strArr) throws RemoteException {
        Intrinsics.checkNotNullParameter(fileDescriptor, "p0");
        // Diagnostic calls go to the wrapped binder unchanged.
        this.delegate.dump(fileDescriptor, strArr);
    }

    @Override
    public void dumpAsync(@NonNull FileDescriptor fileDescriptor, @Nullable String[] strArr) throws RemoteException {
        Intrinsics.checkNotNullParameter(fileDescriptor, "p0");
        this.delegate.dumpAsync(fileDescriptor, strArr);
    }

    /** The framework's (hidden) shell command entry; like the other calls it goes to the wrapped binder. */
    @Override
    public void shellCommand(FileDescriptor in, FileDescriptor out, FileDescriptor err, String[] args,
            android.os.ShellCallback shellCallback, android.os.ResultReceiver resultReceiver) throws RemoteException {
        this.delegate.shellCommand(in, out, err, args, shellCallback, resultReceiver);
    }

    @Override
    @Nullable
    public String getInterfaceDescriptor() throws RemoteException {
        // Reports the real service's descriptor, so the wrapper looks like the original service to
        // callers.
        return this.delegate.getInterfaceDescriptor();
    }

    @Override
    public boolean isBinderAlive() {
        return this.delegate.isBinderAlive();
    }

    @Override
    public void linkToDeath(@NonNull IBinder.DeathRecipient deathRecipient, int i) throws RemoteException {
        Intrinsics.checkNotNullParameter(deathRecipient, "p0");
        // Death recipients are registered on the real binder, so they hear about the real service
        // dying.
        this.delegate.linkToDeath(deathRecipient, i);
    }

    @Override
    public boolean pingBinder() {
        return this.delegate.pingBinder();
    }

    @Override
    public boolean transact(int code, @NonNull Parcel data, @Nullable Parcel reply, int flags) throws RemoteException {
        Intrinsics.checkNotNullParameter(data, "p1");
        // Raw transactions go straight to the real binder; only calls made through the interface
        // proxy can be answered from the cache.
        return this.delegate.transact(code, data, reply, flags);
    }

    @Override
    public boolean unlinkToDeath(@NonNull IBinder.DeathRecipient deathRecipient, int i) {
        Intrinsics.checkNotNullParameter(deathRecipient, "p0");
        return this.delegate.unlinkToDeath(deathRecipient, i);
    }

    /**
     * Marker type with no methods; queryLocalInterface expects the ProxyHolder implementation.
     */
    @kotlin.Metadata
    public interface ProxyCreator {
    }
}
