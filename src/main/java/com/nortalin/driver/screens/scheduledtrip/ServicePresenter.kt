/*
 * Declares the calls ServiceFragment makes into its presenter for state loading, clicks and
 * cleanup.
 */
package com.nortalin.driver.screens.scheduledtrip

import com.nortalin.driver.core.IPresenter

interface ServicePresenter : IPresenter{

    fun initState()

    fun created()

    fun removeRunnable()

    fun hereClicked()

    fun onPointsClicked()

    fun onRegisterUser()
}
