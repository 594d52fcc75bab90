package com.torvadex.agro2.model.back.base

/**
 * 图片上传请求（Base64 图片内容）
 */
class CommonRequestImage(var content: String? = null)
