/*
 * Contract the contact-edit presenter drives: it reads the nickname and the edited fields as a
 * string map, pushes each profile value back to the screen, and asks for a no-save prompt or for
 * the screen to close.
 */
package app.contactinfo.edit;

import kotlin.Metadata;

import java.util.List;
import java.util.Map;

import app.presenter.PresenterView;
import app.presenter.feedback.Feedback;
import service.lifecycle.LifecycleHolder;

@Metadata
public interface ContactEditView extends Feedback, LifecycleHolder, PresenterView {
    void finishView();

    String getNickInputText();

    Map<String, String> getUIDataMap();

    void showNoSaveTipDialog();

    void updateAvatar(String str);

    void updateBirth(String str);

    void updateGender(int i);

    void updateIntreast(String str);

    void updateIntro(String str);

    void updateNick(String str);

    void updatePlace(String str);

    void updateTags(List<String> list);
}
