/*
 * Sends one LBS request over HTTP or HTTPS instead of a socket link. run() marshals the
 * operation's message, frames it with a random salt and a short header, and RC4-encrypts
 * everything after the salt. It then wraps the frame in a signed JSON body and posts it
 * asynchronously with OkHttp. The callback decodes the JSON reply, unmarshals its payload into the
 * operation's request object and passes it to checkResponse. Failure paths after the post record a
 * result code in SessionStatManager under the operation's lbsKey and call finishOperation with the
 * transport type.
 */
package app.lbs;

import android.text.TextUtils;
import android.util.Base64;

import app.core3.AppConfig;
import app.core3.ProtoMessage;
import sg.bigo.sdk.stat.util.MD5Utils;
import app.log.Log2;
import app.logging.Logger;
import app.push.util.Rc4Cipher;

import k0.a.x.session.stat.SessionStat;
import k0.a.x.session.stat.SessionStatManager;

import okhttp3.RequestBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.MediaType;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.misc.AppUtils;
import sg.bigo.sdk.exchangekey.SignUtil;
import sg.bigo.sdk.network.overwall.OverwallManager;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Each instance handles one request; the boolean picks the scheme and the type byte reported to
 * finishOperation, 3 for HTTPS and 2 for HTTP.
 */
public class HttpLbsTask implements Runnable {

    private static final String TAG = "lorlator-net-lbs";

    /**
     * Supplies the session id that is sent as extra and signed, and the config whose uid goes into
     * fromUid.
     */
    public final LbsSession manager;
    /**
     * Provides the message to send, the object the reply is unmarshalled into, the lbsKey for
     * statistics, and the check and finish hooks.
     */
    public final LbsOperation request;
    public final boolean https;

    public HttpLbsTask(LbsSession manager, LbsOperation request, boolean https) {
        this.manager = manager;
        this.request = request;
        this.https = https;
    }

