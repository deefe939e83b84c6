/*
 * Records which server actually answered. After the rest of the chain runs, it reads the socket
 * address of the connection's route and copies it into two response headers.
 * HEADER_REQ_SERVER_HOST gets the full socket address text and HEADER_HOST_IP gets just the IP.
 */
package app.httpdns;

import java.io.IOException;
import java.net.InetSocketAddress;

import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.internal.http.RealInterceptorChain;

public class HostHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = ((RealInterceptorChain) chain).request();
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        // The connection is read after proceed, so it is the one the response came over.
        Response response = realChain.proceed(request);
        Connection connection = realChain.connection();
        String serverHost = null;
        String hostAddress;
        Route route;
        InetSocketAddress inetSocketAddress;
        if (connection != null && (route = connection.route()) != null && (inetSocketAddress = route.socketAddress()) != null) {
            serverHost = inetSocketAddress.toString();
            hostAddress = inetSocketAddress.getAddress().getHostAddress();
        } else {
            // When the connection, route or socket address is missing, serverHost stays null and
            // the response is returned unchanged.
            hostAddress = null;
        }
        // Tags the response with the server address it came from
        if (serverHost != null) {
            Response.Builder builder = response.newBuilder();
            builder.header("HEADER_REQ_SERVER_HOST", serverHost);
            builder.header("HEADER_HOST_IP", hostAddress);
            response = builder.build();
        }
        return response;
    }
}
