/*
 * Holds the emotion panel's selection and buy state and exposes it to the view through LiveData
 * streams. Every method looks up the selected package by selectedPkgId in EmotionPackageManager's
 * list instead of caching it, so each call sees the manager's current list. refreshPayParams
 * derives hasBought, buy enablement and PayParams from that package. reportSelectedPkg then reads
 * the hasBought left by the last refresh. PreviewItem, EmotionAction, SendEmotionRes and PayParams
 * are value holders carried by the published events.
 */
package app.emotion.panel;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.emotion.item.EmotionItem;
import com.yy.huanju.emotion.protocol.HelloEmotionInfo;
import com.yy.huanju.emotion.protocol.HelloUserEmotionPkgInfo;
import com.yy.huanju.emotion.service.EmotionPackageManager;

import dora.voice.changer.R;

import java.util.Iterator;
import java.util.List;

import app.livedata.BaseViewModel;
import app.livedata.PublishLiveData;
import app.apm.util.AppUtils2;
import app.util.CommonUtils;
import app.emotion.util.ChatUtil;

@Metadata
public final class EmotionPanelViewModel extends BaseViewModel {

	/**
	 * Starts at 0; while no package in the manager's list has this id, every lookup returns null
	 * and the refresh and report methods do nothing.
	 */
	public int selectedPkgId;
	/**
	 * Starts at -1 and is passed unchanged to both reporting calls in reportSelectedPkg.
	 */
	public int selectedPos = -1;
	/**
	 * In this class only refreshPayParams writes it, from ChatUtil.isRenewablePkg; it feeds
	 * buyEnabledLiveData and decides whether reportSelectedPkg also sends the bought event.
	 */
	public boolean hasBought;
	/** Whether the emotion list gets spacing below its last row; off unless a caller sets it. */
	public boolean needBottomSpacing;

	public final MutableLiveData<List<EmotionItem>> emotionListLiveData = new MutableLiveData();
	public final MutableLiveData<Boolean> buyEnabledLiveData = new MutableLiveData();
	/**
	 * Declared as plain LiveData but built as MutableLiveData; refreshPayParams fills it through
	 * emitLiveData.
	 */
	public final LiveData<PayParams> payParamsLiveData = new MutableLiveData();
	public final PublishLiveData<HelloEmotionInfo> emotionInfoResult = new PublishLiveData();
	public final PublishLiveData<SendEmotionRes> sendResult = new PublishLiveData();
	public final PublishLiveData<Integer> positionResult = new PublishLiveData();
	public final PublishLiveData<PreviewItem> previewResult = new PublishLiveData();
	public final PublishLiveData<Unit> buyResult = new PublishLiveData();
	/** Taps on an emotion that ask for more than a send (type 2: the package is not owned yet). */
	public final PublishLiveData<EmotionAction> emotionActionEvent = new PublishLiveData();

	/**
	 * Does nothing when no package matches selectedPkgId. Otherwise it reports the page view with
	 * the selected position, and also a bought event if hasBought is set, so call refreshPayParams
	 * first for a current flag.
	 */
	public static final void reportSelectedPkg(EmotionPanelViewModel viewModel) {
		HelloUserEmotionPkgInfo kg = viewModel.getSelectedPkg();
		if (kg != null) {
			ChatUtil.reportEmotionPageShow(kg, ChatUtil.getPkgReportType(kg), ChatUtil.getPkgReportStatus(kg), viewModel.selectedPos);
			if (viewModel.hasBought) {
				ChatUtil.reportBoughtPkgEvent(kg, viewModel.selectedPos);
			}
		}
	}