    @Override
    public void run() {
        ProtoMessage msg = this.request.createRequest();
        Log2.debug(TAG, new StringBuilder("executeWithHttp https? ").append(this.https).append(" uri: ").append(msg.uri() >> 8).append("|").append(msg.uri() & 0xff).append(", seq: ").append(msg.seq()).toString());
        // Frame layout, little-endian: 4-byte random salt, 4-byte length, 4-byte uri, 2-byte
        // field, then the message. The 10 added to size covers length, uri and that field but not
        // the salt; a 20-byte message gives a 34-byte buffer whose length field holds 30.
        ByteBuffer bb = ByteBuffer.allocate((msg.size() + 4) + 10);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        bb.putInt(new SecureRandom().nextInt());
        bb.putInt(msg.size() + 10);
        bb.putInt(msg.uri());
        bb.putShort((short) 200);
        msg.marshall(bb);
        // flip sets limit to the bytes written, so limit is the frame size from here on. get
        // advances position to 4, but the crypt below addresses the backing array by absolute
        // offset and is unaffected.
        bb.flip();
        byte[] salt = new byte[4];
        bb.get(salt);
        // encrypt everything after the 4-byte salt
        new Rc4Cipher(salt).crypt(bb.array(), 4, bb.limit() - 4);
        // Final so the anonymous callback can pass it to finishOperation.
        final int type = this.https ? 3 : 2;
        String url = null;
        // Outside the overseas region a fixed gateway URL is used. Inside it, the URL comes from
        // the OverwallManager matched config: getHttpUrl for HTTP, getHttpUrls for HTTPS.
        if (!this.https) {
            if (!AppConfig.getInstance().isOverseasRegion()) {
                url = "http://gateway.example/http-proxy";
            } else {
                url = OverwallManager.getInstance().getMatchedConfigItem().getHttpUrl();
                if (url == null) {
                    url = null;
                }
            }
        } else if (!AppConfig.getInstance().isOverseasRegion()) {
            url = "https://gateway.example/http-proxy";
        } else {
            url = OverwallManager.getInstance().getMatchedConfigItem().getHttpUrls();
            if (url == null) {
                url = null;
            }
        }
        // A null or empty URL ends the operation at once, before any client is built and without a
        // statistics entry.
        if (TextUtils.isEmpty(url)) {
            Log2.error(TAG, "execute httpLbs url is empty");
            this.request.finishOperation((byte) type, true);
            return;
        }
        // A new client per request, with 15 s connect and 20 s read and write timeouts; expiry of
        // any of them arrives in onFailure.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(15L, timeUnit);
        builder.readTimeout(20L, timeUnit);
        builder.writeTimeout(20L, timeUnit);
        OkHttpClient client = builder.build();
        JSONObject postData = new JSONObject();
        try {
            // Flag 0 is Android's Base64 DEFAULT, which wraps lines; the text covers the whole
            // frame up to limit, salt included.
            String base64Body = Base64.encodeToString(bb.array(), 0, bb.limit(), 0);
            long timestamp = System.currentTimeMillis();
            String sessionId = this.manager.sessionId;
            StringBuilder stringBuilder = new StringBuilder();
            // The uri goes out as high part and low byte, so 0x1234 becomes "18|52".
            stringBuilder.append(msg.uri() >> 8);
            stringBuilder.append("|");
            stringBuilder.append(msg.uri() & 0xff);
            postData.put("uri", stringBuilder.toString());
            postData.put("body", base64Body);
            postData.put("fromUid", String.valueOf(this.manager.config.getUid()));
            postData.put("ts", String.valueOf(timestamp));
            postData.put("sign_ver", String.valueOf(SignUtil.getSignVersion()));
            postData.put("extra", sessionId);
            // seq as an unsigned 32-bit value
            postData.put("key", String.valueOf(Long.toString(msg.seq() & 0xffffffffL)));
            // The signature covers the base64 body, the timestamp string and the session id
            // concatenated, so all three must equal the values put above.
            postData.put("sign", MD5Utils.bytesToHexString(SignUtil.sign2((base64Body + String.valueOf(timestamp) + sessionId).getBytes("utf-8"))));
        } catch (JSONException e) {
            Log2.error(TAG, "executeWithHttp JsonException", e);
        } catch (UnsupportedEncodingException e2) {
            Log2.error(TAG, "executeWithHttp EncodingException", e2);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), postData.toString());
        url = AppUtils.toBigoUrlIfHttp(url);
        Request.Builder builder2 = new Request.Builder();
        builder2.url(url);
        builder2.method("POST", body);
        Request httpRequest = builder2.build();
        // mark the start of the http lbs request in the session statistics
        SessionStatManager statManager = SessionStatManager.getInstance();
        String lbsKey = this.request.lbsKey;
        int uri = msg.uri();
        boolean isHttps = this.https;
        // Statistics are touched only when a session stat already exists for this lbsKey.
        SessionStat stat = statManager.sessions.get(lbsKey);
        if (stat != null) {
            // 101 tags an HTTP attempt and 102 an HTTPS one; a missing tag gets a new stat entry.
            int statType = isHttps ? 102 : 101;
            if (stat.netTag == null) {
                stat.netTag = statManager.addLbsStat(lbsKey, (byte) statType, null);
            }
            SessionStat.StatItem item = stat.itemsByStep.get(stat.netTag);
            // If the tagged item belongs to a different step, a fresh entry of this step replaces
            // the tag and is looked up again.
            if (item != null && item.step != statType) {
                String itemKey = stat.netTag = statManager.addLbsStat(lbsKey, (byte) statType, null);
                item = stat.itemsByStep.get(itemKey);
            }
            if (item == null) {
                Logger.error("SessionStatManager", "markHttpLbsStart got null statItem");
            } else {
                int uriHigh = uri >> 8;
                // Stores the high part of the uri when it is positive, else the whole value:
                // 0x1234 stores 18, and 0x00ff stores 255.
                item.uri = uriHigh > 0 ? (short) uriHigh : (short) uri;
            }
        }
        OkHttpClient compatHttpClient = client;
        // enqueue returns at once; both callbacks run later on OkHttp's dispatcher threads.
        compatHttpClient.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call httpCall, IOException exception) {
                StringBuilder sb = new StringBuilder();
                sb.append("executeWithHttp https? ");
                sb.append(HttpLbsTask.this.https);
                sb.append(" onFailure exception uri: ");
                sb.append(msg.uri() >> 8);
                sb.append("|");
                sb.append(msg.uri() & 0xff);
                sb.append(", seq: ");
                sb.append(msg.seq());
                Log2.error(HttpLbsTask.TAG, sb.toString(), exception);
                // A network failure or timeout is recorded as result code 13.
                SessionStatManager.getInstance().markLbsResult(HttpLbsTask.this.request.lbsKey, 13, "");
                HttpLbsTask.this.request.finishOperation((byte) type, true);
            }

            @Override
            public void onResponse(Call httpCall, Response response) throws IOException {
                StringBuilder sb;
                // A non-2xx or bodiless response records the HTTP status and closes any body
                // before finishing.
                if (!response.isSuccessful() || response.body() == null) {
                    SessionStatManager.getInstance().markLbsResult(HttpLbsTask.this.request.lbsKey, response.code(), "");
                    Log2.error(HttpLbsTask.TAG, new StringBuilder("executeWithHttp https? ").append(HttpLbsTask.this.https).append(" onResponse but failed, code ").append(response.code()).append(", seq: ").append(msg.uri() >> 8).append("|").append(msg.uri() & 0xff).append(", seq: ").append(msg.seq()).toString());
                    if (response.body() != null) {
                        response.body().close();
                    }
                    HttpLbsTask.this.request.finishOperation((byte) type, true);
                    return;
                }
                sb = new StringBuilder();
                sb.append("executeWithHttp https? ");
                sb.append(HttpLbsTask.this.https);
                sb.append(" onResponse code: ");
                sb.append(response.code());
                sb.append(", uri: ");
                sb.append(msg.uri() >> 8);
                sb.append("|");
                sb.append(msg.uri() & 0xff);
                sb.append(", seq: ");
                sb.append(msg.seq());
                Log2.debug(HttpLbsTask.TAG, sb.toString());
                // OkHttp's string() reads the whole body and closes it, so the body is consumed
                // only here.
                String resultStr = response.body().string();
                try {
                    JSONObject result = new JSONObject(resultStr);
                    String codeStr = result.optString("code");
                    // A missing code counts as success, 0.
                    int code = TextUtils.isEmpty(codeStr) ? 0 : Integer.valueOf(codeStr).intValue();
                    String error = result.optString("error");
                    String result2 = result.optString("result");
                    // Success needs all three at once: code 0, empty error and a non-empty result.
                    if (code == 0 && TextUtils.isEmpty(error) && !TextUtils.isEmpty(result2)) {
                        byte[] buff = Base64.decode(result2, 0);
                        ProtoMessage resp = HttpLbsTask.this.request.getRequest();
                        ByteBuffer data = ByteBuffer.wrap(buff);
                        data.order(ByteOrder.LITTLE_ENDIAN);
                        try {
                            resp.unmarshall(data);
                        } catch (InvalidProtocolData e) {
                            Log2.error(HttpLbsTask.TAG, "handleHttpRawRes failed", e);
                            resp = null;
                        }
                        // If checkResponse rejects the reply, the code and raw result are recorded
                        // and the operation finishes. If it accepts, this method does nothing
                        // more.
                        if (!HttpLbsTask.this.request.checkResponse(resp)) {
                            SessionStatManager.getInstance().markLbsResult(HttpLbsTask.this.request.lbsKey, code, result2);
                            HttpLbsTask.this.request.finishOperation((byte) type, true);
                            return;
                        }
                        return;
                    }
                    // A non-zero code, error text or empty result records the code with the error
                    // text, then finishes.
                    SessionStatManager.getInstance().markLbsResult(HttpLbsTask.this.request.lbsKey, code, error);
                    HttpLbsTask.this.request.finishOperation((byte) type, true);
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("executeWithHttp https? ");
                    stringBuilder.append(HttpLbsTask.this.https);
                    stringBuilder.append(" onResponse not success seq: ");
                    stringBuilder.append(msg.uri() >> 8);
                    stringBuilder.append("|");
                    stringBuilder.append(msg.uri() & 0xff);
                    stringBuilder.append(", seq: ");
                    stringBuilder.append(msg.seq());
                    stringBuilder.append(", result is ");
                    stringBuilder.append(resultStr);
                    Log2.error(HttpLbsTask.TAG, stringBuilder.toString());
                } catch (JSONException e2) {
                    // An unparseable body is recorded as result code 15 with the raw text.
                    SessionStatManager.getInstance().markLbsResult(HttpLbsTask.this.request.lbsKey, 15, resultStr);
                    sb = new StringBuilder();
                    sb.append("executeWithHttp https? ");
                    sb.append(HttpLbsTask.this.https);
                    sb.append(" onResponse met JSONExcepiton seq: ");
                    sb.append(msg.uri() >> 8);
                    sb.append("|");
                    sb.append(msg.uri() & 0xff);
                    sb.append(", seq: ");
                    sb.append(msg.seq());
                    sb.append(", result is ");
                    sb.append(resultStr);
                    Log2.error(HttpLbsTask.TAG, sb.toString(), e2);
                    HttpLbsTask.this.request.finishOperation((byte) type, true);
                }
            }
        });
    }
}
