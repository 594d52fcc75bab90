/*
 * Declares no members; MessageIndexPresenterImpl implements it only as a type.
 */
package com.torvadex.message.presenter

interface IMessageIndexPresenter
