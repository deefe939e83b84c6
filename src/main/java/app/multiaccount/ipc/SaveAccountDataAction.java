/*
 * Serializes an AccountData, encrypts it and writes it to a file when an Observable is subscribed,
 * then emits the account's uid. After the process check, the object goes through an in-memory
 * ObjectOutputStream, then Crypto.encrypt, then NetworkUtils2.writeFile at the given path. A null
 * encryption result fails with DisposeAccountException code 2, and any exception while serializing
 * or writing fails with code 3. Once the stream has been created, finally always closes it.
 */
package app.multiaccount.ipc;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;

import com.yy.sdk.config2.Crypto;
import com.yy.sdk.multiaccount.AccountData;
import com.yy.sdk.multiaccount.DisposeAccountException;
import com.yy.sdk.multiaccount.MultiAccountServiceManager;

import solrilin.DeviceUtils;
import app.logging.Logger;
import app.core.ProcessNameUtils;
import app.net.info.NetworkUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class SaveAccountDataAction implements rx.Observable.OnSubscribe {
    public final MultiAccountServiceManager manager;
    public final AccountData accountData;
    public final String filePath;

    public SaveAccountDataAction(MultiAccountServiceManager m, AccountData d, String f) {
        this.manager = m;
        this.accountData = d;
        this.filePath = f;
    }

    @Override
    public final void call(Object o) {
        MultiAccountServiceManager m = this.manager;
        AccountData d = this.accountData;
        String f = this.filePath;
        rx.Observer p = (rx.Subscriber) o;
        // Declared outside try so finally can close it; it stays null if the process check fails
        // or construction throws.
        ObjectOutputStream objectOutputStream = null;
        Intrinsics.checkNotNullParameter(m, "this$0");
        Intrinsics.checkNotNullParameter(d, "$accountData");

        // Writing is allowed only in the service process, the one running the client core (here the app's own, see
        // YYGlobals); elsewhere it fails with error 1 and does not complete.
        if (!DeviceUtils.isServiceProcess(ProcessNameUtils.getProcessName())
                && !(app.login.YYGlobals.ipcService instanceof com.yy.sdk.proto.YYClient)) {
            Logger.log("MultiAccountServiceManager", "saveData not service process return");
            p.onError(new DisposeAccountException(1));
        } else {
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(d);
                // Flushed before toByteArray so that all buffered object data is in the bytes
                // handed to encrypt.
                objectOutputStream.flush();
                byte[] encrypted = Crypto.encrypt(byteArrayOutputStream.toByteArray());
                if (encrypted == null) {
                    Logger.log("MultiAccountServiceManager", "saveData encrypt failed");
                    p.onError(new DisposeAccountException(2));
                    // An encryption failure ends without completing the stream.
                    return;
                }
                // The file is written only after encryption succeeds, so a code-2 failure never
                // calls writeFile.
                NetworkUtils2.writeFile(new File(f), encrypted);
                // The uid is emitted only after writeFile returns without throwing.
                p.onNext(d.getUid());
            } catch (Exception e) {
                Logger.i("MultiAccountServiceManager", "saveData failed", e);
                p.onError(new DisposeAccountException(3));
                return;
            } finally {
                if (objectOutputStream != null) {
                    try {
                        objectOutputStream.close();
                    } catch (IOException e) {
                        // A close failure is only logged; it does not turn a successful save into
                        // an error.
                        Logger.i("MultiAccountServiceManager", "saveData close output stream failed", e);
                    }
                }
            }
            // Reached only after success; the catch path returns without completing.
            p.onCompleted();
        }
    }
}
