package com.torvadex.message.model.bean

/**
 * 消息详情跳转实体
 */
public class MessageJumpBean{

}
