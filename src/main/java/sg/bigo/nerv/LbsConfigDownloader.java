/*
 * Abstract hook that Lbs accepts through setLbsConfigDownloader; it receives a list of IPs and an
 * LbsConfigDownloaderCallback.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public abstract class LbsConfigDownloader {
    public abstract void downloadEncryptConfig(ArrayList<String> ips,
                                               LbsConfigDownloaderCallback nativeDownloader);
}
