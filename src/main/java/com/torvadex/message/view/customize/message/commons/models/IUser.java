/*
 * A message sender is known by its id, display name and avatar file path.
 */
package com.torvadex.message.view.customize.message.commons.models;

/**
 * 消息的发送者
 */
public interface IUser {

    String getId();

    String getDisplayName();

    String getAvatarFilePath();
}
