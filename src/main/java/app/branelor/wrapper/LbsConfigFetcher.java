/*
 * Downloads an encrypted load-balancing configuration from the first supplied URL, decrypts it
 * into JSON and feeds its address lists to the native downloader callback. downloadEncryptConfig
 * reads the whole response body and hands it to decodeConfig, which applies Base64 and then AES
 * through MiscUtils. If a JSONObject comes back, it walks three optional sections in order:
 * ip_list, url_list and proxy_list. Each section reaches the callback only when it yields usable
 * entries, and errors are printed and swallowed, so the caller sees some callbacks or none.
 */
package app.branelor.wrapper;

import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.crash.core.MiscUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import sg.bigo.nerv.InetAddress;
import sg.bigo.nerv.LbsConfigDownloader;
import sg.bigo.nerv.LbsConfigDownloaderCallback;

public class LbsConfigFetcher extends LbsConfigDownloader {

    /**
     * Returns null rather than throwing: a Base64 or decryption error, a null decryption result,
     * or text that is not a JSON object all end in null, with the exception only printed.
     */
    public static JSONObject decodeConfig(String config) {
        JSONObject object = null;
        try {
            byte[] decrypted = MiscUtils.aesDecrypt(Base64.decode(config, Base64.DEFAULT), ("YOUR_LBS_KEY_PART1" + "YOUR_LBS_KEY_PART2").getBytes());
            object = decrypted != null ? new JSONObject(new String(decrypted)) : null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public void downloadEncryptConfig(ArrayList<String> urls, LbsConfigDownloaderCallback callback) {
        JSONObject config = null;
        // Only the first URL is tried, and this call sits outside the try block, so an empty list
        // throws IndexOutOfBoundsException to the caller.
        String url = urls.get(0);
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            InputStream inputStream = connection.getInputStream();
            InputStreamReader isr = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
            reader = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            String inputStr;
            // readLine strips line terminators, so a multi-line body is joined into one string
            // before decoding.
            while ((inputStr = reader.readLine()) != null)
                sb.append(inputStr);
            reader.close();
            isr.close();
            inputStream.close();

            config = decodeConfig(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        // A failed download or an undecodable body ends here without any callback.
        if (config == null) {
            return;
        }

        // One try covers all three sections, so an exception in an earlier section also skips the
        // ones after it.
        try {
            // lbs address
            JSONArray ipList = config.optJSONArray("ip_list");
            if (ipList != null) {
                ArrayList<InetAddress> ipv4Addrs = new ArrayList<>();
                for (int i = 0; i < ipList.length(); ++i) {
                    JSONObject jsonObject = ipList.optJSONObject(i);
                    String ip = jsonObject.optString("ip");
                    short port = (short) jsonObject.optInt("port");
                    // Drops entries whose ip is missing or empty, or whose port is missing or
                    // zero, since optInt defaults to 0.
                    if (!ip.isEmpty() && port != 0) {
                        ipv4Addrs.add(new InetAddress(ip, port));
                    }
                }
                if (!ipv4Addrs.isEmpty()) {
                    callback.onGetLbsAddress(ipv4Addrs);
                }
            }
            // lbs ip domain
            short version = (short) config.optInt("url_version");
            JSONArray urlList = config.optJSONArray("url_list");
            if (urlList != null) {
                ArrayList<String> domainList = new ArrayList<>();
                for (int i = 0; i < urlList.length(); ++i) {
                    String domain = urlList.optString(i);
                    if (!TextUtils.isEmpty(domain)) {
                        domainList.add(domain);
                    }
                }
                // Reports the domain list only when it holds 1 to 30 entries; for example, 31
                // non-empty domains produce no onGetLbsIpUrls call at all.
                if (!domainList.isEmpty() && domainList.size() <= 30) {
                    callback.onGetLbsIpUrls(version, domainList);
                }
            }
            // dropbox proxy ip
            version = (short) config.optInt("proxy_version");
            JSONArray proxyList = config.optJSONArray("proxy_list");
            if (proxyList != null) {
                ArrayList<InetAddress> ipv4Addrs = new ArrayList<>();
                for (int i = 0; i < proxyList.length(); ++i) {
                    JSONObject jsonObject = proxyList.optJSONObject(i);
                    String ip = jsonObject.optString("ip");
                    short port = (short) jsonObject.optInt("port");
                    if (!ip.isEmpty() && port != 0) {
                        ipv4Addrs.add(new InetAddress(ip, port));
                    }
                }
                // Unlike the domain list, proxies need a positive proxy_version, so when
                // proxy_version is absent (0) valid proxies are discarded.
                if (version > 0 && !ipv4Addrs.isEmpty()) {
                    callback.onGetDropboxProxys(version, ipv4Addrs);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
