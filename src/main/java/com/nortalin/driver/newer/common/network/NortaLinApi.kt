/*
 * Declares the driver backend's HTTP endpoints as a Retrofit interface that ApiConnector turns
 * into working clients for two hosts. Each method maps one verb and relative path to a call, and
 * every method returns an RxJava 2 Observable that emits the Gson-parsed body, or the raw
 * ResponseBody where no model is given. Bodies marked @Body are serialized to JSON by Gson.
 * Methods marked @FormUrlEncoded send form fields, and @Multipart methods send parts. Methods in
 * the v1 and v2 families are mixed freely, and one path can back several methods with different
 * verbs or fields.
 */
package com.nortalin.driver.newer.common.network

import com.nortalin.driver.model.Driver
import com.nortalin.driver.model.MetaData
import com.nortalin.driver.model.Route
import com.nortalin.driver.network.requestModels.BaseCoreFlowRequestModel
import com.nortalin.driver.network.requestModels.DeviceInfoRequestModel
import com.nortalin.driver.network.requestModels.EventRequestModel
import com.nortalin.driver.network.requestModels.ForceUpdateRequestModel
import com.nortalin.driver.network.requestModels.GeofenceEventsRequestModel
import com.nortalin.driver.network.requestModels.IComeRequestModel
import com.nortalin.driver.network.requestModels.NewPassengerRequestModel
import com.nortalin.driver.network.requestModels.OfferRequestModel
import com.nortalin.driver.network.requestModels.PassengerActionCoreFlowRequestModel
import com.nortalin.driver.network.requestModels.PhoneSignUpRequestModel
import com.nortalin.driver.network.requestModels.PhoneVerificationRequestModel
import com.nortalin.driver.network.requestModels.RMNewPassenger
import com.nortalin.driver.network.requestModels.ReportProblemRequestModel
import com.nortalin.driver.network.requestModels.SignUpRequestModel
import com.nortalin.driver.network.requestModels.StorageDetailRequestModel
import com.nortalin.driver.network.requestModels.TripRatingRequestModel
import com.nortalin.driver.network.requestModels.UpdateLocationRequestModel
import com.nortalin.driver.network.responses.ChangeOfferResponse
import com.nortalin.driver.network.responses.ForceUpdateResponse
import com.nortalin.driver.network.responses.JobDetailResponse
import com.nortalin.driver.network.responses.MakeOfferResponse
import com.nortalin.driver.network.responses.NewPassengerResponse
import com.nortalin.driver.network.responses.PassengerActionResponse
import com.nortalin.driver.network.responses.PhoneSignUpResponse
import com.nortalin.driver.network.responses.PhoneVerificationResponse
import com.nortalin.driver.network.responses.ReasonsResponse
import com.nortalin.driver.network.responses.RouteDetailResponse
import com.nortalin.driver.network.responses.RoutesResponse
import com.nortalin.driver.network.responses.SignUpResponse
import com.nortalin.driver.network.responses.SimpleResponse
import com.nortalin.driver.network.responses.StorageDetailResponse
import com.nortalin.driver.network.responses.TripDetailResponse
import com.nortalin.driver.network.responses.TripHistoryInformationResponse
import com.nortalin.driver.network.responses.TripRatingResponse
import com.nortalin.driver.network.responses.VerificationResponse
import com.nortalin.driver.newer.earnings.model.Earning
import com.nortalin.driver.newer.earnings.model.EarningsHome
import com.nortalin.driver.newer.earnings.model.MoneyDetails
import com.nortalin.driver.newer.earnings.model.PointDetails
import com.nortalin.driver.newer.earnings.model.Question
import com.nortalin.driver.newer.earnings.model.TripReport
import com.nortalin.driver.newer.earnings.shop.model.RMShopPurchase
import com.nortalin.driver.newer.earnings.shop.model.ShopGift
import com.nortalin.driver.newer.earnings.shop.model.ShopPurchase
import com.nortalin.vlCommon.core.model.FeatureMeta
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so they resolve under the path of whichever base URL the client was
 * built with.
 */
