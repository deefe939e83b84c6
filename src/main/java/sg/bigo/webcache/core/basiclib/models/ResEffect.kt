package sg.bigo.webcache.core.basiclib.models

/**
 * @param originCount: url匹配的文件数
 * @param resEffectCount: 资源加载缓存文件的数量
 */
data class ResEffect(var originCount: Int = 0, var resEffectCount: Int = 0)
