/*
 * A plain holder whose two nullable fields stay null until assigned.
 */
package com.torvadex.agro2.model.back.base

/**
 * 图片上传结果：content 为图片访问路径，ramFileName 为服务器文件名
 */
class CommonResultImage {
    var content: String? = null
    var ramFileName: String? = null
}
