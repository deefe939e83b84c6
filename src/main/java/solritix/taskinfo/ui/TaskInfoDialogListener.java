/*
 * Component interface with a single call to dismiss the task info dialog.
 */
package solritix.taskinfo.ui;

import service.component.registry.Component;

public interface TaskInfoDialogListener extends Component {
    void dismissTaskInfoDialog();
}