interface NortaLinApi {

    @POST("v1/api/driver/create/")
    fun registerPhone(
        @Body signUpRequestModel: SignUpRequestModel
    ): Observable<SignUpResponse>

    /**
     * Sends phone_number as a form field rather than JSON. The result is an unparsed ResponseBody
     * that the subscriber has to read or close.
     */
    @FormUrlEncoded
    @POST("v1/api/driver/mobile-phone-verification/generate/")
    fun resendSms(@Field("phone_number") phoneNumber: String): Observable<ResponseBody>

    /**
     * Uses a different request and response model pair from checkPin, although both take part in
     * phone verification.
     */
    @POST("v1/api/driver/authenticate/")
    fun verifyPhoneNumber(@Body phoneSignUpRequestModel: PhoneSignUpRequestModel): Observable<PhoneSignUpResponse>

    @POST("v1/api/driver/mobile-phone-verification/check/")
    fun checkPin(@Body phoneVerificationRequestModel: PhoneVerificationRequestModel): Observable<PhoneVerificationResponse>

    /**
     * Shares its path with geofenceEvents, which posts a different request model to the same
     * endpoint.
     */
    @POST("v1/api/driver/events/")
    fun sendEvent(
            @Body eventRequestModel: EventRequestModel
    ): Observable<ResponseBody>

    /**
     * The id is written into the path, so 42 gives v1/api/driver/routes/42/.
     */
    @GET("v1/api/driver/routes/{id}/")
    fun getRouteDetail(
            @Path("id") id: Int
    ): Observable<RouteDetailResponse>

    @GET("v1/api/jobs/{id}/")
    fun getJob(
            @Path("id") id: Int
    ): Observable<JobDetailResponse>

    /**
     * Posts the same OfferRequestModel as makeOffer, but to the change-price-offer path with a
     * ChangeOfferResponse.
     */
    @POST("v1/api/jobs/{id}/change-price-offer/")
    fun changeOffer(
            @Path("id") id: Int,
            @Body offerRequestModel: OfferRequestModel
    ): Observable<ChangeOfferResponse>

    /**
     * Each PartMap key becomes a part name carrying its RequestBody. Retrofit rejects null map
     * values.
     */
    @Multipart
    @POST("v1/api/driver/verification/{id}/")
    fun updateVerification(
            @Path("id") verificationId: String,
            @PartMap parts: MutableMap<String, RequestBody>
    ): Observable<SimpleResponse>

    /**
     * This overload adds one file part to the same path. Retrofit omits the part when vehicleImage
     * is null, so that request matches the first overload.
     */
    @Multipart
    @POST("v1/api/driver/verification/{id}/")
    fun updateVerification(
            @Path("id") verificationId: String,
            @PartMap parts: MutableMap<String, RequestBody>,
            @Part vehicleImage: MultipartBody.Part?
    ): Observable<SimpleResponse>

    @GET("v1/api/driver/verification/")
    fun getVerificationList(): Observable<VerificationResponse>

    @POST("v1/api/jobs/{id}/make-price-offer/")
    fun makeOffer(
            @Path("id") id: Int,
            @Body offerRequestModel: OfferRequestModel
    ): Observable<MakeOfferResponse>

    /**
     * This path has no trailing slash, unlike most v1 paths, and it is sent as PUT.
     */
    @PUT("v1/api/driver/device/me")
    fun forceUpdate(@Body forceUpdateRequestModel: ForceUpdateRequestModel): Observable<ForceUpdateResponse>

    /**
     * Belongs to the v2 family, and every v2 passenger-action call below returns the same
     * PassengerActionResponse model.
     */
    @POST("v2/api/driver/geldim/")
    fun ICome(
            @Body iComeRequestModel: IComeRequestModel
    ): Observable<PassengerActionResponse>

