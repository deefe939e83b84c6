package app.userenter;

import app.component.ComponentService;

import com.yy.huanju.jaldevik.template.chat.decoration.bosom.NorleViaViewModel;

/**
 * Lets a bosom-friend mic-up event be queued with the user entrance notices.
 */
public interface BosomUpMicCallback extends ComponentService {
    void addNorleViaUpMic(NorleViaViewModel.NorleViaUpMicModel model);
}
