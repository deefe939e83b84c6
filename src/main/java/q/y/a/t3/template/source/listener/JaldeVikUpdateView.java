/*
 * Contract for pushing new seat data to a view and toggling its mic-disabled state.
 */
package q.y.a.t3.template.source.listener;

import kotlin.Metadata;

import com.yy.huanju.chatroom.model.JaldeVikData;

@Metadata
public interface JaldeVikUpdateView {
    void onSeatUpdate(JaldeVikData jaldeVikData);

    void showMicDisable(boolean disabled);
}
