/*
 * Shows one job's route on an embedded map and can swap itself for the service screen. onCreate
 * reads the job id and phone from the arguments, builds the presenter, and puts a VLMapFragment in
 * the map slot with this fragment as its ready callback and gesture listener. Loading starts only
 * in onMapReady. Once the map fragment has the map, the presenter fetches the route, and on
 * success calls back into initializeMap so it holds the map coordinator before drawing.
 */
package com.nortalin.driver.screens.routedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.nortalin.driver.R;
import com.nortalin.driver.databinding.FragmentRouteDetailBinding;
import com.nortalin.driver.newer.common.view.BaseFragment;
import com.nortalin.driver.screens.map.VLMapFragment;
import com.nortalin.driver.screens.scheduledtrip.ServiceFragment;

public class RouteDetailFragment extends BaseFragment implements RouteDetailView, OnMapReadyCallback, VLMapFragment.MapGestureListener {

    /**
     * Key under which the argument bundle carries the job id.
     */
    private static String ARG_JOB_ID = "id";
    /**
     * Static, so one value is shared by every instance of this fragment; zero skips the route
     * request in onMapReady.
     */
    private static int id;

    private RouteDetailPresenter presenter;
    private FragmentRouteDetailBinding binding;
    /**
     * Null unless the arguments carried it; while null, the close action does nothing.
     */
    private String supervisorPhone;

    private VLMapFragment mapFragment;

    /**
     * Replaces the content of fragment_container with a ServiceFragment built from the phone. It
     * returns early without a phone and skips the swap when the fragment has no fragment manager.
     */
    public void onCloseRouteDetailClicked() {
        if (supervisorPhone == null) return;
        ServiceFragment serviceFragment = ServiceFragment.newInstance(supervisorPhone);
        if (getFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, serviceFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getArguments();
        if (extras != null) {
            id = extras.getInt(ARG_JOB_ID);
            // The phone the Service tab's support button calls, under the same key ServiceFragment.newInstance uses.
            supervisorPhone = extras.getString("meta_response");
        }

        presenter = new RouteDetailPresenterImpl(this, new RouteDetailInteractorImpl());

        // The commit is asynchronous and getMapAsync is requested right after it, so onMapReady is
        // the first point where the map can be used.
        if (getFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            mapFragment = new VLMapFragment();
            fragmentTransaction.replace(R.id.route_mapfragment, mapFragment);
            fragmentTransaction.commit();
            mapFragment.getMapAsync(this);
            mapFragment.setListener(this);
        }


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRouteDetailBinding.inflate(inflater, container, false);
        // Gives the generated binding a reference to this fragment for the layout's expressions.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void getRouteDetail(int jobId) {
        presenter.getRouteDetail(jobId, this);
    }

    @Override
    public void initializeMap() {
        presenter.mapInitialized(mapFragment.getMapCoordinator());
    }

    @Override
    public void onCameraMove() {

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mapFragment.mapReady(googleMap);
        // Fetches only after the map fragment has the map, and only for a non-zero id.
        if (id != 0 ) getRouteDetail(id);
    }
}
