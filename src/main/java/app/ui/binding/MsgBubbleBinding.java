/*
 * Keeps a message view, a text view and a RelativeLayout container together with the
 * RelativeLayout root.
 */
package app.ui.binding;

public final class MsgBubbleBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final android.widget.RelativeLayout root;

	@androidx.annotation.NonNull
	public final com.yy.huanju.view.ChatroomMsgCommonView msgView;

	@androidx.annotation.NonNull
	public final android.widget.TextView textView;

	@androidx.annotation.NonNull
	public final android.widget.RelativeLayout contentLayout;

	/**
	 * Stores msgView, textView and contentLayout exactly as given, with no checks.
	 */
	public MsgBubbleBinding(@androidx.annotation.NonNull android.widget.RelativeLayout root, @androidx.annotation.NonNull com.yy.huanju.view.ChatroomMsgCommonView msgView, @androidx.annotation.NonNull com.yy.huanju.syvinex.bubble.view.bubble.BubbleRelativeLayout bubbleLayout, @androidx.annotation.NonNull android.widget.TextView textView, @androidx.annotation.NonNull android.widget.RelativeLayout contentLayout) {
		this.root = root;
		this.msgView = msgView;
		this.textView = textView;
		this.contentLayout = contentLayout;
	}

	/**
	 * contentLayout and root are both RelativeLayouts; getRoot gives back the one passed as the
	 * first argument.
	 */
	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}
}
