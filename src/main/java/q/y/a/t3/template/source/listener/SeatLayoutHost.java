/*
 * Contract for a seat item that provides its view, its seat index and the ConstraintLayout params
 * used to place it.
 */
package q.y.a.t3.template.source.listener;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;

@Metadata
public interface SeatLayoutHost {
    ConstraintLayout.LayoutParams createLayoutParams();

    int getSeatIndex();

    View getView();
}
