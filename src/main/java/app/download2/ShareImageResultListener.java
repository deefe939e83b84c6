package app.download2;

import app.AppUtils;
import app.config3.AppCfgFetcher;

/**
 * The share picture's config answer for a share page: ShareImageCallback hands it share_img_url,
 * which is downloaded to AppUtils.getShareImagePath(); the page's callback hears the outcome on
 * the main thread (and the failure of the config pull itself through ShareImageCallback).
 */
public class ShareImageResultListener extends AppCfgFetcher.ConfigStub {
    public final DownloadCallback callback;

    public ShareImageResultListener(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handle(String url) {
        AppUtils.downloadImage(url, AppUtils.getShareImagePath(), new DownloadCallback() {
            @Override
            public void onSuccess() {
                AppUtils.notifySuccess(callback);
            }

            @Override
            public void onFailure() {
                AppUtils.notifyFailure(callback);
            }
        });
    }
}
