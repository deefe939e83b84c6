package app.stat.report.page;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceStat extends StatBase {
    public final String pageUrl;
    public final String reportCode;
    public final String resUrl;
    public final String reqMethod;
    public int intercept;
    public int netDelegate;
    public String replacedResUrl;
    public String replacedPageUrl;
    public String errorMsg;
    public int statusCode;
    public boolean hitCache;
    /** Set when the web client's anti mode handles the request; only such stats are reported. */
    public boolean reportable;

    /**
     * Bits of defaultsMask pick defaults: 4 sets reqMethod to GET, 0x10 and 0x20 zero intercept
     * and netDelegate, and 0x100 forces statusCode 200. For example, a mask of 0x104 gives GET and
     * 200.
     */
    public ResourceStat(int pageId, String resUrl, String reqMethod, String pageUrl, int intercept, int netDelegate, String replacedResUrl, String replacedPageUrl, int statusCode, String errorMsg, boolean hitCache, int defaultsMask) {
        super(pageId);
        // each set bit of defaultsMask replaces the matching argument with its default
        if ((defaultsMask & 4) != 0) {
            reqMethod = "GET";
        }
        this.resUrl = resUrl;
        this.reqMethod = reqMethod;
        this.pageUrl = pageUrl;
        this.intercept = (defaultsMask & 0x10) != 0 ? 0 : intercept;
        this.netDelegate = (defaultsMask & 0x20) != 0 ? 0 : netDelegate;
        // The field starts as resUrl or pageUrl when bit 0x40 or 0x80 is set, and as the
        // replacedResUrl or replacedPageUrl argument otherwise.
        this.replacedResUrl = (defaultsMask & 0x40) != 0 ? resUrl : replacedResUrl;
        this.replacedPageUrl = (defaultsMask & 0x80) != 0 ? pageUrl : replacedPageUrl;
        this.statusCode = (defaultsMask & 0x100) != 0 ? 200 : statusCode;
        // errorMsg starts as the argument and may be assigned later through the public field.
        this.errorMsg = errorMsg;
        this.hitCache = (defaultsMask & 0x400) != 0 ? false : hitCache;
        this.reportCode = "05304023";
    }

    @Override // app.stat.report.page.StatBase
    public String getReportCode() {
        return this.reportCode;
    }

    @Override // app.stat.report.page.StatBase
    public void fillParams(Map<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        String resUrlValue = this.resUrl;
        if (resUrlValue == null) {
            resUrlValue = "null";
        }
        map.put("res_url", resUrlValue);
        String pageUrlValue = this.pageUrl;
        if (pageUrlValue == null) {
            pageUrlValue = "null";
        }
        map.put("page_url", pageUrlValue);
        String reqMethodValue = this.reqMethod;
        if (reqMethodValue == null) {
            reqMethodValue = "null";
        }
        map.put("req_method", reqMethodValue);
        map.put("intercept", String.valueOf(this.intercept));
        map.put("net_delegate", String.valueOf(this.netDelegate));
        String replacedResUrlValue = this.replacedResUrl;
        if (replacedResUrlValue == null) {
            replacedResUrlValue = "null";
        }
        map.put("replaced_res_url", replacedResUrlValue);
        String replacedPageUrlValue = this.replacedPageUrl;
        if (replacedPageUrlValue == null) {
            replacedPageUrlValue = "null";
        }
        map.put("replaced_page_url", replacedPageUrlValue);
        map.put("status_code", String.valueOf(this.statusCode));
        // A missing error message is sent as an empty string, unlike the other fields, which send
        // "null".
        String errorMsgValue = this.errorMsg;
        if (errorMsgValue == null) {
            errorMsgValue = "";
        }
        map.put("error_msg", errorMsgValue);
    }
}
