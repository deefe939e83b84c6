/*
 * Receives send acks pushed for a MessageSender and turns each server result code into a byte
 * status. The code is handed, with the ack's send sequence id, timestamp and raw result code, to
 * postSendResult. The nested ifs and switches act as one lookup table: six single codes are tested
 * first, then consecutive code ranges are matched in nested switches. Code 201 produces no result
 * at all. Any other code that matches nothing gets status 4 and a warning log.
 */
package sg.bigo.sdk.message.service;

import app.log.Log2;
import k0.a.x.e.message.MessageSender;
import k0.a.x.e.message.proto.SendMessageResponse;

import app.util.CommonUtils;

import sg.bigo.svcapi.PushCallBack;

public class Sender$1 extends PushCallBack<SendMessageResponse> {
    /**
     * Sender that receives every mapped result; fixed at construction.
     */
    public final MessageSender outer;

    public Sender$1(MessageSender snd) {
        super();
        this.outer = snd;
    }

    @Override
    public void onPush(SendMessageResponse res) {
        MessageSender messageSender = this.outer;
        res.toString();
        short resCode = res.resCode;
        // Codes tested before any switch: 310 gives 19, 311 gives 18, 313 gives 21, 314 gives 22,
        // 331 gives 40 and 1311 gives 34, each in the matching else branch below.
        if (resCode != 310) {
            if (resCode != 311) {
                if (resCode != 313) {
                    if (resCode != 314) {
                        if (resCode != 331) {
                            if (resCode != 1311) {
                                // Reached only when resCode is none of 310, 311, 313, 314, 331 or
                                // 1311; each nested default tries the next group of codes.
                                switch (resCode) {
                                    // 200 and 202 both map to status 3.
                                    case 200:
                                        messageSender.postSendResult(res.sendSeqId, (byte) 3, res.timestamp, resCode);
                                        return;
                                    case 201:
                                        // 201 leaves the switch and falls off the end of the if
                                        // chain, so postSendResult is not called and nothing is
                                        // logged for this ack.
                                        break;
                                    case 202:
                                        messageSender.postSendResult(res.sendSeqId, (byte) 3, res.timestamp, resCode);
                                        return;
                                    default:
                                        // Codes 301 to 306 map to 9, 10, 13, 14, 15 and 20 in that
                                        // order.
                                        switch (resCode) {
                                            case 301:
                                                messageSender.postSendResult(res.sendSeqId, (byte) 9, res.timestamp, resCode);
                                                return;
                                            case 302:
                                                messageSender.postSendResult(res.sendSeqId, (byte) 10, res.timestamp, resCode);
                                                return;
                                            case 303:
                                                messageSender.postSendResult(res.sendSeqId, (byte) 13, res.timestamp, resCode);
                                                return;
                                            case 304:
                                                messageSender.postSendResult(res.sendSeqId, (byte) 14, res.timestamp, resCode);
                                                return;
                                            case 305:
                                                messageSender.postSendResult(res.sendSeqId, (byte) 15, res.timestamp, resCode);
                                                return;
                                            case 306:
                                                messageSender.postSendResult(res.sendSeqId, (byte) 20, res.timestamp, resCode);
                                                return;
                                            default:
                                                // 360, 361 and 362 map to 26, 27 and 28, the same
                                                // statuses that 1304, 1307 and 1308 get below.
                                                switch (resCode) {
                                                    case 360:
                                                        messageSender.postSendResult(res.sendSeqId, (byte) 26, res.timestamp, resCode);
                                                        return;
                                                    case 361:
                                                        messageSender.postSendResult(res.sendSeqId, (byte) 27, res.timestamp, resCode);
                                                        return;
                                                    case 362:
                                                        messageSender.postSendResult(res.sendSeqId, (byte) 28, res.timestamp, resCode);
                                                        return;
                                                    default:
                                                        // 400 and 401 map to 16 and 17, while 402 maps to
                                                        // 23.
                                                        switch (resCode) {
                                                            case 400:
                                                                messageSender.postSendResult(res.sendSeqId, (byte) 16, res.timestamp, resCode);
                                                                return;
                                                            case 401:
                                                                messageSender.postSendResult(res.sendSeqId, (byte) 17, res.timestamp, resCode);
                                                                return;
                                                            case 402:
                                                                messageSender.postSendResult(res.sendSeqId, (byte) 23, res.timestamp, resCode);
                                                                return;
                                                            default:
                                                                // 1302, 1303 and 1304 map to 24, 25 and 26.
                                                                switch (resCode) {
                                                                    case 1302:
                                                                        messageSender.postSendResult(res.sendSeqId, (byte) 24, res.timestamp, resCode);
                                                                        return;
                                                                    case 1303:
                                                                        messageSender.postSendResult(res.sendSeqId, (byte) 25, res.timestamp, resCode);
                                                                        return;
                                                                    case 1304:
                                                                        messageSender.postSendResult(res.sendSeqId, (byte) 26, res.timestamp, resCode);
                                                                        return;
                                                                    default:
                                                                        // 1307, 1308 and 1309 map to 27, 28 and 29; 1305,
                                                                        // 1306 and 1310 are not listed and end in the
                                                                        // default.
                                                                        switch (resCode) {
                                                                            case 1307:
                                                                                messageSender.postSendResult(res.sendSeqId, (byte) 27, res.timestamp, resCode);
                                                                                return;
                                                                            case 1308:
                                                                                messageSender.postSendResult(res.sendSeqId, (byte) 28, res.timestamp, resCode);
                                                                                return;
                                                                            case 1309:
                                                                                messageSender.postSendResult(res.sendSeqId, (byte) 29, res.timestamp, resCode);
                                                                                return;
                                                                            default:
                                                                                // Unmatched codes, e.g. 203 or 1305, still report
                                                                                // status 4 before the warning, so the sender always
                                                                                // hears about them.
                                                                                messageSender.postSendResult(res.sendSeqId, (byte) 4, res.timestamp, resCode);
                                                                                Log2.w("imsdk-message", CommonUtils.newBuilderStr("Sender, MsgSender unrecognized send ack ").append((int) res.resCode).toString());
                                                                                return;
                                                                        }
                                                                }
                                                        }
                                                }
                                        }
                                }
                            } else {
                                // Only 1311 reaches this branch.
                                messageSender.postSendResult(res.sendSeqId, (byte) 34, res.timestamp, resCode);
                            }
                        } else {
                            messageSender.postSendResult(res.sendSeqId, (byte) 40, res.timestamp, resCode);
                        }
                    } else {
                        messageSender.postSendResult(res.sendSeqId, (byte) 22, res.timestamp, resCode);
                    }
                } else {
                    messageSender.postSendResult(res.sendSeqId, (byte) 21, res.timestamp, resCode);
                }
            } else {
                messageSender.postSendResult(res.sendSeqId, (byte) 18, res.timestamp, resCode);
            }
        } else {
            // Only 310 reaches this branch; the else branches above it run from the innermost test
            // outward.
            messageSender.postSendResult(res.sendSeqId, (byte) 19, res.timestamp, resCode);
        }
    }
}
