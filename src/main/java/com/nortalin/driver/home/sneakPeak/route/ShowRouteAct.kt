/*
 * Shows the selected route on a map with a back button. onCreate sets the layout, finds the map
 * fragment, builds the presenter with the shared SneakPeakManager and passes back taps to it.
 */
package com.nortalin.driver.home.sneakPeak.route

import android.os.Bundle
import android.widget.ImageView
import com.nortalin.driver.R
import com.nortalin.driver.model.managers.SneakPeakManager
import com.nortalin.driver.newer.common.view.BaseActivity
import com.nortalin.driver.screens.map.VLMapFragment

/**
 * Screen showing the selected route on a map.
 */
class ShowRouteAct : BaseActivity(), IShowRouteView {

    private lateinit var mapFrag: VLMapFragment
    private lateinit var presenter: ShowRoutePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_route)

        mapFrag = supportFragmentManager.findFragmentById(R.id.fr_map) as VLMapFragment
        presenter = ShowRoutePresenter(this, SneakPeakManager.getInstance())

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { presenter.backClicked() }
        // The presenter gets the map coordinator only after the map loads and the fragment is
        // prepared; a null coordinator is skipped.
        mapFrag.getMapAsync { map ->
            mapFrag.mapReady(map)
            mapFrag.getMapCoordinator()?.apply {
                presenter.mapReady(this)
            }
        }
    }
}
