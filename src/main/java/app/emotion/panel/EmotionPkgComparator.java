/*
 * Orders emotion packages by sortValue from high to low and breaks ties by pkgId from low to high.
 * For example, sort values 5 and 3 give 3 - 5 = -2, which puts the 5 first. One shared stateless
 * INSTANCE serves every caller.
 */
package app.emotion.panel;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.emotion.protocol.HelloUserEmotionPkgInfo;

import java.util.Comparator;

public final class EmotionPkgComparator implements Comparator<HelloUserEmotionPkgInfo> {

	public static final EmotionPkgComparator INSTANCE = new EmotionPkgComparator();

	@Override
	public final int compare(HelloUserEmotionPkgInfo emotionPkgInfo, HelloUserEmotionPkgInfo emotionPkgInfo2) {
		return emotionPkgInfo2.getSortValue() == emotionPkgInfo.getSortValue() ? Intrinsics.compare(emotionPkgInfo.getPkgId(), emotionPkgInfo2.getPkgId()) : emotionPkgInfo2.getSortValue() - emotionPkgInfo.getSortValue();
	}
}
