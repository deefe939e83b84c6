/*
 * Keeps the notReady flag of a GameAchievementDialog in step with its name input: on each text
 * change it marks the dialog not ready if the name is empty, then refreshes the buttons for the
 * selected game.
 */
package app.sydatec.achievement.dialog;

import android.text.Editable;
import android.text.TextWatcher;

public class PanelTextWatcher implements TextWatcher {

    public final GameAchievementDialog panel;

    public PanelTextWatcher(GameAchievementDialog panel) {
        this.panel = panel;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String name = this.panel.characterNameInput.getText().toString();
        // Any character counts, so a name made of one space sets notReady to false.
        boolean hasText = name.length() > 0;

        this.panel.notReady = !hasText;
        this.panel.updateButtons(this.panel.selectedGame);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int n1, int n2, int n3) {
    }
}
