package com.torvadex.agro2.model.back.ent

/**
 * 企业承诺
 */
class CommonPromiseBean
