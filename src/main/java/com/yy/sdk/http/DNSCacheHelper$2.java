/*
 * Gathers the host names known to the DNS cache: the in-memory host set plus every key stored in
 * shared preferences, minus three keys that are not hosts. If any names remain, it sends one
 * GetHostReq covering all of them. The response callback checks the result code and converts the
 * front and back host-to-IP maps. It then hands those maps, with the client's cached remote IP, to
 * the HTTP service's saveCache. A timeout is ignored, with no retry.
 */
package com.yy.sdk.http;

import android.content.SharedPreferences;

import app.threading.SdkHelper;
import app.host.GetHostReq;
import app.host.GetHostRsp;
import app.callbacks.RennoRexUtils;
import app.logging.Logger;
import app.util.CommonUtils;
import app.core.AppVersion2;
import service.module.ModuleRegistry;
import service.http.HttpService;
import app.httpdns.cache.HttpDnsCache;
import app.ipc.client.ProtoSourceHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import sg.bigo.svcapi.RequestCallback;

/**
 * Requests the IPs of all known and cached host names and hands them to the HTTP service.
 */
public class DNSCacheHelper$2 implements Runnable {
    @Override
    public void run() {
        SharedPreferences prefs = HttpDnsCache.getPrefs();
        Set<String> allHostNames = new HashSet<>();
        // The set merges both sources, so a host that is both in memory and stored in preferences
        // is requested only once.
        allHostNames.addAll(HttpDnsCache.hostSet);
        Map<String, ?> all = HttpDnsCache.readAll(prefs);

        if (all == null) {
            Logger.log("HttpDns", "getAllHostNames all == null from sp");
        } else {
            // Every preference key is taken as a host name here, so the keys that are not hosts
            // must be removed next or they would be sent as domains.
            allHostNames.addAll(all.keySet());
            allHostNames.remove("cache_fetched_time");
            allHostNames.remove("force_fetch_flag");
            allHostNames.remove("version_flag");
        }

        // With nothing to resolve, no request is sent.
        if (allHostNames.isEmpty()) {
            return;
        }

        GetHostReq req = new GetHostReq();
        req.appId = 18;
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.uid = RennoRexUtils.getUid();
        req.clientIP = RennoRexUtils.getCachedRemoteInt();
        req.clientVersionCode = AppVersion2.getVersionCode();
        Collections.addAll(req.domains,
                allHostNames.toArray(new String[allHostNames.size()]));
        ProtoSourceHelper.getInstance().send(req, new RequestCallback<GetHostRsp>() {
            @Override
            public void onTimeout() {

            }

            @Override
            public void onResponse(GetHostRsp resp) {
                // Any result code other than 200 is logged and nothing is saved.
                if (resp.resCode != 200) {
                    CommonUtils.logBuilderInt(CommonUtils.newBuilderStr("PGetHostRsp fail. "), resp.resCode, "HttpDns_DNSCacheHelper");
                    return;
                }
                boolean back2IpNull = resp.backHost2Ips == null || resp.backHost2Ips.size() <= 0;
                boolean front2IpNull = resp.frontHosts2Ips == null || resp.frontHosts2Ips.size() <= 0;
                // These checks only log; the code still goes on to convert the maps and call
                // saveCache.
                if (back2IpNull && front2IpNull) {
                    Logger.log("HttpDns_DNSCacheHelper", "handleGetHostRes backHost2Ips and frontHosts2Ips both is null or size is 0");
                }
                Map<String, ArrayList<Integer>> back = SdkHelper.convertIntegerListMap(resp.backHost2Ips);
                Map<String, ArrayList<Integer>> front = SdkHelper.convertIntegerListMap(resp.frontHosts2Ips);
                if (front.isEmpty() && back.isEmpty()) {
                    Logger.log("HttpDns_DNSCacheHelper", "no valid data.");
                }
                // The client IP is read again at response time rather than reusing the value
                // placed in the request.
                int myIP = RennoRexUtils.getCachedRemoteInt();
                ModuleRegistry.getModule(HttpService.class).saveCache(front, back, myIP);
            }
        });
    }
}
