/*
 * Wraps every request in a statistics mark from SdkHelper.markHttpRequest and closes it with a
 * ProtoStatisticManager report chosen by outcome. GET requests are classified by URL through
 * uriCache, and POST requests by the tag hash that HttpUploader stores in codeCache; any other
 * request keeps key 0. After proceeding, transport errors are reported as timeout or canceled and
 * rethrown. A response is reported as an event, except an upload without code 200, which counts as
 * a timeout.
 */
package app.httpdns;

import android.os.SystemClock;
import android.text.TextUtils;

import app.logging.Logger;
import app.threading.SdkHelper;
import app.report3.ProtoStatisticManager;

import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

public class StatInterceptor implements okhttp3.Interceptor {
    @Override
    public Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String uri = request.url().toString();
        SystemClock.uptimeMillis();

        int key = 0;
        // Unknown GET URLs are first registered as TYPE_DEFAULT, so a URL seen for the first time
        // is marked as default below.
        if (TextUtils.equals("GET", request.method())) {
            // 未登记的 uri 按默认类型登记
            ProtoStatisticManager manager = ProtoStatisticManager.getInstance();
            if (!TextUtils.isEmpty(uri) && manager.uriCache.get(uri) == null) {
                manager.uriCache.put(uri, ProtoStatisticManager.TYPE_DEFAULT);
            }
            ProtoStatisticManager current = ProtoStatisticManager.getInstance();
            if (!TextUtils.isEmpty(uri)) {
                Object type = current.uriCache.get(uri);
                // Only TRACK_START requests also record their uptime start under the returned key.
                // startTimes is locked because requests may be intercepted concurrently.
                if (type == ProtoStatisticManager.TYPE_TRACK_START) {
                    key = SdkHelper.markHttpRequest(ProtoStatisticManager.TYPE_TRACK_START, 30000L);
                    long startTime = SystemClock.uptimeMillis();
                    synchronized (current.startTimes) {
                        current.startTimes.put(key, startTime);
                    }
                } else if (type == ProtoStatisticManager.TYPE_NORMAL) {
                    key = SdkHelper.markHttpRequest(ProtoStatisticManager.TYPE_NORMAL, 30000L);
                } else if (type == ProtoStatisticManager.TYPE_DEFAULT) {
                    key = SdkHelper.markHttpRequest(ProtoStatisticManager.TYPE_DEFAULT, 30000L);
                }
            }
        } else if (TextUtils.equals("POST", request.method())) { // 所有post发送请求都来这里
            ProtoStatisticManager mstat = ProtoStatisticManager.getInstance();
            Object tag = request.tag();
            // Matches the key written by HttpUploader.uploadImageWithThumbImpl: the tag's
            // hashCode, or the request's own when untagged. Only TYPE_UPLOAD gets a mark, with a
            // 300000 ms limit against 30000 ms for GETs.
            Integer code = mstat.codeCache.get(tag != null ? tag.hashCode() : request.hashCode());
            if (code != null) {
                if (code.equals(ProtoStatisticManager.TYPE_UPLOAD)) {
                    key = SdkHelper.markHttpRequest(ProtoStatisticManager.TYPE_UPLOAD, 300000);
                }
            }
        }

        ProtoStatisticManager mstat = ProtoStatisticManager.getInstance();
        Object tag = request.tag();
        // Looked up again for every method, so isUpload also drives the logging and the choice of
        // report below.
        Integer code = mstat.codeCache.get(tag != null ? tag.hashCode() : request.hashCode());
        boolean isUpload = code != null && code.equals(ProtoStatisticManager.TYPE_UPLOAD);

        Response responseData;
        try {
            responseData = chain.proceed(request);
        } catch (Exception ex) {
            // Timeout, unknown-host and SSL errors count as timeouts; any other exception is
            // reported as canceled.
            boolean isBaseAppException = !(ex instanceof SocketTimeoutException
                    || ex instanceof UnknownHostException
                    || ex instanceof SSLException);
            if (isBaseAppException) {
                ProtoStatisticManager.getInstance().reportCanceled(key);
                if (isUpload) {
                    Logger.debug("HttpLog", "<-- Canceled " + uri + ", " + ex.getClass() + ":" + ex.getMessage() + ",err:" + HttpHelpUtil.getErrorCode(ex));
                }
            } else {
                if (isUpload) {
                    Logger.warn("HttpLog", "<-- Error " + uri + ", " + ex.getClass() + ":" + ex.getMessage() + ",err:" + HttpHelpUtil.getErrorCode(ex));
                }
                ProtoStatisticManager.getInstance().reportTimeout(key);
            }
            // Rethrown so the call still fails for its caller. Precise rethrow lets this compile
            // under throws IOException.
            throw ex;
        }

        if (isUpload) {
            // For uploads only 200 counts as success, so a 201 or a 500 is reported as a timeout.
            // Other requests report an event for any status.
            if (responseData.code() != 200) {
                ProtoStatisticManager.getInstance().reportTimeout(key);
                Logger.debug("HttpLog", "uploadHeadIcon error code :" + responseData.code());
            } else {
                ProtoStatisticManager.getInstance().reportEvent(key);
            }
        } else {
            ProtoStatisticManager.getInstance().reportEvent(key);
        }

        return responseData;
    }
}
