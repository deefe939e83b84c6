/*
 * Runnable that hands a loaded package gift list to a GiftSubFragmentV2, setting the fragment's
 * status and list and then asking it to redraw.
 */
package q.y.a.gift.boardv2.listener;

import com.yy.huanju.gift.boardv2.view.GiftSubFragmentV2;

import java.util.List;

public final class PackageGiftInfoUpdateTask implements Runnable {
    public final GiftSubFragmentV2 fragment;
    public final List packageGiftInfo;

    public PackageGiftInfoUpdateTask(GiftSubFragmentV2 giftSubFragmentV2, List list) {
        this.fragment = giftSubFragmentV2;
        this.packageGiftInfo = list;
    }

    @Override
    public final void run() {
        GiftSubFragmentV2 fragment = this.fragment;
        List packageGiftInfo = this.packageGiftInfo;
        // A fragment that is not added or is detached is skipped; unlike the failure task, this
        // one applies whatever the current status is.
        if (fragment.isAdded() && !fragment.isDetach()) {
            // A null or empty list gives LOADED_EMPTY and any other list gives LOAD_SUCCESS; the
            // list is stored either way, even when it is null.
            fragment.mDataStatus = (packageGiftInfo == null || packageGiftInfo.isEmpty())
                    ? GiftSubFragmentV2.DataStatus.LOADED_EMPTY
                    : GiftSubFragmentV2.DataStatus.LOAD_SUCCESS;
            fragment.mPackageGiftInfo = packageGiftInfo;
            fragment.updatePackageGiftInfo();
        }
    }
}
