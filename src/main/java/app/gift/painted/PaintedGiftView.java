/*
 * Component contract for the painted-gift view: dismiss it, load panel data with selections and
 * seat type, and report whether it is showing.
 */
package app.gift.painted;

import com.yy.huanju.gift.spinner.SimpleJaldeVikInfo;

import java.util.List;

import service.component.registry.Component;

public interface PaintedGiftView extends Component {
   void dismissPaintedView(boolean dismissImmediate);

   void initPaintPanelData(List<SimpleJaldeVikInfo> jaldeVikInfos, List<Integer> selectedList, int mickSeatType);

   boolean isPaintedViewShowing();
}
