/*
 * Drives the driver's service screen by swapping a single state card (idle, no trip, scheduled
 * trip or unregistered profile) into a container whenever the presenter calls the matching init
 * method. The presenter is built in onCreate and told the view exists in onViewCreated, after
 * binding is inflated, so its view callbacks can touch the layout. After each card is added, its
 * measured height is sent to a MapPaddingListener so the map area is padded by that amount. Button
 * taps are forwarded to the presenter, start an activity, dial the supervisor phone or send zoom
 * broadcasts.
 */
package com.nortalin.driver.screens.scheduledtrip

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortalin.driver.R
import com.nortalin.driver.adapters.PaddingItemDecoration
import com.nortalin.driver.behaviors.MapPaddingListener
import com.nortalin.driver.custom.RegisterProfileCardView
import com.nortalin.driver.custom.VLDialogFragment
import com.nortalin.driver.databinding.FragmentServiceBinding
import com.nortalin.driver.home.HomeActivity
import com.nortalin.driver.home.sneakPeak.SneakPeakAct
import com.nortalin.driver.intentservices.BroadcastHelper
import com.nortalin.driver.model.managers.PhoneCallManager
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.model.states.Idle
import com.nortalin.driver.model.states.Trip
import com.nortalin.driver.newer.common.extensions.makeBold
import com.nortalin.driver.newer.common.extensions.toLocalTime
import com.nortalin.driver.newer.common.view.BaseFragment
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.stateviews.IdleLinearLayout
import com.nortalin.driver.stateviews.notrip.NoTripLinearLayout
import com.nortalin.driver.stateviews.scheduled.ScheduledTripLinearLayout

