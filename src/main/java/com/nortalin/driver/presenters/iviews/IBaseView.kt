/*
 * Contract that every screen view implements on top of IScreenState. It lets a presenter drive
 * loading indicators, error messages, the action bar, the keyboard, navigation between activities
 * and full-screen success feedback.
 */
package com.nortalin.driver.presenters.iviews

interface IBaseView : IScreenState {
    fun showLoading()
    fun hideLoading()
    fun showGenericErrorMessage()
    fun hideKeyboard()

    fun showEmptyView()

    fun showErrorMessage(message: String)
    fun showErrorPopupMessage(message: String, title: String)

    fun openActivity(clazz: Class<*>)
    fun openActivityWithResult(clazz: Class<*>, requestCode: Int)
    fun closeActivityWithResult(resultCode: Int?)
    fun close()
    fun hideActionBar()
    fun showLeftIcon(show: Boolean)
    fun showRightIcon(show: Boolean)
    fun setRightIcon(drawable: Int)
    fun setTitle(title: String)
    fun setTitle(title: Int)
    fun showNotReadyYet()

    // isOnScreen(): declared in IScreenState.

    fun showFullScreenSuccess()
    /**
     * A call with no arguments resolves to the parameterless overload above, because Kotlin
     * prefers a candidate that needs no default values.
     */
    fun showFullScreenSuccess(title: String? = null, iconRes: Int? = null, soundRes: Int? = null)
}
