/*
 * Shows a driver's trip history as a horizontal strip of months above a vertical list of trips,
 * acting as the view that TripHistoryPresenter drives. The presenter is built in onViewCreated
 * with this fragment, and picking a month in the strip calls back into it through
 * getMonthsAndHistories. Results arrive through setTripList or setEmptyPage, which switch between
 * the trip list and the no-trip image and message. Tapping a trip passes its id to the listener
 * set through onTripHistoryNavigation, while the earnings action opens TripReportAct.
 */
package com.nortalin.driver.screens.triphistory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortalin.driver.R
import com.nortalin.driver.databinding.FragmentTripHistoryBinding
import com.nortalin.driver.model.managers.TripHistoryManager
import com.nortalin.driver.model.managers.gamification.TripReportManager
import com.nortalin.driver.network.responses.TripHistoryInformationResponse
import com.nortalin.driver.newer.common.view.BaseFragment
import com.nortalin.driver.newer.earnings.views.TripReportAct
import com.nortalin.driver.screens.triphistory.adapter.TripHistoryListAdapter
import com.nortalin.driver.screens.triphistory.adapter.TripHistoryMonthAdapter
import com.nortalin.vlCommon.core.removeNumericCharacters

class TripHistoryFragment : BaseFragment(), ITripHistory {

    /**
     * Created in onViewCreated, so month selections can reach it only once the view exists.
     */
    private lateinit var presenter: TripHistoryPresenter
    private lateinit var binding: FragmentTripHistoryBinding
    /**
     * Holds a context only between onAttach and onDetach, and setEmptyPage skips its text while
     * this is null.
     */
    private var mContext: Context? = null
    /**
     * Set through onTripHistoryNavigation; a tripDetail tap before that throws, because a lateinit
     * property has no default.
     */
    private lateinit var tripHistoryListener: TripHistoryListener

    companion object {
        fun newInstance(): TripHistoryFragment {
            return TripHistoryFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTripHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    override fun onPause() {
        super.onPause()
        // The flag lives on the shared manager singleton, so setting it on every pause outlasts
        // this fragment instance.
        TripHistoryManager.getInstance().retrieveFirstDate = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTripHistory.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        presenter = TripHistoryPresenter(this)
    }

    override fun setEmptyPage(monthName: String?, monthLabel: String?) {
        binding.rvTripHistory.visibility = View.GONE
        binding.tvTripHistoryBottomInfo.visibility = View.GONE
        binding.ivTripHistoryNoTrip.visibility = View.VISIBLE
        // Only the no-trip text depends on being attached; the list, info text and image change
        // either way. monthLabel wins over monthName, and when both are null the message keeps its
        // old text and visibility.
        mContext?.let {
            if (monthLabel != null) {
                binding.tvTripHistoryNoTrip.text = String.format(
                    this.getString(R.string.no_trip_in_this_month), monthLabel.removeNumericCharacters().trim()
                )
                binding.tvTripHistoryNoTrip.visibility = View.VISIBLE
            }
            else if (monthName != null) {
                binding.tvTripHistoryNoTrip.text = String.format(
                    this.getString(R.string.no_trip_in_this_month), monthName.removeNumericCharacters().trim()
                )
                binding.tvTripHistoryNoTrip.visibility = View.VISIBLE
            }
        }
    }

    override fun setMonthList(dateValues: List<TripHistoryManager.DateValues>, isCurrentYear: Boolean) {
        val tripHistoryListAdapter =
            TripHistoryMonthAdapter(dateValues, object : TripHistoryMonthAdapter.TripHistoryMonthListener {
                override fun selectMonth(fromDate: String, toDate: String, isCurrentYear: Boolean, label: String?) {
                    presenter.getMonthsAndHistories(fromDate, toDate, isCurrentYear, label)
                }
            })

        // For any other year the adapter built above is never attached, so the strip keeps
        // whatever adapter it had.
        if (isCurrentYear) {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Always true inside this branch, so the horizontal strip fills from its last item.
            layoutManager.stackFromEnd = isCurrentYear
            binding.rvTripHistoryMonth.layoutManager = layoutManager
            binding.rvTripHistoryMonth.adapter = tripHistoryListAdapter
        }
    }

    override fun setTripList(tripHistory: TripHistoryInformationResponse) {
        // Shows the list first, and the empty branches below hide it again through setEmptyPage.
        binding.ivTripHistoryNoTrip.visibility = View.GONE
        binding.tvTripHistoryNoTrip.visibility = View.GONE

        binding.rvTripHistory.visibility = View.VISIBLE
        binding.tvTripHistoryBottomInfo.visibility = View.VISIBLE

        // A null list and an empty one both end in setEmptyPage with only monthName, so monthLabel
        // stays null.
        tripHistory.tripHistoryList?.run {
            if (isEmpty()) {
                setEmptyPage(tripHistory.monthName)
            } else {
                val tripHistoryListAdapter =
                    TripHistoryListAdapter(this, object : TripHistoryListAdapter.TripHistoryListListener {
                        override fun tripDetail(id: Int) {
                            tripHistoryListener.navigateTripDetail(id)
                        }

                        override fun earnings(id: Int) {
                            // The chosen trip id goes into this shared static field before
                            // TripReportAct is opened.
                            TripReportManager.SELECTED_TRIP_ID = id
                            openActivity(TripReportAct::class.java)
                        }
                    })
                binding.rvTripHistory.adapter = tripHistoryListAdapter
                binding.tvTripHistoryBottomInfo.visibility = View.VISIBLE
                binding.tvTripHistoryBottomInfo.text = binding.root.context.getString(R.string.end_of_trip_list)
            }
        } ?: setEmptyPage(tripHistory.monthName)
    }

    fun onTripHistoryNavigation(listener: TripHistoryListener) {
        tripHistoryListener = listener
    }

    interface TripHistoryListener {
        fun navigateTripDetail(id: Int)
    }

}
