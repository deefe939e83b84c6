/*
 * Describes a remote resource by URL and type, and finds its downloaded copy. The title is the
 * lowercase type name, an underscore and the URL, so type IMAGE with URL a.png gives image_a.png.
 * Its MD5 is the storage id, which names the folder root/res/image/<id> that getArtist returns.
 * Refresh runs at construction too and keeps the newest non-empty file there, or null. Equality
 * and hashing use the storage id only.
 */
package com.yy.huanju.resource.api

import sg.bigo.sdk.stat.util.MD5Utils as Md5Util
import app.music.resource.RecordResource
import java.io.File
import java.util.Locale

abstract class AbsResource(_url: String, _resType: ResType): RecordResource {
    private val url = _url
    abstract fun getRootDir(): String
    val resType = _resType

    private val _storageId by lazy { Md5Util.md5(getTitle()) }
    private val _localDirPath by lazy {
        "${getRootDir()}/res/${resType.name.lowercase(Locale.getDefault())}/${getStorageId()}"
    }
    @JvmField var file : File? = null

    /**
     * url and resType are declared above this block, so they are already set when refresh builds
     * the path from them.
     */
    init {
        refresh()
    }

    override fun getArtist() = _localDirPath

    override fun getTitle() = "${resType.name.lowercase(Locale.getDefault())}_$url"

    fun getStorageId(): String = _storageId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AbsResource

        if (getStorageId() != other.getStorageId()) return false
        return true
    }

    override fun getUrl(): String {
        return url
    }

    override fun hashCode(): Int {
        return getStorageId().hashCode()
    }

    override fun refresh() {
        val localDirDoc = File(getArtist())
        // keep the newest non-empty file of the local directory
        localDirDoc.listFiles()?.filterIndexed { _, file ->
            file.exists() && file.length() > 0
        }?.maxByOrNull { it.lastModified() }
            .let { this.file = it }
    }

    override fun toString(): String {
        return "AbsResource(url=$url, storageId=${getStorageId()}, localDirPath=${getArtist()}, file=$file)"
    }
}
