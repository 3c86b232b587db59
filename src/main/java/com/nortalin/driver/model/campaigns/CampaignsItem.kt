/*
 * Models the rows of a campaigns list: two fixed marker objects and a Booster data row whose
 * status defaults to BoostersStatus.Old.
 */
package com.nortalin.driver.model.campaigns

import com.nortalin.driver.newer.common.BoostersStatus

sealed class CampaignsItem {
    object BoosterTitle: CampaignsItem()
    object BoosterPersonalizedEmpty: CampaignsItem()
    data class Booster(
        val status: Int = BoostersStatus.Old.value,
        val name: String = "",
        val leftImage: Int = 0,
        val rightImage: Int = 0
    ): CampaignsItem()
}
