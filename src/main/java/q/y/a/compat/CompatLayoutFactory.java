/*
 * Swaps the inflated TextView and EditText tags for compat subclasses, built with the same context
 * and attributes. Both onCreateView overloads ignore the parent and delegate to createCompatView.
 * Any other tag gets null, which makes LayoutInflater create the view itself.
 */
package q.y.a.compat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.huanju.widget.compat.CompatEditText;
import com.yy.huanju.widget.compat.CompatTextView;

public class CompatLayoutFactory implements LayoutInflater.Factory2 {
    @Nullable
    @Override
    public View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attributeSet) {
        return createCompatView(name, context, attributeSet);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attributeSet) {
        return createCompatView(name, context, attributeSet);
    }

    public final View createCompatView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attributeSet) {
        name.hashCode();
        // Only the exact short tag names match. A fully qualified name such as
        // android.widget.TextView falls through to null.
        if (name.equals("TextView")) {
            return new CompatTextView(context, attributeSet);
        } else if (!name.equals("EditText")) {
            return null;
        } else {
            return new CompatEditText(context, attributeSet);
        }
    }
}