class ServiceFragment : BaseFragment(), ServiceView, RegisterProfileCardView.RegisterProfileListener,
    ScheduledTripLinearLayout.ScheduledTripLayoutListener {

    /**
     * Assigned in onCreateView; reading it before then throws, so any presenter callback that
     * touches views must come after that point.
     */
    private lateinit var binding: FragmentServiceBinding
    private lateinit var presenter: ServicePresenter

    /**
     * Target of setPadding; it stays null until setListener gets a non-null value and is cleared
     * in onDestroy, and while null, padding updates are dropped.
     */
    private var listener: MapPaddingListener? = null
    /**
     * Filled from the "meta_response" argument in onCreate or by setSupervisorPhone; while null,
     * the support button does nothing.
     */
    private var supervisorPhone: String? = null

    /**
     * Applies the visibility to the base class and mirrors it onto this screen's timer view.
     */
    override fun setRecenterTimerVisibility(timerVisibility: Int) {
        super.setRecenterTimerVisibility(timerVisibility)
        binding.timerView.visibility = timerVisibility
    }

    /**
     * Restores the normal card layout after the routes list was shown; onBackPressed relies on
     * this to consume the back press.
     */
    private fun onExitRoutesClicked() {
        binding.rvRoutes.visibility = View.GONE
        binding.cardContainer.visibility = View.VISIBLE
        binding.currLocationView.visibility = View.VISIBLE
        binding.buttonRoutes.visibility = View.VISIBLE

    }

    private fun onSupportButtonClicked() {
        supervisorPhone?.let {
            PhoneCallManager.call(it, context)
        }
    }

    private fun setOnClickListeners() {
        binding.buttonSupport.setOnClickListener {
            onSupportButtonClicked()
        }

        binding.buttonRoutes.setOnClickListener {
            onRoutesButtonClicked()
        }

        binding.currLocation.setOnClickListener {
            onCurrLocationClicked()
        }

        binding.currLocation.setOnClickListener {
            onCurrLocationManuallyClicked()
        }

        binding.scheduledTripButtonPoints.setOnClickListener {
            onPointsButtonClick()
        }
    }

    private fun onPointsButtonClick() {
        presenter.onPointsClicked()
    }

    override fun navigateToPoints() {
        val dialog = VLDialogFragment.newInstance(getString(R.string.coming_soon_title),
            getString(R.string.coming_soon_message),
            ContextCompat.getColor(requireContext(), R.color.gray_97)
        )
        // fragmentManager is null once the fragment is detached, and then the dialog is simply not
        // shown.
        fragmentManager?.let { dialog.show(it, "") }
    }

    private fun onRoutesButtonClicked() {
        openActivity(SneakPeakAct::class.java)
    }

    fun initState() {
        presenter.initState()
    }

    private fun setPadding(padding: Int, animate: Boolean) {
        listener?.setMapPadding(padding, animate)
    }


    override fun displayUserNotRegisteredMessage() {
        val dialog = VLDialogFragment.newInstance(
            getString(R.string.coming_soon_title),
            getString(R.string.coming_soon_message),
            ContextCompat.getColor(requireContext(), R.color.gray_97)
        )
        fragmentManager?.let { dialog.show(it, "") }
    }

    override fun initIdleState(idle: Idle) {
        binding.buttonSupport.visibility = View.VISIBLE
        binding.buttonRoutes.visibility = View.VISIBLE
        // Clearing first keeps exactly one state card in the container after each init method.
        binding.cardContainer.removeAllViews()
        binding.viewInformation.root.visibility = View.GONE
        activity?.let {
            // The cast requires the host to be HomeActivity; any other host throws
            // ClassCastException.
            val holder = IdleLinearLayout(it as HomeActivity)
            holder.onHereClickListener = View.OnClickListener {
                presenter.hereClicked()
            }
            binding.cardContainer.addView(holder)
            holder.setIdle(idle)
            // Deferred until after layout so holder.height is measured; read synchronously it
            // would still be 0.
            holder.post {
                setPadding(holder.height, false)
            }
        }
    }

    override fun initNoTripState() {
        binding.buttonSupport.visibility = View.VISIBLE
        binding.buttonRoutes.visibility = View.VISIBLE
        binding.cardContainer.removeAllViews()
        binding.viewInformation.root.visibility = View.GONE
        activity?.let {
            val holder = NoTripLinearLayout(it as HomeActivity)
            binding.cardContainer.addView(holder)
            holder.post {
                setPadding(holder.height, false)
            }
        }
    }

    override fun initScheduledTrip(scheduledTrip: Trip) {
        binding.buttonSupport.visibility = View.VISIBLE
        binding.buttonRoutes.visibility = View.VISIBLE
        binding.cardContainer.removeAllViews()
        activity?.let {
            val holder = ScheduledTripLinearLayout(it as HomeActivity)
            holder.presenter.initData(scheduledTrip)
            binding.cardContainer.addView(holder)
            binding.viewInformation.root.visibility = View.VISIBLE
            // A start time of 0 is treated as unset: the banner is still made visible but keeps
            // whatever text it already had.
            if (scheduledTrip.tripStartTime != 0L) {
                // morningRide picks the morning or evening template, and the start time, converted
                // by toLocalTime, fills the template's format placeholder before makeBold is
                // applied.
                if (scheduledTrip.morningRide) binding.viewInformation.tvInformationBackground.text =
                    getString(R.string.morning_late_time_information).format(toLocalTime(scheduledTrip.tripStartTime))
                        .makeBold()
                else binding.viewInformation.tvInformationBackground.text =
                    getString(R.string.evening_late_time_information).format(toLocalTime(scheduledTrip.tripStartTime))
                        .makeBold()
            }

            // Uses a Handler on the current thread's looper instead of holder.post, but for the
            // same reason: the height is only known after the layout pass.
            Handler().post {
                setPadding(holder.height, false)
            }
            holder.setListener(this)
        }
    }

    /**
     * Unverified users see only the registration card, with the support and routes buttons hidden.
     */
    override fun initUserNotVerified() {
        binding.cardContainer.removeAllViews()
        binding.viewInformation.root.visibility = View.GONE
        binding.buttonSupport.visibility = View.GONE
        binding.buttonRoutes.visibility = View.GONE
        activity?.let {
            val holder = RegisterProfileCardView(activity!!)
            holder.setRegisterListener(this)
            binding.cardContainer.addView(holder)
            holder.post {
                setPadding(holder.height, false)
            }
        }
    }

    override fun onRegisterButtonClicked() {
        presenter.onRegisterUser()
    }

    /**
     * Returns true when the back press was consumed by closing the routes list; false lets the
     * caller handle it.
     */
    fun onBackPressed(): Boolean {
        return if (binding.rvRoutes.visibility == View.VISIBLE){
            onExitRoutesClicked()
            true
        }else
            false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it exists before onCreateView wires click listeners that call into it.
        presenter = ServicePresenterImpl(this, ServiceInteractorImpl())
        arguments?.let {
            // The key must match the one written in newInstance.
            supervisorPhone = it.getString("meta_response")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service, container, false)

        setOnClickListeners()

        return binding.root
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun onCurrLocationClicked() {
        // activity!! throws if the fragment is not attached when the broadcast is sent.
        activity!!.sendBroadcast(BroadcastHelper.broadcastIntent("zoom-to-curr-location-automate"))
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun onCurrLocationManuallyClicked() {
        activity!!.sendBroadcast(BroadcastHelper.broadcastIntent("zoom-to-curr-location-manually"))
    }

    /**
     * The listener is dropped so no padding reaches the host after destruction; removeRunnable is
     * called before the presenter's own onDestroy.
     */
    override fun onDestroy() {
        listener = null
        presenter.removeRunnable()
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        // Requests a state refresh on every resume; the observer ignores both success and failure.
        StateManager.getInstance().requestState(object : GenericObserver<Boolean>() {
            override fun onNext(success: Boolean) {
            }

            override fun onFail(e: Throwable, errorMessage: String, errorCode: Int) {
            }
        })
        super.onResume()
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvRoutes.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvRoutes.addItemDecoration(PaddingItemDecoration())
        // Called last so the layout manager and decoration are on the list before the presenter
        // starts driving the view.
        presenter.created()
    }

    /**
     * A null argument is ignored, so this cannot clear the listener; in this class only onDestroy
     * does.
     */
    fun setListener(listener: MapPaddingListener?) {
        if (listener != null) {
            this.listener = listener
        }
    }

    fun setSupervisorPhone(supervisorPhone: String?) {
        this.supervisorPhone = supervisorPhone
    }

    companion object {
        @JvmStatic
        fun newInstance(metaMessage: String?): ServiceFragment {
            val fragment = ServiceFragment()
            val bundle = Bundle()
            bundle.putString("meta_response", metaMessage)
            fragment.arguments = bundle
            return fragment
        }
    }
}
