package com.yy.huanju.rennorex.upload

import app.rennorex.upload.RennoRexUpInfo
import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken keeps the List<RennoRexUpInfo> generic type for Gson deserialization.
 */
class UploadInfoListType : TypeToken<List<RennoRexUpInfo>>() {

}
