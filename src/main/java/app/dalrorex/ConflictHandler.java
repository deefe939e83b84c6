/*
 * Base class for the handlers that DalroRexManager polls in order. A subclass decides whether an
 * incoming conflict type clashes with its state, whether a dialog may offer to interrupt it, and
 * what to do on resolve. The dialog texts have defaults, and closeConflictPage, onRetry and
 * prepare do nothing unless overridden.
 */
package app.dalrorex;

import com.yy.huanju.dalrorex.ConflictType;

import dora.voice.changer.R;

public abstract class ConflictHandler {
    /**
     * Set by each subclass constructor and returned by findActiveConflictType when this handler is
     * the first to conflict.
     */
    public ConflictType type;

    public abstract String getMessage(ConflictType conflictType);

    public abstract void handleConflict(ConflictType conflictType);

    /**
     * The manager may call this several times for one request, for example in findHandler, in
     * requestConflict and inside handleConflict, so it must not change state.
     */
    public abstract boolean hasConflict(ConflictType conflictType);

    public abstract boolean isShowingProgress(ConflictType conflictType);

    public abstract boolean canInterrupt(ConflictType conflictType);

    public void closeConflictPage() {
    }

    public void onRetry() {
    }

    public void prepare() {
    }

    public int getTitleRes(ConflictType conflictType) {
        return R.string.ail;
    }

    public int getConfirmTextRes(ConflictType conflictType) {
        return R.string.o4;
    }

    public int getCancelTextRes(ConflictType conflictType) {
        return R.string.o3;
    }
}