    /**
     * Returns the same response type as the passenger actions, so a state fetch and an action
     * result can be handled alike.
     */
    @GET("v2/api/driver/get-state/")
    fun getState(): Observable<PassengerActionResponse>

    @GET("v2/api/driver/routes/")
    fun getRoutes(): Observable<RoutesResponse>

    @POST("v2/api/driver/location-update/")
    fun updateLocation(@Body updateLocationRequestModel: UpdateLocationRequestModel): Observable<ResponseBody>

    /**
     * The four passenger actions below take the same request model and differ only in path
     * segment.
     */
    @POST("v2/api/driver/actions/passenger-on-the-bus/")
    fun setPassengerOnTheBus(@Body passengerActionCoreFlowRequestModel: PassengerActionCoreFlowRequestModel): Observable<PassengerActionResponse>

    @POST("v2/api/driver/actions/passenger-did-not-come/")
    fun setPassengerDidNotCome(@Body passengerActionCoreFlowRequestModel: PassengerActionCoreFlowRequestModel): Observable<PassengerActionResponse>

    @POST("v2/api/driver/actions/passenger-complete/")
    fun setPassengerHasCompleted(@Body passengerActionCoreFlowRequestModel: PassengerActionCoreFlowRequestModel): Observable<PassengerActionResponse>

    /**
     * Posts the same model to revert-passenger-action as the other passenger actions.
     */
    @POST("v2/api/driver/actions/revert-passenger-action/")
    fun revertPassengerAction(@Body passengerActionCoreFlowRequestModel: PassengerActionCoreFlowRequestModel): Observable<PassengerActionResponse>

    /**
     * Takes the base request model rather than the passenger-action model.
     */
    @POST("v2/api/driver/actions/start-ride/")
    fun startRide(@Body baseCoreFlowRequestModel: BaseCoreFlowRequestModel): Observable<PassengerActionResponse>

    @POST("v1/api/driver/actions/finish-ride/")
    fun finishRide(): Observable<PassengerActionResponse>

    @POST("v1/api/driver/actions/new-passenger/")
    fun setNewPassenger(@Body newPassengerRequestModel: NewPassengerRequestModel): Observable<NewPassengerResponse>

    @GET("v1/api/driver/meta/")
    fun getUserMetaData(): Observable<MetaData>

    @GET("v1/api/driver/me/")
    fun getUserProfile(): Observable<Driver>

    /**
     * The type value goes in the query string, so type "x" gives v1/api/driver/red-dot/?type=x.
     * The call returns refreshed MetaData.
     */
    @DELETE("v1/api/driver/red-dot/")
    fun deleteRedDot(@Query("type") type:String):Observable<MetaData>

    @POST("v1/api/driver/push-notification/")
    fun deviceInfo(@Body deviceInfoRequestModel: DeviceInfoRequestModel): Observable<ResponseBody>

    /**
     * Shares its verb and path with notificationOpened, but sends only is_delivered. Retrofit
     * writes the Boolean as "true" or "false".
     */
    @FormUrlEncoded
    @PUT("v1/api/driver/push-notification/{id}/status/")
    fun notificationReceived(
            @Path("id") id: String, @Field("is_delivered") isDelivered: Boolean
    ): Observable<ResponseBody>

    /**
     * Sends only is_seen, so this call and notificationReceived each report one flag per request.
     */
    @FormUrlEncoded
    @PUT("v1/api/driver/push-notification/{id}/status/")
    fun notificationOpened(
            @Path("id") id: String, @Field("is_seen") isSeen: Boolean
    ): Observable<ResponseBody>

    /**
     * GET on the path that addNewPassenger POSTs to. It returns a bare JSON array of Route.
     */
    @GET("v1/api/driver/gamification/boosters/new-passenger/")
    fun getRoutesInformation(): Observable<List<Route>>

