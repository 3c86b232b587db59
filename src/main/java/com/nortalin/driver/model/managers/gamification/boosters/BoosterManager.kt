/*
 * Builds a fixed, locally defined list of three boosters and hands it to the caller's observer
 * without any network request. Each booster pairs a status value, a localized text and two
 * drawable resources.
 */
package com.nortalin.driver.model.managers.gamification.boosters

import com.nortalin.driver.R
import com.nortalin.driver.core.VLApplication
import com.nortalin.driver.model.campaigns.CampaignsItem
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.common.BoostersStatus

class BoosterManager {
    /**
     * Calls onNext once, synchronously on the calling thread, and never calls onFail.
     */
    fun getBoosters(observer: GenericObserver<List<CampaignsItem.Booster>>) {
        val boosters = ArrayList<CampaignsItem.Booster>()
        val passengerBooster = CampaignsItem.Booster(
            BoostersStatus.New.value,
            VLApplication.instance.getString(R.string.booster1),
            R.drawable.ic_user_plus_light,
            R.drawable.ic_money_billls_solid
        )
        val invitationBooster = CampaignsItem.Booster(
            BoostersStatus.Soon.value,
            VLApplication.instance.getString(R.string.booster2),
            R.drawable.ic_user_group_light,
            R.drawable.ic_trophy_solid
        )
        val licensedBooster = CampaignsItem.Booster(
            BoostersStatus.Soon.value,
            VLApplication.instance.getString(R.string.booster3),
            R.drawable.ic_user_chalkboard_light,
            R.drawable.ic_trophy_solid
        )
        // The observer receives the boosters in this order: the New booster first, then the two
        // Soon ones.
        boosters.add(passengerBooster)
        boosters.add(invitationBooster)
        boosters.add(licensedBooster)
        observer.onNext(boosters)
    }
}
