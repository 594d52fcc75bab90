package com.torvadex.agro2.model.back.user

/**
 * 人员
 */
class CommonPersonnelBean
