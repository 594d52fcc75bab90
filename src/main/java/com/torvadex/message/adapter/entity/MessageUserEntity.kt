/*
 * User model behind the IUser interface. All fields start as empty strings and are filled by the
 * four-argument constructor or the setters. getId returns userId and getAvatarFilePath returns
 * userIcon.
 */
package com.torvadex.message.adapter.entity

import com.torvadex.message.view.customize.message.commons.models.IUser

class MessageUserEntity() :IUser {

    var appId = ""
    var userId = ""
    private var userName = ""
    private var userIcon = ""

    /**
     * Delegates to the empty constructor first, then overwrites each default with the given value.
     */
    constructor(appId:String,userId:String,userName:String,userIcon:String):this(){
        this.appId=appId
        this.userId=userId
        this.userName=userName
        this.userIcon=userIcon
    }

    fun setUserName(userName:String){
        this.userName=userName
    }

    fun setUserIcon(userIcon:String){
        this.userIcon=userIcon
    }

    override fun getAvatarFilePath(): String {
        return userIcon
    }

    override fun getId(): String {
        return userId
    }

    override fun getDisplayName(): String {
        return this.userName
    }

}
