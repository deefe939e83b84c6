/*
 * Holds a message whose content text carries a single send sequence number as JSON behind a fixed
 * prefix. The setter writes the number into content, and the getter parses it back on demand and
 * caches it in mReadMessageSendSeq.
 */
package sg.bigo.sdk.message.datatype;

import android.text.TextUtils;

import app.util.CommonUtils;
import app.log.Log2;

import org.json.JSONException;
import org.json.JSONObject;

public class BigoReadMessage extends BigoMessage {

    private static final String CONTENT_PREFIX = "/{rmread:";
    public static final String RM_READ = "/{rmread";

    private static final String JSON_KEY_SEND_SEQ = "sendSeq";

    public static final String TAG = "BigoReadMessage";

    /**
     * Cache for the parsed sequence. 0 means not parsed yet, so a real value of 0 is parsed again
     * on every get call.
     */
    private long mReadMessageSendSeq = 0L;

    public BigoReadMessage() {
        super(TYPE_READ);
    }

    /**
     * Content without the prefix is parsed as bare JSON. For example,
     * "/{rmread:{\"sendSeq\":\"42\"}}" gives "{\"sendSeq\":\"42\"}" and then 42. A missing or
     * non-numeric sendSeq makes Long.valueOf throw, which is logged and leaves the result at 0.
     */
    public long getReadMessageSendSeq() {
        if (mReadMessageSendSeq != 0L) {
            return mReadMessageSendSeq;
        }

        if (msgType != 10) {
            CommonUtils.appendAndLog(CommonUtils.newBuilderStr("BigoReadMessage, not a read message type:"), Integer.valueOf(msgType), "imsdk-message");
            return mReadMessageSendSeq;
        }

        if (TextUtils.isEmpty(content)) {
            Log2.error("imsdk-message", "BigoReadMessage, getReadMessageSendSeq: empty text");
            return mReadMessageSendSeq;
        }

        String jsonStr = content;
        if (content.indexOf(CONTENT_PREFIX) == 0) {
            jsonStr = content.substring(CONTENT_PREFIX.length());
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            mReadMessageSendSeq = Long.valueOf(jsonObject.optString(JSON_KEY_SEND_SEQ)).longValue();
        } catch (JSONException e) {
            Log2.errorWithThrowable("imsdk-message", "BigoReadMessage, parse: parse failed: ", e);
        } catch (Exception e) {
            Log2.errorWithThrowable("imsdk-message", "BigoReadMessage, parse: parse failed: ", e);
        }

        return mReadMessageSendSeq;
    }

    public void setReadMessageSendSeq(long sendSeq) {
        mReadMessageSendSeq = sendSeq;
        JSONObject contentJson = new JSONObject();
        try {
            // The number is stored as a JSON string, which matches the optString read in
            // getReadMessageSendSeq.
            contentJson.put(JSON_KEY_SEND_SEQ, String.valueOf(mReadMessageSendSeq));
        } catch (JSONException e) {
            Log2.error("imsdk-message", "BigoReadMessage, setReadMessageSendSeq: compose json failed, ".concat(String.valueOf(e)));
        }
        content = CommonUtils.newBuilderStr(CONTENT_PREFIX).append(contentJson.toString()).toString();
    }
}
