/*
 * Declares the callbacks a gift send reports to: its start with a pincode result, a verify
 * response, a retry and its end.
 */
package app.gift.send.callback;

import app.gift.pcs.PincodeResult;
import app.gift.pcs.PincodeVerifyResult;

public abstract class GiftSendListener {
    public abstract void onSendEnd();

    public abstract void onSendResponse(PincodeVerifyResult verifyResult);

    public abstract void onSendRetry();

    public abstract void onSendStart(PincodeResult result);
}
