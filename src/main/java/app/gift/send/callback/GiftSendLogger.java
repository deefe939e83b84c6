/*
 * Builds one-line text reports about a gift send and writes them through Logger.e under TAG, for
 * subclasses to call.
 */
package app.gift.send.callback;

import app.gift.pcs.SendGiftError;
import app.logging.Logger;

import com.yy.huanju.gift.model.SendGiftRequestModel;

public abstract class GiftSendLogger {
    public static final String TAG;

    static {
        TAG = "b";
    }

    /**
     * Appends the error type, the server ack and the request model in that order; StringBuilder
     * writes a null ack or model as the text null.
     */
    public void logSendSucceed(SendGiftRequestModel sendGiftRequestModel, int sendErrorType, SendGiftError sendGiftError) {
        StringBuilder stringBuilder = new StringBuilder(" send gift succeed , failed type : ");
        stringBuilder.append(sendErrorType);
        stringBuilder.append(" server ack is : ");
        stringBuilder.append(sendGiftError);
        stringBuilder.append(" request model : ");
        stringBuilder.append(sendGiftRequestModel);
        Logger.e(TAG, stringBuilder.toString());
    }

    /**
     * Same format as logSendSucceed, with a free-text server message in place of the error type
     * and ack.
     */
    public void logServerInfo(SendGiftRequestModel sendGiftRequestModel, String serverInfo) {
        StringBuilder stringBuilder = new StringBuilder(" send gift succeed , server information : ");
        stringBuilder.append(serverInfo);
        stringBuilder.append(" request model : ");
        stringBuilder.append(sendGiftRequestModel);
        Logger.e(TAG, stringBuilder.toString());
    }
}
