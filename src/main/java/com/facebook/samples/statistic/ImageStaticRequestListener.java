/*
 * Listens to image pipeline requests and keeps a trace for each one in the shared
 * HttpStatisticReporter. onRequestStart stores a record with the URL and source type, producer
 * callbacks append markers such as ->[p:Name start] to its trace, and success or cancellation
 * sends the record back to the pool. On failure the record gets the exception text and stack, is
 * flattened and extended with DNS servers, time and network state, sent as an event report, and
 * then removed. Each callback returns at once for an empty request id.
 */
package com.facebook.samples.statistic;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging.Logger;
import app.net.info.NetworkUtils2;
import app.threading.SdkHelper;
import solrilin.AppUtils;
import solrilin.DeviceUtils;
import app.livestats.StatisManager;

public class ImageStaticRequestListener implements RequestListener {

    public boolean enabled = true;

    @Override
    public void onProducerStart(String reqId, String producerName) {
        if (TextUtils.isEmpty(reqId)) {
            return;
        }
        // With create true, a fresh record comes back for an unknown id, but replaceReqInfo only
        // writes ids already in the map, so that trace is not stored; for a started request this
        // updates the stored record in place.
        HttpStatisticReporter.ReqInfo info = HttpStatisticReporter.Holder.INSTANCE.getReqInfo(reqId, true);
        if (info != null) {
            info.appendTrace(AppUtils.formatString("->[p:%s start]", producerName));
            HttpStatisticReporter.Holder.INSTANCE.replaceReqInfo(reqId, info);
        }
        if (enabled) {
        }
    }

    public void g(String reqId, String producerName) {

    }

    @NonNull
    public final JSONObject mapToJson(Map<String, String> map) {
        JSONObject extras = new JSONObject();
        if (map != null && map.size() > 0) {
            Set<Map.Entry<String, String>> mapEntry = map.entrySet();
            for (Map.Entry<String, String> entry : mapEntry) {
                if (entry == null) {
                    continue;
                }
                try {
                    extras.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    Logger.e("ImageStaticRequestListe", AppUtils.formatString("mapToJson fail[k:%s,v:%s]", entry.getKey(), entry.getValue()), e);
                }
            }
        }
        return extras;
    }

    @Override
    public void onProducerFinishWithSuccess(String reqId, String producerName, Map<String, String> extras) {
        if (TextUtils.isEmpty(reqId)) {
            return;
        }
        // No record is created here, so an event for an id that was never started is ignored;
        // putReqInfo then rewrites the same object under an existing id, leaving addCount
        // unchanged.
        HttpStatisticReporter.ReqInfo info = HttpStatisticReporter.Holder.INSTANCE.getReqInfo(reqId, false);
        if (info != null) {
            info.appendTrace(AppUtils.formatString("->[p:%s success,extra:%s]", producerName, mapToJson(extras).toString()));
            HttpStatisticReporter.Holder.INSTANCE.putReqInfo(reqId, info);
        }
        if (enabled) {
        }
    }

    @Override
    public void onProducerFinishWithFailure(String reqId, String producerName, Throwable throwable, Map<String, String> extras) {
        if (TextUtils.isEmpty(reqId)) {
            return;
        }
        // As at producer start, a record created for an unknown id is not stored by the replace
        // below.
        HttpStatisticReporter.ReqInfo info = HttpStatisticReporter.Holder.INSTANCE.getReqInfo(reqId, true);
        if (info != null) {
            JSONObject throwableJson = new JSONObject();
            if (throwable != null) {
                try {
                    // An IOException with the message "timeout" gives the error text
                    // "IOException:timeout".
                    throwableJson.put("error", AppUtils.formatString("%s:%s", throwable.getClass().getSimpleName(), throwable.getMessage()));
                    throwableJson.put("error_static", Arrays.toString(throwable.getStackTrace()));
                } catch (JSONException e) {
                    Logger.e("ImageStaticRequestListe", "throwableToJson fail", e);
                }
            }
            info.appendTrace(AppUtils.formatString("->[p:%s fail,error:%s,extra:%s]", producerName, throwableJson, mapToJson(extras).toString()));
            HttpStatisticReporter.Holder.INSTANCE.replaceReqInfo(reqId, info);
        }
        if (enabled) {
        }
    }

    @Override
    public void onProducerFinishWithCancellation(String reqId, String producerName, Map<String, String> extras) {
        if (TextUtils.isEmpty(reqId)) {
            return;
        }
        HttpStatisticReporter.ReqInfo info = HttpStatisticReporter.Holder.INSTANCE.getReqInfo(reqId, false);
        if (info != null) {
            info.appendTrace(AppUtils.formatString("->[p:%s cancel,extra:%s]", producerName, mapToJson(extras).toString()));
            HttpStatisticReporter.Holder.INSTANCE.replaceReqInfo(reqId, info);
        }
        if (enabled) {
        }
    }

    @Override
    public void onProducerEvent(String reqId, String producerName, String eventName) {
        if (TextUtils.isEmpty(reqId)) {
            return;
        }
        HttpStatisticReporter.ReqInfo info = HttpStatisticReporter.Holder.INSTANCE.getReqInfo(reqId, true);
        if (info != null) {
            info.appendTrace(AppUtils.formatString("->[p:%s-e:%s]", producerName, eventName));
            HttpStatisticReporter.Holder.INSTANCE.replaceReqInfo(reqId, info);
        }
        if (enabled) {
        }
    }

