/*
 * Binds a one-line tip row. onViewBinding wraps the ConstraintLayout root and its tvText child in
 * a HeaderLabelBinding, and updateView copies the TipsItemData text into tvText.
 */
package anonymous.matchedroom;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.torveVia.matchedroom.model.TipsItemData;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import app.ui.binding.HeaderLabelBinding;

public final class TipsHolder extends BaseHolderProxy {
    @Override // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public int getLayoutId() {
        return R.layout.d0;
    }

    /**
     * With a single required child, the missing-id case is always R.id.tvText. A root that is not
     * a ConstraintLayout fails the cast with ClassCastException.
     */
    @Override // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public androidx.viewbinding.ViewBinding onViewBinding(View view) {
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvText);
        if (textView != null) {
            return new HeaderLabelBinding((ConstraintLayout) view, textView);
        }
        String resourceName = view.getResources().getResourceName(R.id.tvText);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.yy.huanju.widget.recyclerview.base.BaseHolderProxy
    public void updateView(BaseItemData baseItemData, int i, View view, androidx.viewbinding.ViewBinding viewBinding) {
        // Any item that is not a TipsItemData throws ClassCastException here; a null binding
        // leaves the view untouched.
        TipsItemData tipsItemData = (TipsItemData) baseItemData;
        HeaderLabelBinding headerLabelBinding = (HeaderLabelBinding) viewBinding;
        if (headerLabelBinding != null) {
            // The text from getTextStr() is set unchanged, with no prefix or formatting.
            headerLabelBinding.tvText.setText(tipsItemData.getTextStr());
        }
    }
}
