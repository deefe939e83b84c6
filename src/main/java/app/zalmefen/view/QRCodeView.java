package app.zalmefen.view;

/**
 * The name the verify screens and presenters use for QRCodeVerifyView.
 */
public interface QRCodeView extends QRCodeVerifyView {
}