	/**
	 * Linear scan that returns the first package whose id equals selectedPkgId, or null when none
	 * does; for example, ids [3, 7, 7] with selectedPkgId 7 return the first 7.
	 */
	public final HelloUserEmotionPkgInfo getSelectedPkg() {
		List<HelloUserEmotionPkgInfo> userPkgList = EmotionPackageManager.instance.getEmotionPkgList();
		for (Iterator<HelloUserEmotionPkgInfo> it = userPkgList.iterator(); it.hasNext(); ) {
			HelloUserEmotionPkgInfo kg = it.next();
			if (kg.getPkgId() == this.selectedPkgId) {
				return kg;
			}
		}
		return null;
	}

	/**
	 * With no selected package it returns before touching hasBought or any LiveData, so the view
	 * keeps showing the earlier values.
	 */
	public final void refreshPayParams() {
		HelloUserEmotionPkgInfo kg = getSelectedPkg();
		if(kg == null){
			return;
		}
		this.hasBought = ChatUtil.isRenewablePkg(kg);

		emitLiveData(this.buyEnabledLiveData, this.hasBought);

		// New-purchase branch: the price is the vmCount of a second lookup of the selected
		// package, or 0 if that lookup finds nothing.
		if(ChatUtil.isNotOwnedPaidPkg(kg)){
			String geString = AppUtils2.getString2(R.string.a2d);
			Intrinsics.checkExpressionValueIsNotNull(geString, "ResourceUtils.getString(this)");
			int duration = ChatUtil.getBuyDuration(kg);
			HelloUserEmotionPkgInfo kg2 = getSelectedPkg();
			int vmCount = kg2 != null ? kg2.getVmCount() : 0;
			PayParams tmp = new PayParams(true, geString, duration, vmCount);
			emitLiveData(this.payParamsLiveData, tmp);
		}else{
			// Other packages: the hint is formatted with the remaining days looked up by package
			// id, and mask 8 makes the stored price 0.
			Object[] formatArgs = new Object[1];
			EmotionPackageManager manager = EmotionPackageManager.instance;
			HelloUserEmotionPkgInfo kg3 = getSelectedPkg();
			formatArgs[0] = manager.getRemainingDaysById(kg3 != null ? Integer.valueOf(kg3.getPkgId()) : null);
			String formatString = AppUtils2.getFormattedString(R.string.a2m, formatArgs);
			Intrinsics.checkNotNullExpressionValue(formatString, "getString(R.string.emoti\u2026l_hint, emotionRemainDay)");
			int duration = ChatUtil.getBuyDuration(kg);
			PayParams tmp = new PayParams(false, formatString, duration, 0, 8);
			emitLiveData(this.payParamsLiveData,tmp);
		}
	}


	@Metadata
	public static final class PreviewItem {

		public final View anchorView;
		public final EmotionItem emotionItem;
		public final int pos;

