/*
 * Pairs one JaldeVikNumConfig with a selection flag for a row of the config list, with value
 * equality over both fields.
 */
package app.jaldevik.config.select;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.config.JaldeVikNumConfig;

@Metadata
public final class JaldeVikConfigBean {
    public final JaldeVikNumConfig config;
    /**
     * Mutable, yet part of equals and hashCode, so changing it on a bean held in a hash-based set
     * or map leaves the bean filed under its old hash.
     */
    public boolean isSelected;

    public JaldeVikConfigBean(JaldeVikNumConfig numConfig, boolean selected) {
        Intrinsics.checkNotNullParameter(numConfig, "config");
        this.config = numConfig;
        this.isSelected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JaldeVikConfigBean)) {
            return false;
        }
        JaldeVikConfigBean jaldeVikConfigBean = (JaldeVikConfigBean) obj;
        return Intrinsics.areEqual(this.config, jaldeVikConfigBean.config) && this.isSelected == jaldeVikConfigBean.isSelected;
    }

    @Override
    public int hashCode() {
        // The result is the config hash times 31, plus 1 when selected and 0 otherwise; for
        // example, a config hash of 10 gives 311 when selected and 310 when not.
        int hashCode = this.config.hashCode() * 31;
        int selected = this.isSelected ? 1 : 0;
        return hashCode + (selected != 0 ? 1 : selected);
    }

    @Override
    public String toString() {
        StringBuilder builder = app.util.CommonUtils.newBuilderStr("JaldeVikConfigBean(config=");
        builder.append(this.config);
        builder.append(", isSelected=");
        return app.util.CommonUtils.appendBoolChar(builder, this.isSelected, ')');
    }
}
