/*
 * Declares one callback that receives a string tag.
 */
package com.torvadex.chat.common.view.x5

interface WebViewJavaScriptFunction {

    fun onJsFunctionCalled(tag: String)
}
