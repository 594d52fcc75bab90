package com.torvadex.agro2.common.router

import android.content.Context
import android.net.Uri

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.PathReplaceService

/**
 * 全局路径替换服务
 */
@Route(path = "/xxx/xxx/xxx")
class PathReplaceServiceImpl : PathReplaceService
{

    /**
     * For normal path.
     *
     * @param path raw path
     */
    override fun forString(path: String): String
    {
        // Returns the path unchanged, so routing uses each path as given.
        return path
    }

    /**
     * For uri type.
     *
     * @param uri raw uri
     */
    override fun forUri(uri: Uri): Uri
    {
        // Uris are likewise passed through unchanged.
        return uri
    }

    override fun init(context: Context)
    {
    }

}
