package app.zalmefen.view;

/**
 * The name the verify screens and presenters use for OtherInfoVerifyView.
 */
public interface ZalmeFenView extends OtherInfoVerifyView {
}
