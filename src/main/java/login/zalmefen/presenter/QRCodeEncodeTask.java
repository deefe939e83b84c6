/*
 * Renders qrContent into a QR bitmap of the given width and height on whatever thread runs it. If
 * rendering yields null, it reports operate statistic 5/0 and asks the presenter to show a network
 * problem. Otherwise it posts the bitmap to the presenter's main handler for display.
 */
package login.zalmefen.presenter;

import android.graphics.Bitmap;

import com.yy.huanju.login.zalmefen.presenter.QRCodeVerifyPresenter;

import app.callbacks.RennoRexUtils;
import app.logging.Logger;
import app.zalmefen.stats.VerifyStatistics;

public class QRCodeEncodeTask implements Runnable {
    public final QRCodeVerifyPresenter presenter;
    public final String qrContent;
    public final int width;
    public final int height;

    public QRCodeEncodeTask(QRCodeVerifyPresenter presenter, String qrContent, int width, int height) {
        this.presenter = presenter;
        this.qrContent = qrContent;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        long cost_start = System.currentTimeMillis();
        final Bitmap bitmap = RennoRexUtils.encodeQRCode(qrContent, width, height);
        long cost = System.currentTimeMillis() - cost_start;
        if (bitmap == null) {
            Logger.w("login-QRCodeVerifyPresenter", "run: encodeQRCode. qrBitmap result is null");
            VerifyStatistics.getInstance().reportOperate((byte)5, 0);
            // showNetProblem is called on the task's own thread, not posted to the main handler.
            presenter.showNetProblem();
        } else {
            // Only the view update is posted through mainHandler. The view is checked when the
            // post runs, since it may have detached while encoding.
            presenter.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (presenter.mView != null) {
                        presenter.mView.showQRBitmap(bitmap);
                    }
                }
            });
        }
    }
}
