/*
 * Puts chat text into a TextView unchanged, and shows null content as empty text.
 */
package com.torvadex.message.view.customize.chart.qq;

import android.widget.TextView;

/**
 * 聊天文字的显示：会话列表里最后一条文字消息经这里放进 TextView。
 * 应用里没有表情图片，表情编码按原文显示。
 */
public class QqUtils {

    private QqUtils() {
    }

    public static void spannableEmoticonFilter(TextView textView, String content) {
        textView.setText(content == null ? "" : content);
    }
}
