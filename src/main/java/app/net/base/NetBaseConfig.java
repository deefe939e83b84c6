/*
 * Abstract LbsOperation base built with three null arguments and a zero default code.
 */
package app.net.base;

import app.lbs.LbsOperation;

public abstract class NetBaseConfig extends LbsOperation {
    public static final int DEFAULT_CODE = 0;

    protected NetBaseConfig() {
        super(null, null, null);
    }
}
