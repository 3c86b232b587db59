/*
 * Screen shown for a canceled trip. It takes an optional string through its arguments, which
 * supportPhone passes to PhoneCallManager.call, and it refreshes the trip state on each resume. It
 * also hands itself to its data-binding layout, so layout actions can reach supportPhone and
 * onCurrLocationClicked, which asks for a zoom to the current location by broadcast.
 */
package com.nortalin.driver.screens.canceledTrip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.nortalin.driver.databinding.FragmentCanceledTripBinding
import com.nortalin.driver.intentservices.BroadcastHelper
import com.nortalin.driver.model.managers.PhoneCallManager
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.common.view.BaseFragment

class CanceledTripFragment : BaseFragment() {
    private var param1: String? = null
    private lateinit var binding: FragmentCanceledTripBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stays null when newInstance got null, because no arguments Bundle is attached then.
            param1 = it.getString("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCanceledTripBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The state result is not used here; the request only refreshes the state.
        StateManager.getInstance().requestState(object : GenericObserver<Boolean>() {
            override fun onNext(t: Boolean) {}

            override fun onFail(throwable: Throwable?, errorType: String?, errorCode: Int) {}
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding is set in onCreateView, which runs before this, so the lateinit is ready here.
        binding.canceledTrip = this
    }

    fun supportPhone() {
        param1?.let {
            // Does nothing when no value was passed in.
            PhoneCallManager.call(it, context)
        }
    }

    fun onCurrLocationClicked() {
        // requireActivity throws if the fragment is not attached to an activity.
        requireActivity().sendBroadcast(
            BroadcastHelper.broadcastIntent(
                "zoom-to-curr-location-automate"
            )
        )
    }

    companion object {
        fun newInstance(param1: String?) =
            CanceledTripFragment().apply {
                // Only a non-null value is stored; the key must match the one read in onCreate.
                param1?.let {
                    arguments = Bundle().apply {
                        putString("param1", it)
                    }
                }
            }
    }
}
