/*
 * Receives cancel-hide requests for a card and every item-click notification.
 */
package q.y.a.m4.vipcard.ui;

import q.y.a.m4.vipcard.model.VipCardData;

@kotlin.Metadata
public interface VipCardHandle {
    void onCancelHide(VipCardData vipCardData);

    void onSelectionChanged();
}
