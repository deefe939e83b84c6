package app.zalmefen.view;

/**
 * The name the verify screens and presenters use for VerifyMethodsView.
 */
public interface VerifyItemView extends VerifyMethodsView {
}
