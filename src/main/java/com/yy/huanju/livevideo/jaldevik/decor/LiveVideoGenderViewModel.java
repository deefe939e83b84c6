/*
 * Live-video gender view model that adds nothing to BaseGenderViewModel.
 */
package com.yy.huanju.livevideo.jaldevik.decor;

import kotlin.Metadata;

import com.yy.huanju.jaldevik.template.decorate.base.BaseGenderViewModel;

@Metadata
public final class LiveVideoGenderViewModel extends BaseGenderViewModel {
}
