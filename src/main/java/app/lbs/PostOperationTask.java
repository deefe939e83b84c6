/*
 * Runs the operation at once if the link is connected. Otherwise it adds the operation to the
 * session's pending list, unless an entry already pending accepts it through handleResult as a
 * duplicate, and then asks the client to connect with the operation's key.
 */
package app.lbs;

import app.log.Log2;

public class PostOperationTask implements Runnable {
    public final LbsSession manager;
    public final LbsOperation operation;

    public PostOperationTask(LbsSession sessionManager, LbsOperation lbsOperation) {
        this.manager = sessionManager;
        this.operation = lbsOperation;
    }

    @Override
    public void run() {
        if (manager.client.isConnected()) {
            manager.handler.post(operation);
            return;
        }
        synchronized (manager.pendingOperations) {
            for (LbsOperation lbsOp : manager.pendingOperations) {
                if (lbsOp.handleResult(operation)) {
                    Log2.warning("lorlator-net-lbs", "LbsManager.postLbsOperation:a same request is pending: " + operation);
                    return;
                }
            }
            manager.pendingOperations.add(operation);
        }
        manager.client.doConnect(operation.lbsKey);
    }
}
