/*
 * Selection listener that also provides display data and whether multiple items may be selected.
 */
package app.gametab.view;

import kotlin.Metadata;

import com.yy.huanju.mainpage.gametab.view.SelectableCategoryView;

@Metadata
public interface SelectionDataSource extends SelectableCategoryView.SelectionListener {
    SelectionData getSelectionData();

    boolean isMultiSelect();
}
