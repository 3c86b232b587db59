/*
 * Pager adapter that builds a new EarningsDetailListFrag for each page from the presenter at that
 * index, titled by that presenter.
 */
package com.nortalin.driver.newer.earnings.views

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.nortalin.driver.newer.earnings.presenters.earnings.EarningsDetailListPresenter

class EarningsDetailTabAdapter(
    fragmentManager: FragmentManager,
    private val isForMoney: Boolean,
    private val list: List<EarningsDetailListPresenter>
) : FragmentStatePagerAdapter(
    fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    /**
     * There are always two pages, so list needs at least two presenters or getItem and
     * getPageTitle go out of bounds.
     */
    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment =
        EarningsDetailListFrag.newInstance(list[position], isForMoney)

    override fun getPageTitle(position: Int): CharSequence? = list[position].title
}
