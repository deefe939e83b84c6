/*
 * Builds a new list of four interceptors on every call, in a fixed order with
 * ExceptionProtectInterceptor first and StatInterceptor last; the returned list is never null.
 */
package app.httpdns;

import androidx.annotation.Nullable;

import okhttp3.Interceptor;

import java.util.LinkedList;
import java.util.List;

public class InterceptorFactory {

    @Nullable
    public List<Interceptor> getInterceptors() {
        List<Interceptor> list = new LinkedList<>();
        list.add(new ExceptionProtectInterceptor());
        // DNS解析统计拦截器
        list.add(new DnsStatsInterceptor());
        list.add(new HttpAutoSwitchInterceptor());
        list.add(new StatInterceptor());
        return list;
    }
}
