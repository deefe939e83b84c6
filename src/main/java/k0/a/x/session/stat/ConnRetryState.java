/*
 * Plain mutable holder of retry bookkeeping with no logic; startTime starts at 0.
 */
package k0.a.x.session.stat;

public class ConnRetryState {
    public int lastErrorCode;
    public int errorCode;
    public int pending;
    public long startTime = 0;
    public boolean active;
    public boolean connected;
    public int retryCount;
}
