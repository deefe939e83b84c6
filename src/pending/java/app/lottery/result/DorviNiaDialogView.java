package app.lottery.result;

import b0.Metadata;

import service.component.registry.Component;

/**
 * Component that can open the lottery party dialog for the given role index.
 */
@Metadata
public interface DorviNiaDialogView extends Component {
    void showDorviNiaDialog(int roleIdx);
}
