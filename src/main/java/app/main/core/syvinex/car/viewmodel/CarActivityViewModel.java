/*
 * Holds live-data state for the car activity screen. Two static helpers work with purchased car
 * records. filterNewCars drops cars whose ids were already seen and records the new ones in the
 * view model's id set. toActivityBeans converts records into CarActivityBean items, replacing
 * missing strings with empty text. Because carIds persists across filterNewCars calls, repeated
 * loads only return cars not returned before.
 */
package app.main.core.syvinex.car.viewmodel;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.lifecycle.viewmodel.BaseViewModel;
import app.lifecycle.viewmodel.SafeLiveData;
import app.crash.core.MiscUtils;

import com.yy.huanju.syvinex.car.view.itemview.CarActivityBean;
import com.yy.sdk.module.gift.CBPurchasedCarInfoV2;
import com.yy.sdk.module.gift.CBPurchasedCarInfoV3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

@Metadata
public final class CarActivityViewModel extends BaseViewModel {
    /**
     * Insertion-ordered set of car ids already passed through filterNewCars. The shown code only
     * adds to it.
     */
    public Set<Integer> carIds = new LinkedHashSet();
    public SafeLiveData<Boolean> isRefreshing = new SafeLiveData<>();
    public final SafeLiveData<List<CarActivityBean>> activities = new SafeLiveData<>();
    public final SafeLiveData<List<CarActivityBean>> ownedCars = new SafeLiveData<>();
    public SafeLiveData<Boolean> isEmpty = new SafeLiveData<>();
    public SafeLiveData<Boolean> isLoading = new SafeLiveData<>();
    public int tabIndex;

    /**
     * Maps each car record to a CarActivityBean in list order, one bean per record. The view model
     * is passed explicitly and must be non-null, though it is not otherwise read.
     */
    public static final List toActivityBeans(CarActivityViewModel viewModel, List list) {
        Objects.requireNonNull(viewModel);
        // Pre-sizes the result to the list's size when it is a Collection, otherwise to 10.
        int capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList beans = new ArrayList<>(capacity);
        for (CBPurchasedCarInfoV3 car : (List<CBPurchasedCarInfoV3>) list) {
            int carId = car.carId;
            String carName = car.carName;
            // Every nullable string field is replaced by an empty string, so the bean never
            // receives null text.
            if (carName == null) {
                carName = "";
            } else {
                Intrinsics.checkNotNullExpressionValue(carName, "it.carName ?: \"\"");
            }
            String imgUrl = car.imgUrl;
            if (imgUrl == null) {
                imgUrl = "";
            } else {
                Intrinsics.checkNotNullExpressionValue(imgUrl, "it.imgUrl ?: \"\"");
            }
            // Description, link and button flag come from the extraInfo map. A missing key yields
            // an empty string or false.
            String description = car.extraInfo.get("car_description");
            String descriptionText = description == null ? "" : description;
            String link = car.extraInfo.get("activity_link");
            String linkText = link == null ? "" : link;
            String displayButton = car.extraInfo.get("display_button");
            boolean showButton = false;
            // The button shows only when the flag parses to 1, with 0 passed as the fallback. For
            // example, "1" gives true and "2" gives false.
            if (displayButton != null && MiscUtils.parseInt(displayButton, 0) == 1) {
                showButton = true;
            }
            String dynaicAnimationUrl = car.dynaicAnimationUrl;
            if (dynaicAnimationUrl == null) {
                dynaicAnimationUrl = "";
            } else {
                Intrinsics.checkNotNullExpressionValue(dynaicAnimationUrl, "it.dynaicAnimationUrl ?: \"\"");
            }
            String dynaicAnimationBanner = car.dynaicAnimationBanner;
            if (dynaicAnimationBanner == null) {
                dynaicAnimationBanner = "";
            } else {
                Intrinsics.checkNotNullExpressionValue(dynaicAnimationBanner, "it.dynaicAnimationBanner ?: \"\"");
            }
            String mp4Url = car.getMp4Url();
            if (mp4Url == null) {
                mp4Url = "";
            } else {
                Intrinsics.checkNotNullExpressionValue(mp4Url, "it.getMp4Url() ?: \"\"");
            }
            String animationUrl = car.animationUrl;
            if (animationUrl == null) {
                animationUrl = "";
            } else {
                Intrinsics.checkNotNullExpressionValue(animationUrl, "it.animationUrl ?: \"\"");
            }
            int animationTss = car.animationTss;
            // The preview URL is also taken from imgUrl, so the bean receives the image URL twice.
            String previewUrl = car.imgUrl;
            if (previewUrl == null) {
                previewUrl = "";
            } else {
                Intrinsics.checkNotNullExpressionValue(previewUrl, "it.imgUrl ?: \"\"");
            }
            beans.add(new CarActivityBean(carId, carName, imgUrl, descriptionText, linkText, showButton, dynaicAnimationUrl,
                    dynaicAnimationBanner, mp4Url, animationUrl, animationTss, previewUrl));
        }
        return beans;
    }

    // Keeps only cars whose id has not been seen yet and remembers their ids
    public static final List filterNewCars(CarActivityViewModel viewModel, List list) {
        // Example: with carIds {3}, input [3, 5, 5] returns [5] and leaves carIds {3, 5}. Repeats
        // inside one list are dropped after their first occurrence as well.
        Objects.requireNonNull(viewModel);
        ArrayList newCars = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each element is cast to CBPurchasedCarInfoV3, then held as its supertype
            // CBPurchasedCarInfoV2 to read carId.
            CBPurchasedCarInfoV2 car = (CBPurchasedCarInfoV3) iterator.next();
            if (!viewModel.carIds.contains(car.carId)) {
                newCars.add(car);
                viewModel.carIds.add(car.carId);
            }
        }
        return newCars;
    }

    /**
     * No setup is needed; all state comes from the field initialisers.
     */
    @Override
    public void init() {
    }
}
