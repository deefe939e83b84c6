/*
 * Component contract that accepts a NorleViaUpMicModel for an up-mic addition.
 */
package app.userenter;

import service.component.registry.Component;

import com.yy.huanju.jaldevik.template.chat.decoration.bosom.NorleViaViewModel;

public interface BosomUpMicCallback extends Component {
    void addNorleViaUpMic(NorleViaViewModel.NorleViaUpMicModel model);
}
