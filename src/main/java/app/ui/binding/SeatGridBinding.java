/*
 * Holds a seat grid: a ConstraintLayout root, a seat container with four seat views, and an owner
 * container with an owner seat view. rootView is set to the same object as root, so both names
 * reach the top layout.
 */
package app.ui.binding;

public final class SeatGridBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout root;

	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout seatContainer;

	@androidx.annotation.NonNull
	public final com.yy.huanju.jaldevik.template.chat.DefaultSeatView seatOne;

	@androidx.annotation.NonNull
	public final com.yy.huanju.jaldevik.template.chat.DefaultSeatView seatTwo;

	@androidx.annotation.NonNull
	public final com.yy.huanju.jaldevik.template.chat.DefaultSeatView seatThree;

	@androidx.annotation.NonNull
	public final com.yy.huanju.jaldevik.template.chat.DefaultSeatView seatFour;

	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout ownerContainer;

	@androidx.annotation.NonNull
	public final com.yy.huanju.jaldevik.template.chat.DefaultSeatOwnerView ownerSeat;
	public final androidx.constraintlayout.widget.ConstraintLayout rootView;

	/**
	 * The four seat fields follow argument order one to four, and no checks run, so a caller
	 * passing seats out of order changes which position each field names.
	 */
	public SeatGridBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout seatContainer, @androidx.annotation.NonNull com.yy.huanju.jaldevik.template.chat.DefaultSeatView seatOne, @androidx.annotation.NonNull com.yy.huanju.jaldevik.template.chat.DefaultSeatView seatTwo, @androidx.annotation.NonNull com.yy.huanju.jaldevik.template.chat.DefaultSeatView seatThree, @androidx.annotation.NonNull com.yy.huanju.jaldevik.template.chat.DefaultSeatView seatFour, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout ownerContainer, @androidx.annotation.NonNull com.yy.huanju.jaldevik.template.chat.DefaultSeatOwnerView ownerSeat) {
		this.root = root;
		this.seatContainer = seatContainer;
		this.seatOne = seatOne;
		this.seatTwo = seatTwo;
		this.seatThree = seatThree;
		this.seatFour = seatFour;
		this.ownerContainer = ownerContainer;
		this.ownerSeat = ownerSeat;
		this.rootView = root;
	}

	/**
	 * Returns root, the same view that rootView holds.
	 */
	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}
}
