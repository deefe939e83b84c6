package app.norlevia.viewholder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;

import b0.c;
import b0.s.b.o_2;

import com.yy.huanju.contactinfo.display.norlevia.model.NorleViaMemoryEmptyBean;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import m.y.a;

import app.main.core.databinding.IconBinding;

/**
 * Placeholder row for an empty memory list, showing a fixed remote image.
 */
@c
public final class NorleViaMemoryEmptyHolder extends BaseHolderProxy {
    @Override
    public a onViewBinding(View view) {
        o_2.f(view, "itemView");
        // The icon id comes from androidx.media.R, so the layout's child must use that same id.
        HelloImageView helloImageView = (HelloImageView) m.l.a.g(view, R.id.icon);
        if (helloImageView == null) {
            String resourceName = view.getResources().getResourceName(R.id.icon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        IconBinding iconBinding = new IconBinding((ConstraintLayout) view, helloImageView);
        o_2.e(iconBinding, "bind(itemView)");
        return iconBinding;
    }

    @Override
    public void updateView(BaseItemData baseItemData, int i, View view, a viewBinding) {
        HelloImageView helloImageView;
        NorleViaMemoryEmptyBean norleViaMemoryEmptyBean = (NorleViaMemoryEmptyBean) baseItemData;
        IconBinding iconBinding = (IconBinding) viewBinding;
        o_2.f(norleViaMemoryEmptyBean, "data");
        o_2.f(view, "itemView");
        if (!(iconBinding == null || (helloImageView = iconBinding.imageView) == null)) {
            // The image is the same for every bean; the bean's data is not read.
            helloImageView.setImageUrl("https://images.example/ktv/1c1/2GsQH3.png");
        }
    }

    @Override
    public int getLayoutId() {
        return dora.voice.changer.R.layout.lq;
    }
}
