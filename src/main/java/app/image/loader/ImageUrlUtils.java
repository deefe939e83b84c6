/*
 * Rewrites image URLs so the listed CDN hosts serve a resized copy. getSuitableImageUrl picks the
 * smallest supported width at or above the requested one. appendResizeParam then adds resize=1 and
 * dw=<width> to the query. Empty URLs, other hosts, non-http schemes and requests with no fitting
 * width are returned unchanged.
 */
package app.image.loader;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.logging.Logger;

public class ImageUrlUtils {

    public static Set<String> TRUSTED_HOSTS = new HashSet<>();
    static {
        TRUSTED_HOSTS.add("image-cdn1.example");
        TRUSTED_HOSTS.add("image-cdn2.example");
        TRUSTED_HOSTS.add("image-cdn3.example");
        TRUSTED_HOSTS.add("image-cdn4.example");
        TRUSTED_HOSTS.add("image-cdn5.example");
    }

    public static final Set<Integer> supportedWidths = new HashSet<>();
    static {
        // Since the requested width is positive when the set is searched, -1 is never picked. A
        // width above 1080 finds no candidate and leaves the URL unchanged.
        supportedWidths.addAll(Arrays.asList(-1, 1080, 720, 640, 480, 320, 240, 160, 80, 40));
    }

    public static String appendResizeParam(String url, int width) {
        if (url.contains("resize=1")) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        // Starts a query with "?" or extends an existing one with "&".
        if (!url.contains("?")) {
            sb.append("?");
        } else {
            sb.append("&");
        }
        try {
            sb.append(URLEncoder.encode("resize", "UTF-8"));
            sb.append("=").append("1");
            sb.append("&");
            if (!url.contains("dw=")){
                sb.append(URLEncoder.encode("dw", "UTF-8"));
                sb.append("=");
                sb.append(URLEncoder.encode(width + "", "UTF-8"));
            }
            // Strips the "&" left when dw was already present; for example, "...?dw=100&resize=1&"
            // becomes "...?dw=100&resize=1".
            if (sb.toString().endsWith("&")) {
                sb.delete(sb.toString().lastIndexOf("&"), sb.toString().length());
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return url;
        }

        return sb.toString();
    }

    public static final String getSuitableImageUrl(String url, int width) {


        if (TextUtils.isEmpty(url)) {
            Logger.error("HelloImageUrlUtils", "getSuitableImgUrl url cant be null!");
            return url;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        // A URL with no parsable host gives a null host, which the set does not contain, so the
        // URL is returned as is.
        if (!TRUSTED_HOSTS.contains(host)) {
            //不信任的域名不进行尺寸处理
            return url;
        }

        if (!(url.startsWith("https") || url.startsWith("http"))) {
            // non-http urls such as local files are returned unchanged
            return url;
        }

        // A non-positive width is only logged here; the code below then leaves the URL unchanged.
        if (width <= 0){
            Logger.error("HelloImageUrlUtils", "getSuitableImgUrl return width <=0");
        }
        int outWith = -1;
        if (width <= 0) {

            outWith = -1;

        }else {


            int smallDiff = Integer.MAX_VALUE;
            for (Integer integer : supportedWidths) {

                int tempDiff = Math.abs(integer - width);
                // Keeps the closest width that is not smaller than the request. For example, 500
                // considers 1080, 720 and 640 with gaps 580, 220 and 140, and picks 640.
                if (tempDiff < smallDiff && integer >= width) {
                    outWith = integer;
                    smallDiff = tempDiff;
                }
            }
        }
        if (outWith != -1 && !TextUtils.isEmpty(url)) {
            return appendResizeParam(url, outWith);
        }
        return url;
    }
}
