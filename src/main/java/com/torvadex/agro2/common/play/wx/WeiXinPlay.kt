/*
 * Holds one process-wide WeChat API handle, which is created and registered on first access of
 * instance. The WeChat app id is chosen from the current app id.
 */
package com.torvadex.agro2.common.play.wx

import com.torvadex.agro2.common.CommonConfig
import com.torvadex.agro2.tool.enums.EAppId
import com.torvadex.agro2.tool.init.BaseContextHandler
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeiXinPlay private constructor()
{
    companion object
    {
        // The lazy delegate defers construction, so CommonConfig.appId and the application context
        // must be ready before instance is first read; the default lazy mode is synchronized, so
        // concurrent first reads build one object.
        val instance: WeiXinPlay by lazy { WeiXinPlay() }
    }

    private val WEIXIN_APPID_ENT = "YOUR_WEIXIN_APPID_ENT"
    private val WEIXIN_APPID_PRESENTER = "YOUR_WEIXIN_APPID_PRESENTER"
    private val WEIXIN_APPID_OTHER = ""

    var iwxapi : IWXAPI

    init
    {
        val appId = CommonConfig.appId

        // Only an exact match to COMPANY or INDIVIDUAL picks a dedicated id; every other value
        // takes the last branch.
        if (appId == EAppId.COMPANY.id)
        {
            // The same id goes to createWXAPI and registerApp, so the handle and its registration
            // agree.
            iwxapi = WXAPIFactory.createWXAPI(BaseContextHandler.getApplication(), WEIXIN_APPID_ENT, true)
            iwxapi.registerApp(WEIXIN_APPID_ENT)
        }
        else if (appId == EAppId.INDIVIDUAL.id)
        {
            iwxapi = WXAPIFactory.createWXAPI(BaseContextHandler.getApplication(), WEIXIN_APPID_PRESENTER, true)
            iwxapi.registerApp(WEIXIN_APPID_PRESENTER)
        }
        else
        {
            iwxapi = WXAPIFactory.createWXAPI(BaseContextHandler.getApplication(), WEIXIN_APPID_OTHER, true)
            iwxapi.registerApp(WEIXIN_APPID_OTHER)
        }

    }

}
