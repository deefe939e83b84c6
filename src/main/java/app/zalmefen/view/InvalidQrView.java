package app.zalmefen.view;

import app.presenter.PresenterView;

/**
 * Screen told by ZalmeFenErrorPresenter that a scanned login QR code is invalid.
 */
public interface InvalidQrView extends PresenterView {
    void invalidZalmeFenQRCode();
}
