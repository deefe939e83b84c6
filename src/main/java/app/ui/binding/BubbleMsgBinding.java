/*
 * Holds nine views under a RelativeLayout root: four image views, a message view, a background
 * view, a bubble layout and a text view. Callers locate the views and pass them in; the class only
 * keeps them and hands the root back through getRoot.
 */
package app.ui.binding;

public final class BubbleMsgBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final android.widget.RelativeLayout root;

	@androidx.annotation.NonNull
	public final com.yy.huanju.image.HelloImageView avatarOne;

	@androidx.annotation.NonNull
	public final com.yy.huanju.image.HelloImageView avatarTwo;

	@androidx.annotation.NonNull
	public final com.yy.huanju.image.HelloImageView avatarThree;

	@androidx.annotation.NonNull
	public final com.yy.huanju.image.HelloImageView avatarFour;

	@androidx.annotation.NonNull
	public final com.yy.huanju.view.ChatroomMsgCommonView msgView;

	@androidx.annotation.NonNull
	public final com.yy.huanju.view.UserChatAtMsgBgView atMsgBgView;

	@androidx.annotation.NonNull
	public final com.yy.huanju.syvinex.bubble.view.bubble.BubbleRelativeLayout bubbleLayout;

	@androidx.annotation.NonNull
	public final android.widget.TextView textView;

	/**
	 * Each argument goes into the field of the same name with no checks; the four avatar fields
	 * follow argument order, so swapping two at a call site swaps which image each field refers
	 * to.
	 */
	public BubbleMsgBinding(@androidx.annotation.NonNull android.widget.RelativeLayout root, @androidx.annotation.NonNull com.yy.huanju.image.HelloImageView avatarOne, @androidx.annotation.NonNull com.yy.huanju.image.HelloImageView avatarTwo, @androidx.annotation.NonNull com.yy.huanju.image.HelloImageView avatarThree, @androidx.annotation.NonNull com.yy.huanju.image.HelloImageView avatarFour, @androidx.annotation.NonNull com.yy.huanju.view.ChatroomMsgCommonView msgView, @androidx.annotation.NonNull com.yy.huanju.view.UserChatAtMsgBgView atMsgBgView, @androidx.annotation.NonNull com.yy.huanju.syvinex.bubble.view.bubble.BubbleRelativeLayout bubbleLayout, @androidx.annotation.NonNull android.widget.TextView textView) {
		this.root = root;
		this.avatarOne = avatarOne;
		this.avatarTwo = avatarTwo;
		this.avatarThree = avatarThree;
		this.avatarFour = avatarFour;
		this.msgView = msgView;
		this.atMsgBgView = atMsgBgView;
		this.bubbleLayout = bubbleLayout;
		this.textView = textView;
	}

	/**
	 * Returns the RelativeLayout root widened to View.
	 */
	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}
}
