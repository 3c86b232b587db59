/*
 * View contract for a screen that shows a list of Earning entries as one ArrayList.
 */
package com.nortalin.driver.presenters.iviews

import com.nortalin.driver.newer.earnings.model.Earning

import java.util.ArrayList

interface IEarningsDetailListView : IBaseView {
    fun showData(data: ArrayList<Earning>)
}
