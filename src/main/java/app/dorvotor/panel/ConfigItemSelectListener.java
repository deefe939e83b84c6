/*
 * Tag listener that keeps one selected team index in the shared DorvotorConfigContent and asks the
 * content's event listener to refresh the submit button after every change.
 */
package app.dorvotor.panel;

import com.yy.huanju.dorvotor.config.DorvotorConfigContent;
import com.yy.huanju.dorvotor.config.DorvotorConfigItem;

public class ConfigItemSelectListener implements DorvotorConfigItem.OnTagSelectListener {
    public final DorvotorConfigContent content;

    public ConfigItemSelectListener(DorvotorConfigContent content) {
        this.content = content;
    }

    @Override
    public void onTagSelected(int tagId) {


        content.selectedTeamIndex = tagId;

        // When eventListener is null, the index still changes but no button refresh happens.
        if (content.eventListener != null) {
            content.eventListener.updateSubmitButtonState();
        }
    }

    @Override
    public void onTagDeselected(int tagId) {


        // Any deselection resets the index to -1, whichever tag id was passed; selecting 3 and
        // then deselecting 3 leaves -1.
        content.selectedTeamIndex = -1;

        if (content.eventListener != null) {
            content.eventListener.updateSubmitButtonState();
        }
    }
}
