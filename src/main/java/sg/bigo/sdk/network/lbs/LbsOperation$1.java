/*
 * A broadcast receiver tied to one LbsOperation. When an intent's reqUri extra equals that
 * operation's nonzero mode, it marks a response in the proto monitor and has the operation
 * unregister its receiver.
 */
package sg.bigo.sdk.network.lbs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.lbs.LbsOperation;
import net.selsatia.stat.ProtoStatMonitor;

public class LbsOperation$1 extends BroadcastReceiver {
    public final LbsOperation operation;

    public LbsOperation$1(LbsOperation operation) {
        this.operation = operation;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int reqUri = intent.getIntExtra("reqUri", 0);
        // An intent without the extra reads as 0, so the nonzero check keeps an operation whose
        // mode is 0 from matching every such intent.
        if (this.operation.getMode() != 0 && this.operation.getMode() == reqUri) {
            ProtoStatMonitor.instance.markResponse(reqUri, this.operation);
            this.operation.unregisterLbsReceiver();
        }
    }
}
