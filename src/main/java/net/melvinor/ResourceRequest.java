/*
 * Carries what one resource load needs: name, URL, HTTP method, headers, redirect policy, an
 * optional page tracker and a tag map keyed by class.
 */
package net.melvinor;

import app.nimbus.report.PageLifeTracker;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.Headers;

import java.util.Map;

public final class ResourceRequest {
    public final boolean allowRedirect;

    public final String method;

    /**
     * name and url can be reassigned after construction, unlike the other fields.
     */
    public String name;
    public final Headers headers;
    public String url;
    /**
     * May be null; HttpResourceLoader then skips recording timing and cache details for this
     * request.
     */
    public final PageLifeTracker resource;

    public final Map<Class<?>, Object> tags;

    public ResourceRequest(String name, String url, String method, Headers headers, RequestOptions options, boolean allowRedirect, PageLifeTracker resource, Map tags, DefaultConstructorMarker marker) {
        this.name = name;
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.allowRedirect = allowRedirect;
        this.resource = resource;
        this.tags = tags;
    }
}
