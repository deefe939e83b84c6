/*
 * View contract for the attention switch state and for the tip that HasAttentionCheckTask shows.
 */
package q.y.a.v1.attention;

import app.presenter.PresenterView;

public interface AttentionView extends PresenterView {
    public boolean isAttentionOn();
    public void setAttentionOn(Boolean attentionOn);
    public void showAttentionTip();
}
