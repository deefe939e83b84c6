/*
 * Resolves an IBinder to a SeqGenerator: null for a null binder, the in-process SeqGenerator when
 * the binder carries one under the descriptor below, and otherwise a SeqGeneratorProxy that
 * forwards calls over the binder.
 */
package app.login;

import android.os.IBinder;
import android.os.IInterface;

import app.ipc.client.SeqGenerator;
import service.binder.ProxyFactory;

public class SeqGeneratorResolver implements ProxyFactory<Object> {
    @Override // service.binder.ProxyFactory
    public Object createProxy(IBinder binder) {
        int version = SeqGenerator.SeqGeneratorStub.STATUS_OK;
        SeqGenerator seqGenerator;
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("sg.bigo.sdk.network.ipc.IIPCSeqGenerator");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof SeqGenerator)) {
            seqGenerator = new SeqGenerator.SeqGeneratorStub.SeqGeneratorProxy(binder);
        } else {
            seqGenerator = (SeqGenerator) queryLocalInterface;
        }
        return seqGenerator;
    }
}
