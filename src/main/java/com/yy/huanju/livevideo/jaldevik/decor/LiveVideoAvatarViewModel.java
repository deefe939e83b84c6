/*
 * Live-video avatar view model that adds nothing to BaseAvatarViewModel.
 */
package com.yy.huanju.livevideo.jaldevik.decor;

import kotlin.Metadata;

import com.yy.huanju.jaldevik.template.decorate.base.BaseAvatarViewModel;

@Metadata
public final class LiveVideoAvatarViewModel extends BaseAvatarViewModel {
}