		/**
		 * Both references are required; a null anchor view or item throws at construction.
		 */
		public PreviewItem(View anchorView, EmotionItem emotionItem, int pos) {
			Intrinsics.checkNotNullParameter(anchorView, "anchorView");
			Intrinsics.checkNotNullParameter(emotionItem, "emotionItem");
			this.anchorView = anchorView;
			this.emotionItem = emotionItem;
			this.pos = pos;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof PreviewItem)) {
				return false;
			}
			PreviewItem other = (PreviewItem) obj;
			if (!Intrinsics.areEqual(this.anchorView, other.anchorView)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.emotionItem, other.emotionItem)) {
				return false;
			}
			if (this.pos == other.pos) {
				return true;
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Combines the fields with multiplier 31 in the same order equals checks them: anchor
			// hash 1, item hash 2 and pos 3 give (1*31+2)*31+3 = 1026.
			return (((this.anchorView.hashCode() * 31) + this.emotionItem.hashCode()) * 31) + this.pos;
		}

		@Override
		public String toString() {
			return CommonUtils.appendIntCharTwo(CommonUtils.newBuilderStr("PreviewItem(anchorView=").append(this.anchorView).append(", emotionItem=").append(this.emotionItem).append(", pos="), this.pos, ')');
		}
	}


	/** A tapped emotion and what the tap asks for; type 2 = offer to buy its package (EmotionClickListener). */
	public static final class EmotionAction {
		public final int type;
		public final HelloEmotionInfo emotionInfo;

		public EmotionAction(int type, HelloEmotionInfo emotionInfo) {
			this.type = type;
			this.emotionInfo = emotionInfo;
		}
	}

	@Metadata
	public static final class SendEmotionRes {

		public final Integer resCode;
		public final HelloEmotionInfo emotionInfo;

		/**
		 * resCode may be null, but emotionInfo must not be.
		 */
		public SendEmotionRes(Integer resCode, HelloEmotionInfo emotionInfo) {
			Intrinsics.checkNotNullParameter(emotionInfo, "emotionInfo");
			this.resCode = resCode;
			this.emotionInfo = emotionInfo;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof SendEmotionRes)) {
				return false;
			}
			SendEmotionRes sendEmotionRes = (SendEmotionRes) obj;
			if (!Intrinsics.areEqual(this.resCode, sendEmotionRes.resCode)) {
				return false;
			}
			if (Intrinsics.areEqual(this.emotionInfo, sendEmotionRes.emotionInfo)) {
				return true;
			}
			return false;
		}

		@Override
		public int hashCode() {
			Integer num = this.resCode;
			// A null resCode hashes as 0, which stays consistent with equals treating two null
			// codes as equal.
			return ((num == null ? 0 : num.hashCode()) * 31) + this.emotionInfo.hashCode();
		}

		@Override
		public String toString() {
			return CommonUtils.newBuilderStr("SendEmotionRes(resCode=").append(this.resCode).append(", emotionInfo=").append(this.emotionInfo).append(')').toString();
		}
	}


	@Metadata
	public static final class PayParams {

		public final boolean isNewBuy;
		public final String buyHint;
		public final int buyDuration;
		public final int price;

		// Bit 8 of the mask means the price is left at its default of 0
		public PayParams(boolean isNewBuy, String buyHint, int buyDuration, int price, int mask) {
			Intrinsics.checkNotNullParameter(buyHint, "buyHint");
			// Only the value 8 in the mask is tested: when it is set, any passed price is replaced
			// by 0 (mask 8 with price 50 stores 0); other bits have no effect.
			int actualPrice = (mask & 8) != 0 ? 0 : price;
			this.isNewBuy = isNewBuy;
			this.buyHint = buyHint;
			this.buyDuration = buyDuration;
			this.price = actualPrice;
		}

		/**
		 * Stores every argument unchanged; only buyHint is checked for null.
		 */
		public PayParams(boolean isNewBuy, String buyHint, int buyDuration, int price) {
			Intrinsics.checkNotNullParameter(buyHint, "buyHint");
			this.isNewBuy = isNewBuy;
			this.buyHint = buyHint;
			this.buyDuration = buyDuration;
			this.price = price;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof PayParams)) {
				return false;
			}
			PayParams other = (PayParams) obj;
			if (this.isNewBuy != other.isNewBuy) {
				return false;
			}
			if (!Intrinsics.areEqual(this.buyHint, other.buyHint)) {
				return false;
			}
			if (this.buyDuration != other.buyDuration) {
				return false;
			}
			return this.price == other.price;
		}

		@Override
		public int hashCode() {
			return (CommonUtils.hashStrMul(this.buyHint, (this.isNewBuy ? 1 : 0) * 31, 31) + this.buyDuration) * 31 + this.price;
		}

		@Override
		public String toString() {
			return CommonUtils.appendIntCharTwo(CommonUtils.newBuilderStr("PayParams(isNewBuy=").append(this.isNewBuy).append(", buyHint=").append(this.buyHint).append(", buyDuration=").append(this.buyDuration).append(", price="), this.price, ')');
		}
	}

	/** Published when a long-press preview ends (finger up or cancel). */
	public final PublishLiveData<kotlin.Unit> stopPreviewEvent = new PublishLiveData<>();
}
