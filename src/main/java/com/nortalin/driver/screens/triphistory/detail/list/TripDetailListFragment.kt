/*
 * Shows one past trip as a vertical list of timeline rows. The trip arrives as a parcelable
 * argument, and its route name and event date fill the header. It is then passed to
 * TripDetailListPresenter.setTag, which calls back getTag; getTag calls createList, whose rows
 * come back through getList and become the RecyclerView's adapter. The presenter is created in
 * onViewCreated, so these callbacks run only after the binding is inflated.
 */
package com.nortalin.driver.screens.triphistory.detail.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortalin.driver.databinding.FragmentTripDetailListBinding
import com.nortalin.driver.network.responses.DisturbanceTripDataResponse
import com.nortalin.driver.newer.common.extensions.toLocalDate
import com.nortalin.driver.newer.common.view.BaseFragment
import com.nortalin.driver.screens.triphistory.TripHistoryCluster
import com.nortalin.driver.screens.triphistory.adapter.TripDetailListAdapter

class TripDetailListFragment : BaseFragment(), ITripDetailList {

    /**
     * Trip read from the arguments in onCreate; while it is null, no header text is set and no
     * list is built.
     */
    private var param1: DisturbanceTripDataResponse? = null

    private lateinit var binding: FragmentTripDetailListBinding

    private lateinit var presenter: TripDetailListPresenter

    private var mContext: Context? = null

    companion object {

        fun newInstance(param1: DisturbanceTripDataResponse) =
            TripDetailListFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in onCreate, or param1 stays null.
                    putParcelable("param1", param1)

                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getParcelable("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTripDetailListBinding.inflate(inflater, container, false)
        // Hands this fragment to the layout's data-binding variable.
        binding.fragment = this
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager is set before any adapter, so the list can lay out as soon as getList
        // assigns one.
        binding.rvDetailList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        presenter = TripDetailListPresenter(this)

        param1?.let {
            it.routeName?.let { routeName -> binding.tvDetailListTripName.text = routeName }
            // eventTime is converted to Long before formatting with toLocalDate; a null eventTime
            // leaves the date text as the layout set it.
            it.eventTime?.toLong()?.let { eventTime -> binding.tvTripHistoryDate.text = eventTime.toLocalDate() }
            // Starts the presenter round trip that ends in getList.
            presenter.setTag(it)
        }

        binding.topNavigation.hideDivider()
        binding.topNavigation.onLeftIconClickListener { closeFragment() }
    }

    fun closeFragment() {
        activity?.onBackPressed()
    }

    override fun getList(list: MutableList<TripHistoryCluster.ClusterItem>?) {
        // A null list leaves the current adapter in place; each non-null list replaces it with a
        // new TripDetailListAdapter.
        list?.let {
            val adapter = TripDetailListAdapter(it)
            binding.rvDetailList.adapter = adapter
        }
    }

    override fun getTag(disturbanceTripData: DisturbanceTripDataResponse) {
        presenter.createList(disturbanceTripData)
    }

}
