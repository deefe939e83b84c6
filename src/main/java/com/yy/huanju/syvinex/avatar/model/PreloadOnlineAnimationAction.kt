/*
 * Acts as a no-argument function that warms the image loader with a frame's imgUrl through an
 * empty bitmap subscriber, so the decoded image is not kept here.
 */
package com.yy.huanju.syvinex.avatar.model

import android.text.TextUtils
import com.yy.sdk.module.avatarbox.AvatarManager
import app.avatarbox.task.EmptyBitmapSubscriber
import app.helper.loadImage
import com.draravik.MyApplication
import com.yy.sdk.module.avatarbox.MallAvatarFrameST

class PreloadOnlineAnimationAction (
    private val avatar: MallAvatarFrameST,
    private val manager: AvatarManager
) : () -> Unit {

    override fun invoke() {
        if(!TextUtils.isEmpty(avatar.imgUrl)){
            // A null or empty imgUrl makes the call do nothing.
            avatar.imgUrl?.takeIf { it.isNotEmpty() }?.let {
                loadImage(MyApplication.instance, it, EmptyBitmapSubscriber())
            }
        }

    }

}