    /**
     * The trip id goes in the path, and the feedback model goes in the JSON body.
     */
    @POST("v1/api/driver/gamification/trip-report/{trip_id}/feedback/")
    fun reportProblem(
            @Path("trip_id") tripId: Int,
            @Body reportProblemRequestModel: ReportProblemRequestModel
    ): Observable<ResponseBody>

    /**
     * Shares its base path with reportProblem, without the feedback segment.
     */
    @GET("v1/api/driver/gamification/trip-report/{trip_id}/")
    fun getTripReport(@Path("trip_id") id: Int): Observable<TripReport>

    @GET("v1/api/driver/gamification/leaderboard/")
    fun getEarningsHome(): Observable<EarningsHome>

    @GET("v1/api/driver/gamification/money-details/")
    fun getEarningsMoneyDetails(): Observable<MoneyDetails>

    @GET("v1/api/driver/gamification/xp-details/")
    fun getEarningsPointDetails(): Observable<PointDetails>

    /**
     * The four list calls below expect their array wrapped under "result" and unwrap it through
     * ArrayResponse.list.
     */
    @GET("v1/api/driver/gamification/money-per-trip/")
    fun getEarningsMoneyListFromTrips(): Observable<ArrayResponse<Earning>>

    @GET("v1/api/driver/gamification/money-per-booster/")
    fun getEarningsMoneyListFromBoosters(): Observable<ArrayResponse<Earning>>

    @GET("v1/api/driver/gamification/xp-per-trip/")
    fun getEarningsPointListFromTrips(): Observable<ArrayResponse<Earning>>

    @GET("v1/api/driver/gamification/xp-per-booster/")
    fun getEarningsPointListFromBoosters(): Observable<ArrayResponse<Earning>>

    /**
     * POST on the same shop path that shop() reads with GET.
     */
    @POST("v1/api/driver/gamification/shop/")
    fun processPurchase(@Body rmShopPurchase: RMShopPurchase): Observable<ShopPurchase>

    /**
     * Expects a bare JSON array, with no ArrayResponse wrapper.
     */
    @GET("v1/api/driver/gamification/shop/")
    fun shop(): Observable<List<ShopGift>>

    @POST("v1/api/driver/gamification/boosters/new-passenger/")
    fun addNewPassenger(@Body rmNewPassenger: RMNewPassenger): Observable<ResponseBody>

    /**
     * Retrofit URL-encodes both date strings and sends them as given, so the date format is set by
     * the caller.
     */
    @GET("v2/api/driver/trip-history/list/")
    fun getTripHistoryList(
            @Query("from_date") from_date: String, @Query("to_date") to_date: String,
            @Query("retrieve_first_date") retrieve_first_date: Boolean
    ): Observable<TripHistoryInformationResponse>

    @GET("v1/api/driver/features/")
    fun getFeatures(): Observable<List<FeatureMeta>>

    /**
     * Unlike getTripReport, this call sends the trip id as a query parameter rather than in the
     * path.
     */
    @GET("v2/api/driver/trip-history/detail/")
    fun getTripDetail(@Query("trip_id") trip_id: Int): Observable<TripDetailResponse>

    @GET("v2/api/driver/trip-rating/reasons/")
    fun getTripRatingReasons(): Observable<List<ReasonsResponse>>

    @POST("v2/api/driver/trip-rating/")
    fun setTripRating(@Body tripRatingRequestModel: TripRatingRequestModel): Observable<TripRatingResponse>

    /**
     * Another path without a trailing slash.
     */
    @POST("v1/api/driver/device/storage-detail")
    fun setStorageDetail(@Body storageDetailRequestModel: StorageDetailRequestModel): Observable<StorageDetailResponse>

    @POST("v1/api/driver/events/")
    fun geofenceEvents(@Body geofenceEventsRequestModel: GeofenceEventsRequestModel): Observable<ResponseBody>

    /**
     * Expects a bare JSON array of Question, and its path has no trailing slash.
     */
    @GET("v1/api/driver/cms/gamification-faq")
    fun getFAQ(): Observable<ArrayList<Question>>

}
