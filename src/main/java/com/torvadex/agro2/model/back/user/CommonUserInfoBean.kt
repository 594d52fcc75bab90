package com.torvadex.agro2.model.back.user

/**
 * 用户信息
 */
class CommonUserInfoBean
