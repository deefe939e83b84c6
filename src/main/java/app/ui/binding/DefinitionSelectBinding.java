/*
 * Holds, as a ViewBinding, a ConstraintLayout root and the LiveVideoDefinitionSelectView inside
 * it, both handed in by the caller; getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.livevideo.widget.definition.LiveVideoDefinitionSelectView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for video definition selection.
 * Contains a LiveVideoDefinitionSelectView.
 */
public final class DefinitionSelectBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LiveVideoDefinitionSelectView definitionSelector;

  /**
   * No lookup happens here: the caller must already have found both views, and the constructor
   * keeps the references as given.
   */
  public DefinitionSelectBinding(@NonNull ConstraintLayout root,
                        @NonNull LiveVideoDefinitionSelectView selectView) {
    this.root = root;
    this.definitionSelector = selectView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