    @Override
    public void onUltimateProducerReached(String reqId, String producerName, boolean successful) {

    }

    public void a(String reqId, String producerName) {
    }

    @Override
    public boolean requiresExtraMap(String reqId) {
        // Returning true asks the pipeline to build the extras maps passed to the producer
        // callbacks.
        return true;
    }

    @Override
    public void onRequestStart(ImageRequest request, Object callerContext, String reqId, boolean isPrefetch) {
        if (TextUtils.isEmpty(reqId)) {
            return;
        }
        // Any earlier record under the same id is replaced by this one.
        HttpStatisticReporter.ReqInfo reqInfo = HttpStatisticReporter.obtainReqInfo();
        reqInfo.method = "GET";
        reqInfo.url = request.getSourceUri() != null ? request.getSourceUri().toString() : null;
        // The source type is a number turned into text and stored in extras, so toMap later emits
        // it inside "extra".
        String sourceUriType = String.valueOf(request.getSourceUriType());
        HttpStatisticReporter.checkNotNull("key", "sourceUriType");
        reqInfo.extraMap.put("sourceUriType", sourceUriType);
        HttpStatisticReporter.Holder.INSTANCE.putReqInfo(reqId, reqInfo);
        if (enabled) {
        }
    }

    @Override
    public void onRequestSuccess(ImageRequest request, String reqId, boolean isPrefetch) {
        if (TextUtils.isEmpty(reqId)) {
            return;
        }
        // Success discards the record without reporting anything.
        HttpStatisticReporter.Holder.INSTANCE.removeReqInfo(reqId);
        if (enabled) {
        }
    }

    @Override
    public void onRequestFailure(ImageRequest request, String reqId, Throwable throwable, boolean isPrefetch) {
        if (TextUtils.isEmpty(reqId)) {
            return;
        }
        // For a request that never started, the record created here is not stored, so the second
        // lookup below finds nothing and nothing is reported.
        HttpStatisticReporter.ReqInfo info = HttpStatisticReporter.Holder.INSTANCE.getReqInfo(reqId, true);
        if (info != null) {
            if (throwable != null) {
                info.errorMsg = throwable.getClass().getSimpleName() + ":" + throwable.getMessage();
                info.errorExtra = Arrays.toString(throwable.getStackTrace());
            }
        }else{
            return;
        }
        /*这里上报对应的图片请求统计信息*/
        HttpStatisticReporter.checkNotEmpty("reqId", reqId);
        HttpStatisticReporter.ReqInfo reportInfo = HttpStatisticReporter.Holder.INSTANCE.getReqInfo(reqId, false);
        if (reportInfo == null) {
            return;
        }
        // toMap returns a new map, so the keys added below change only the report, not the stored
        // record.
        Map<String, String> mapReport = reportInfo.toMap();

        // Reads the DNS servers from the system properties via reflection
        ArrayList<String> dnsList = new ArrayList<>();
        // The Method for SystemProperties.get is looked up once and kept in DeviceUtils for later
        // reports; while the lookup keeps failing, it is retried on each failure report.
        if (DeviceUtils.cachedMethod == null) {
            try {
                DeviceUtils.cachedMethod = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (DeviceUtils.cachedMethod != null) {
            for (String key : DeviceUtils.DNS_PROPERTIES) {
                try {
                    String dns = (String) DeviceUtils.cachedMethod.invoke(null, key);
                    // Empty values and repeats are skipped, so keys are numbered without gaps: two
                    // distinct servers become dns0 and dns1.
                    if (dns != null && !"".equals(dns) && !dnsList.contains(dns)) {
                        dnsList.add(dns);
                    }
                } catch (Exception e) {
                    Logger.e("Utils", "get dns fail", e);
                }
            }
        } else {
            Logger.w("Utils", "get dns fail");
        }
        long timestamp_ce = System.currentTimeMillis();
        int link = SdkHelper.getLinkState();
        if (dnsList.size() > 0) {
            for (int i = 0; i < dnsList.size(); i++) {
                mapReport.put("dns" + i, dnsList.get(i));
            }
        }
        // Wall-clock time of the report, formatted by NetworkUtils2's shared date format.
        mapReport.put("action_time", NetworkUtils2.dateFormat.format(new Date(timestamp_ce)));
        mapReport.put("linkd_state", String.valueOf(link));
        mapReport.put("net_connected", String.valueOf(NetworkUtils2.isNetworkAvailable()));

        /*图片请求失败 */
        StatisManager.InstanceHolder.instance.reportEvent("0301011", mapReport);
        // Removal comes after the report and returns the record, wiped, to the pool.
        HttpStatisticReporter.Holder.INSTANCE.removeReqInfo(reqId);

    }

    @Override
    public void onRequestCancellation(String reqId) {
        if (TextUtils.isEmpty(reqId)) {
            return;
        }
        // Cancellation also discards the record without a report.
        HttpStatisticReporter.Holder.INSTANCE.removeReqInfo(reqId);
        if (enabled) {
        }
    }
}
