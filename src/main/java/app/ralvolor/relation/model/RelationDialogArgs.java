/*
 * Holds the arguments a relation dialog works with: a uid, one RalvolorRelationData and the
 * RalvolorRelationDialogViewModel. The constructor rejects a null data or view model at once; the
 * uid is a primitive and gets no check.
 */
package app.ralvolor.relation.model;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.ralvolor.viewmodel.RalvolorRelationDialogViewModel;

public final class RelationDialogArgs {

    public final RalvolorRelationData relationData;
    public final RalvolorRelationDialogViewModel dialogViewModel;
    public final long uid;

    public RelationDialogArgs(long uid, RalvolorRelationData ralvolorRelationData, int index, RalvolorRelationDialogViewModel ralvolorRelationDialogViewModel) {
        Intrinsics.checkNotNullParameter(ralvolorRelationData, "data");
        Intrinsics.checkNotNullParameter(ralvolorRelationDialogViewModel, "viewModel");
        this.uid = uid;
        this.relationData = ralvolorRelationData;
        this.dialogViewModel = ralvolorRelationDialogViewModel;
    }
}
