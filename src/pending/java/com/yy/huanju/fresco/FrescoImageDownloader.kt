/*
 * Loads an image URL through the Fresco pipeline at high priority and turns the decoded result
 * into a standalone bitmap reference. It suspends until the subscriber resumes the continuation on
 * the app executor, then closes the decoded image reference once the pixels are taken. Static
 * images are copied, and animated images have their first frame drawn into a pooled ARGB_8888
 * bitmap. Other image kinds or a null result give null, and the caller owns and must close the
 * returned reference.
 */
package com.yy.huanju.fresco

import android.graphics.Bitmap
import android.net.Uri
import q.y.a.image.ImageFetchSubscriber
import com.facebook.common.references.CloseableReference
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.animated.base.AnimatedImageFrame
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.common.RotationOptions
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.image.CloseableAnimatedImage
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.CloseableStaticBitmap
import com.facebook.imagepipeline.request.ImageRequestBuilder
import kotlin.coroutines.suspendCoroutine
import sg.bigo.core.task.AppExecutors

suspend fun fetchStaticBitmap(url: String): CloseableReference<Bitmap>? {
    val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).apply {
        setRotationOptions(RotationOptions.d)
        setRequestPriority(Priority.HIGH)
    }.build()

    val dataSource =
                Fresco.getImagePipeline()
                    .fetchDecodedImage(request, null)
    // The continuation goes to ImageFetchSubscriber, so that class decides how success, failure
    // and cancellation resume it. A null result skips the block and returns null.
    return suspendCoroutine<CloseableReference<CloseableImage>?> { continuation ->
        dataSource
            .subscribe(
                ImageFetchSubscriber(continuation),
                AppExecutors.getInstance().executor()
            )
    }?.use {
        when (val image = it.get()) {
            is CloseableStaticBitmap -> {
                image.underlyingBitmap?.let { bit ->
                    // copy the bitmap so it outlives the decoded image reference
                    ImagePipelineFactory.getInstance().platformBitmapFactory.createBitmap(bit)
                }
            }
            is CloseableAnimatedImage -> {
                // Only frame 0 is used, so an animation becomes a still of its first frame, sized
                // to that frame's width and height.
                image.image?.let { animatedImage ->
                    val frame: AnimatedImageFrame =
                        animatedImage.getFrame(0)
                    val w: Int = frame.getWidth()
                    val h: Int = frame.getHeight()
                    // The finally disposes the frame whether or not rendering throws, and the
                    // pooled bitmap reference is what the block returns.
                    try {
                    ImagePipelineFactory.getInstance().platformBitmapFactory
                        .run {
                            //直接用fresco的pool创建
                            val refer: CloseableReference<Bitmap> =
                                this.createBitmap(
                                    w,
                                    h,
                                    Bitmap.Config.ARGB_8888
                                )
                            frame.renderFrame(
                                w,
                                h,
                                refer.get()
                            )
                            refer
                        }
                    } finally {
                        frame.dispose()
                    }
                }
            }
            else -> null
        }
    }
}
