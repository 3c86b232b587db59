/*
 * View contract for a screen that lists booster campaigns handed over by a presenter.
 */
package com.nortalin.driver.presenters.iviews

import com.nortalin.driver.model.campaigns.CampaignsItem

interface IBoostersView : IBaseView {
    fun showBoosters(boosters: List<CampaignsItem>)
}
