package app.pay;

/**
 * Receives the outcome of a WeChat Pay request. resultCode is WeChat's errCode for the request
 * (0 paid, -1 error, -2 cancelled by the user), set before onWxPayResult is called.
 */
public abstract class WxPayListener {
    public int resultCode;

    public abstract void onWxPayResult(boolean success);
}
