/*
 * Holds one passenger's trip record, read from JSON through the Gson key names, and sends the
 * driver's actions on that passenger to the backend. Each action method builds a request model
 * from the passenger and calls the API off the main thread, then handles the outcome on the main
 * thread. A success response is passed to StateManager.updateState before the caller's observer
 * receives true. A failure is forwarded to the observer, and code 400 also raises a BadAPIRequest
 * analytics error. The status getters and checks compare the state field against fixed sets of
 * States values.
 */
package com.nortalin.driver.model

import com.google.gson.annotations.SerializedName
import com.nortalin.driver.R
import com.nortalin.driver.core.VLApplication
import com.nortalin.driver.model.managers.AnalyticsManager
import com.nortalin.driver.model.managers.StateManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.network.requestModels.PassengerActionCoreFlowRequestModel
import com.nortalin.driver.network.responses.PassengerActionResponse
import com.nortalin.driver.newer.common.States
import com.nortalin.driver.newer.common.TripState
import com.nortalin.driver.newer.common.network.ApiConnector
import com.nortalin.vlCommon.core.analytics.AnalyticsError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

data class Passenger(var id:Int?,
                     @SerializedName("profile_id")var profileID:String?,
                     @SerializedName("full_name")var fullName:String,
                     @SerializedName("visible_name")var visibleName:String?,
                     @SerializedName("phone_number")var phoneNumber:String?,
                     @SerializedName("state")var state:States? = null,
                     @SerializedName("is_temporary")var isTemporary: Boolean = false,
                     @SerializedName("pickup_time_as_ts")var pickupTime: Long? = null,
                     @SerializedName("drop_off_time_as_ts")var dropOffTime: Long? = null,
                     @SerializedName("missed_time_as_ts")var missedTime: Long? = null,
                     @SerializedName("action_location")var actionLocation:String?,
                     @SerializedName("planned_location")var plannedLocation:String?,
                     @SerializedName("planned_time")var plannedTime:Long?,
                     @SerializedName("action_time")var actionTime:Long?,
                     @SerializedName("station_kind")var kind: PickUpPoint.Kind? = null,
                     @SerializedName("type")var type: PickUpPoint.Type? = null,
                     @SerializedName("ata")val ata:Long?,
                     @SerializedName("geldim_time_as_ts")val geldim:Long?,
                     @SerializedName("pm_state")val pmState:States?,
                     var passengerSinglePickUpPointListNumber: Int  = 0,
                     var passengerListNumberr: Int  = 0,
                     var ptaTimeFromPickUpPoint: Long = 0,
                     var etaTimeFromPickUpPoint: Long = 0,
                     var geldimTimeForPassenger: Long = 0,
                     var tagNameFromPickUpPoint: String) {

     // Service number followed by the profile id as the extension to dial
     val callableNumber: String?
          get() =
               if (profileID == null) {
                  // With no profile id there is nothing to dial. Otherwise, for profileID "123",
                  // the result is "08500000000,123".
                  null
               } else {
                    "08500000000," + profileID
               }

     // Recomputed from StateManager's current trip on every read, and null while no trip is
     // current.
     private val tripId: Int?
          get() {
               return StateManager.instance.currentTrip?.tripId
          }


     // Follows the same flow and endpoint as revertPassengerAction. The only difference is that
     // the request model comes from getRequestModelWithDropOffPoint.
     fun revertCompleted(observer: GenericObserver<Boolean>) {

          // When the builder returns null, no request is sent. The observer gets onFail with a
          // bare Exception, the localized current-trip error text and code 777.
          val requestModel =
               PassengerActionCoreFlowRequestModel.getRequestModelWithDropOffPoint(this)
          if (requestModel != null) {
               // Runs the call on the io scheduler and delivers callbacks on the Android main
               // thread, so the observer is always called on the main thread.
               ApiConnector.api.revertPassengerAction(requestModel).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : GenericObserver<PassengerActionResponse>() {
                         override fun onFail(e: Throwable?, message: String?, code: Int) {
                              // Only code 400 is reported to analytics, with the endpoint path and
                              // the current trip as JSON (null when no trip is set). Every other
                              // failure code is only forwarded.
                              if (code == 400)
                                   AnalyticsManager.instance.raiseError(
                                        AnalyticsError.BadAPIRequest(
                                             message,
                                             "actions/revert-passenger-action/",
                                             TripState.LiveTrip,
                                             StateManager.instance.currentTrip?.toJsonString()))
                              // The analytics error, when raised, is sent before the caller's
                              // observer hears of the failure.
                              observer.onFail(e, message, code)
                         }

                         override fun onNext(t: PassengerActionResponse) {
                              // StateManager is updated before onNext(true), so an observer that
                              // reads StateManager inside onNext already sees the new state.
                              updateStateManager(t)
                              observer.onNext(true)
                         }
                    })
          } else
               observer.onFail(
                       Exception(),
                       VLApplication.instance.getString(R.string.current_trip_null_error_message),
                       777)
     }

     fun revertPassengerAction(observer: GenericObserver<Boolean>) {
          // Uses the plain request model, unlike revertCompleted, which uses the drop-off-point
          // variant.
          val requestModel = PassengerActionCoreFlowRequestModel.getRequestModel(this)
          if (requestModel != null) {
               ApiConnector.api.revertPassengerAction(requestModel).subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(object : GenericObserver<PassengerActionResponse>() {
                            override fun onFail(e: Throwable?, message: String?, code: Int) {
                                 if(code == 400)
                                 AnalyticsManager.instance.raiseError(
                                      AnalyticsError.BadAPIRequest(
                                      message,
                                      "actions/revert-passenger-action/",
                                      TripState.LiveTrip,
                                      StateManager.instance.currentTrip?.toJsonString()))
                                      observer.onFail(e, message, code)
                            }

                            override fun onNext(t: PassengerActionResponse) {
                                 updateStateManager(t)
                                 observer.onNext(true)
                            }
                       })
          } else
               observer.onFail(
                       Exception(),
                       VLApplication.instance.getString(R.string.current_trip_null_error_message),
                       777)


     }


     // As in the revert calls, a null request model is reported to the observer through onFail.
     fun setDidNotCome(observer: GenericObserver<Boolean>) {
          val requestModel = PassengerActionCoreFlowRequestModel.getRequestModel(this)
          if (requestModel != null) {
               // Subscribes on a new thread rather than the io scheduler used by the revert calls.
               ApiConnector.api.setPassengerDidNotCome(requestModel)
                       .subscribeOn(Schedulers.newThread())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(object : GenericObserver<PassengerActionResponse>() {
                            override fun onFail(e: Throwable?, message: String?, code: Int) {
                                 // Here the observer is told of the failure first and analytics
                                 // second, the reverse of the order in the two revert methods.
                                 observer.onFail(e, message, code)
                                 if (code == 400)
                                      AnalyticsManager.instance.raiseError(
                                           AnalyticsError.BadAPIRequest(
                                                message,
                                                "actions/passenger-did-not-come/",
                                                TripState.LiveTrip,
                                                StateManager.instance.currentTrip?.toJsonString()))
                            }

                            override fun onNext(t: PassengerActionResponse) {
                                 updateStateManager(t)
                                 observer.onNext(true)
                            }
                       })

          } else
               observer.onFail(
                       Exception(),
                       VLApplication.instance.getString(R.string.current_trip_null_error_message),
                       777)

     }

     // All three action methods pass their success responses through here, so it is the single
     // point where action results reach StateManager.
     internal fun updateStateManager(response: PassengerActionResponse) {
          StateManager.instance.updateState(response)
     }

     val isCompleted: Boolean
          get() {
               // Both paths compare state, so the current-trip lookup does not change the result.
               // It is true exactly when state is Completed.
               val trip = StateManager.instance.currentTrip ?: return state == States.Completed
               return state == States.Completed
          }

     val isCanceledByDriver: Boolean
          get() {
               // As in isCompleted, the result depends only on whether state is CancelledByDriver.
               val trip = StateManager.instance.currentTrip ?: return state == States.CancelledByDriver
               return state ==States.CancelledByDriver
          }

     // A null state counts as inactive. For a pickup point, OnTheBus is also excluded. For
     // example, state OnTheBus gives false with Type.pickup but true with any other type or with
     // null.
     fun isActive(type: PickUpPoint.Type?): Boolean {

          return if (state != null) {
               // The exclusion list is rebuilt on each call, because OnTheBus is added only for
               // pickup points.
               val nonAvailableStates = mutableListOf<States>(
                       States.NotComing,
                       States.Missed,
                       States.CancelledByDriver,
                       States.Completed,
                       States.NoTrip)
               if (type == PickUpPoint.Type.pickup) {
                    nonAvailableStates.add(States.OnTheBus)
               }
               !nonAvailableStates.contains(state!!)
          } else {
               false
          }
     }


     // Same as isActive, except that NotComing counts as active. For example, state NotComing
     // gives false from isActive but true here, while Missed gives false from both.
     fun isActiveWithNotComing(type: PickUpPoint.Type?): Boolean {

          return if (state != null) {
               val nonAvailableStates = mutableListOf<States>(
                       States.Missed,
                       States.CancelledByDriver,
                       States.Completed,
                       States.NoTrip)
               // As in isActive, OnTheBus is excluded only for pickup points.
               if (type == PickUpPoint.Type.pickup) {
                    nonAvailableStates.add(States.OnTheBus)
               }
               !nonAvailableStates.contains(state!!)
          } else {
               false
          }
     }

     val isOnTheBus: Boolean
          get() {
               // As in isCompleted, the result depends only on whether state is OnTheBus.
               val trip = StateManager.instance.currentTrip
                       ?: return state == States.OnTheBus
               return state == States.OnTheBus
          }

     // True for every state except NotComing, including a null state. So a passenger with no state
     // is coming here yet inactive for isActive.
     fun isComing():Boolean
     {
          val trip = StateManager.instance.currentTrip
                       ?: return state!= States.NotComing

          return state!= States.NotComing
     }


}
