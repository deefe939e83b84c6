/*
 * Component contract for showing the lottery party dialog for a given role index.
 */
package app.lottery.result;

import kotlin.Metadata;

import service.component.registry.Component;

@Metadata
public interface DorviNiaDialogView extends Component {
    void showDorviNiaDialog(int roleIdx);
}
