/*
 * Contract for gift-related data and navigation. It covers fans status for a list of uids,
 * returned as a map from a suspend call, and a disposable gift-data subscription that hands back
 * ranking entries paired with gift infos. It also offers several ways to open an activity with a
 * request code, some of them with a callback that receives the result Intent, plus an extra int
 * option.
 */
package q.y.a.w1.gift;

import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.yy.sdk.module.gift.GiftInfo;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import app.gift.ranking.GiftRankEntry;

public interface GiftRouter {
    /**
     * This is a suspend function seen from Java, so the map is either returned directly or
     * delivered through the Continuation.
     */
    Object getFansStatus(List<Integer> list, Continuation<? super Map<Integer, Integer>> continuation);

    String getSourceTag();

    Disposable subscribeGiftData(int id, Function1<? super Pair<? extends List<? extends GiftRankEntry>, ? extends List<? extends GiftInfo>>, Unit> callback);

    Class<?> getPresenterClass();

    void openActivity(Activity activity, int requestCode);

    void openActivityForResult(Activity activity, int requestCode, Function1<? super Intent, Unit> callback);

    void openActivityForResultFlagged(Activity activity, int requestCode, Function1<? super Intent, Unit> callback, int option);

    void openForResult(Fragment fragment, int requestCode, Function1<? super Intent, Unit> callback, int option);
}
