/*
 * Declares the app's REST endpoints for Retrofit, which generates the implementation from each
 * method's annotations. Most methods return an RxJava Observable, so nothing is sent until it is
 * subscribed to, and the Retrofit instance needs an RxJava call adapter. A result wrapped in
 * Response delivers every HTTP status through onNext for the caller to check with isSuccessful. A
 * bare body type instead turns a non-2xx status into onError. Paths start with a slash, so they
 * replace any path in the base URL. The two Firebase methods return a Call instead, and each Call
 * runs once through execute or enqueue.
 */
package ca.norroren.mobile.Support.RestSupport.RetrofitSupport

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Account.History
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Account.QuickTransfer
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Account.Transfer
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Accounts.Accounts
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Accounts.AccountsUpdate
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance.Allowance
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance.AllowanceAllocation
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance.AllowanceMain
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Calendar.Calendar
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Calendar.CalendarInstance
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.AddChild
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.ChildAllowance
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.ChildData
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.Children
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.PairingCode
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.UpdateChild
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Chore.AddChore
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Chore.ChoreList
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Chore.ChoreManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Chore.ChoreTemplateIcons
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Chore.ChoreTemplates
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Chore.UpdateChore
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Connection.Connection
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Connection.ConnectionApprove
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Connection.SendConnectCode
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Education.Education
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Education.TopicDetail
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.FCM.Update
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Feed.Feed
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Goal.Goal
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Job.Job
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Job.MarkJob
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Piggy.Piggy
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.PiggyPay.PayAllowance
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.PiggyPay.PiggyPay
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Registration.FireBaseLoginReturn
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Relationship.Relationship
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.TellAFriend.TellAFriend
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.TrackSpending.Pending
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.TrackSpending.TrackSpending
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.User.Profile

import io.reactivex.Observable

import kotlin.Unit

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit parses a method's annotations when that method is first called, unless the instance
 * validates eagerly, so a bad placeholder or annotation surfaces as an IllegalArgumentException at
 * that point.
 */
interface APIs {

    /**
     * Emits only the decoded body, so any non-2xx status ends the stream with an HttpException
     * instead of a value.
     */
    @GET("/api/tellAFriend")
    fun tellAFriendLink() : Observable<TellAFriend.Return>

    @GET("/api/children")
    fun getChildren() : Observable<Children.Return>

    /**
     * Wrapped in Response, so a 404 or 500 still arrives through onNext; body() is then null and
     * the server's error text is in errorBody().
     */
    @GET("/api/children/{childUid}/chorecalendar")
    fun getChoreList(@Path("childUid") childUid : String) : Observable<Response<ChoreList.Return>>

    /**
     * Uses the same child path as getChoreList without the calendar segment, and its bare body
     * type makes HTTP errors surface through onError.
     */
    @GET("/api/children/{childUid}/chore")
    fun getChoreManagerList(@Path("childUid") childUid : String) : Observable<ChoreManager.ListResponse>

   /**
    * Path text is sent exactly as written, so the capital A here and the lowercase one in the next
    * method reach the server unchanged.
    */
   @GET("/api/Allowance/{childUid}/week/status")
    fun getAllowanceStatus(@Path("childUid") childUid : String) : Observable<Response<AllowanceMain.Response>>

    /**
     * Shares its name with the v2 updateAllowance, and Kotlin picks between them by the body's
     * type. A ChildAllowance.request goes to this unversioned path and an Allowance.Request to the
     * v2 one.
     */
    @PUT("/api/allowance/{childUid}")
    fun updateAllowance(@Path("childUid") childUid : String, @Body request: ChildAllowance.request) : Observable<ChildAllowance.Return>
    @GET("/api/children/{childUid}")
    fun getChild(@Path("childUid") uid: String) : Observable<ChildData.Return>

    /**
     * The Response wrapper lets the caller branch on the status before reading the Accounts body.
     */
    @GET("/api/v2/accounts/{childUid}")
    fun getAccountsV2(@Path("childUid") childUid: String) : Observable<Response<Accounts.Return>>

    @PUT("/api/v2/accounts/{externalChildId}/{externalAccountId}")
    fun putAccount(@Path("externalChildId") externalChildId: String, @Path("externalAccountId")externalAccountId: String, @Body request: AccountsUpdate.Request) : Observable<Response<AccountsUpdate.Return>>

    @GET("/api/v2/Allowance/{childUid}")
    fun getAllowance(@Path("childUid") childUid: String) : Observable<Allowance.Response>

    /**
     * Reads and writes the same v2 path as getAllowance, and both decode Allowance.Response.
     */
    @PUT("/api/v2/Allowance/{childUid}")
    fun updateAllowance(@Path("childUid") childUid: String, @Body request: Allowance.Request) : Observable<Allowance.Response>

    /**
     * Allocation sits under the v2 allowance path; its GET and PUT share one path and one response
     * model.
     */
    @GET("/api/v2/Allowance/{childUid}/Allocation")
    fun getAllocation(@Path("childUid") childUid: String) : Observable<AllowanceAllocation.Response>

    @PUT("/api/v2/Allowance/{childUid}/Allocation")
    fun updateAllocation(@Path("childUid") childUid: String, @Body request: AllowanceAllocation.Request) : Observable<AllowanceAllocation.Response>

    /**
     * Takes no child id, unlike most endpoints here.
     */
    @GET("/api/Relationship/guardian/label")
    fun getRelationship() : Observable<Relationship.Response>

    //Feed
    @GET("/api/feed")
    fun getFeed() : Observable<Feed.Return>

    /**
     * The Unit result means only the status code and headers carry information about the delete.
     */
    @DELETE("/api/Feed/{id}")
    fun deleteFeed(@Path("id") feedId : String) : Observable<Response<Unit>>

    /**
     * updateChild below decodes its reply into this same AddChild.Return model.
     */
    @POST("/api/children")
    fun addChild(@Body request: AddChild.Request) : Observable<AddChild.Return>

    @PUT("/api/children/{childUid}")
    fun updateChild(@Path("childUid") childUid: String, @Body request: UpdateChild.Request) : Observable<AddChild.Return>

    /**
     * The argument is named connectionUid but fills {childUid}.
     */
    @DELETE("/api/children/{childUid}")
    fun deleteChild(@Path("childUid") connectionUid: String) : Observable<Response<Unit>>

    /**
     * Creates a chore under the child; deleteChore later needs both this child id and the chore's
     * own id.
     */
    @POST("/api/children/{childUid}/chore")
    fun createChore(@Path("childUid") childUid: String, @Body request: AddChore.Request) : Observable<AddChore.Return>

    //ChoreTemplate

    @GET("/api/ChoreTemplate")
    fun getChoreTemplates() : Observable<ChoreTemplates.Response>

    /**
     * Icon URLs come from their own call, so templates and icons are fetched separately.
     */
    @GET("/api/ChoreTemplate/iconUrls")
    fun getChoreTemplateIcons() : Observable<ChoreTemplateIcons.Response>

    //UploadPhotos
    @POST("/api/profile/avatar")
    fun uploadProfileAvatar(@Header("Content-Type") content_type : String, @Body photo: RequestBody) : Observable<Unit>

    @POST("/api/chore/asset/upload/{choreUid}")
    fun uploadChoreAsset(@Path("choreUid") choreUid : String, @Header("Content-Type") content_type : String, @Body photo: RequestBody) : Observable<Response<Unit>>

    /**
     * Unlike hasPiggy, the result is bare Unit, so a failed delete reaches the caller only as
     * onError.
     */
    @DELETE("/api/children/{childUid}/Piggy")
    fun deletePiggy(@Path("childUid") childUid : String) : Observable<Unit>

    /**
     * Response-wrapped, so the caller can read the status code as well as any Piggy.Return body.
     */
    @GET("/api/children/{childUid}/Piggy")
    fun hasPiggy(@Path("childUid") childUid : String) : Observable<Response<Piggy.Return>>

    /**
     * The child id sits directly after /api here, not under /api/children like most child
     * endpoints.
     */
    @GET("/api/{childUid}/pairingCode")
    fun getPairingCode(@Path("childUid") childUid : String) : Observable<PairingCode.Response>

    /**
     * Pay and swipe share the Allowance path prefix and differ only by the final segment and by
     * their PayAllowance request type.
     */
    @PUT("/api/Allowance/{childUid}/pay")
    fun payAllowance(@Path("childUid") childUid : String, @Body request: PayAllowance.PayRequest) : Observable<Response<Unit>>

    @PUT("/api/Allowance/{childUid}/swipe")
    fun swipeAllowance(@Path("childUid") childUid: String, @Body request: PayAllowance.SwipeRequest) : Observable<Response<Unit>>

    /**
     * The child id fills the first placeholder and the chore id the second.
     */
    @DELETE("/api/children/{childUid}/chore/{choreUid}")
    fun deleteChore(@Path("childUid") childUid: String, @Path("choreUid") choreUid : String) : Observable<Unit>

    /**
     * Updates one chore instance and decodes the reply as a single ChoreList.Item.
     */
    @PUT("/api/children/{childUid}/chore/instance/{choreInstanceUid}")
    fun updateChore(@Path("childUid") childUid: String, @Path("choreInstanceUid") choreInstanceUid : String, @Body request: UpdateChore.Request) : Observable<ChoreList.Item>

    //Education
    @GET("/api/Education/{childUid}")
    fun getEducation(@Path("childUid") childId : String) : Observable<Education.Response>

    @GET("/api/Education/{ChildUid}/level/{levelId}/topic/{TopicId}")
    fun getTopic(@Path("ChildUid") childUid : String, @Path("levelId") levelId : String, @Path("TopicId") topicId : String) : Observable<TopicDetail.Response>

    //Piggy
    @GET("/api/Accounts/{childUid}/goal")
    fun getGoal(@Path("childUid") childUid :String) : Observable<Goal.Response>

    /**
     * PUT to the same path getGoal reads; both decode Goal.Response.
     */
    @PUT("/api/Accounts/{childUid}/goal")
    fun udpateGoal(@Path("childUid") childUid: String, @Body request: Goal.Request) : Observable<Goal.Response>

    /**
     * Quick spend and transfer return bare Unit, so success is only the emitted value and any
     * non-2xx status becomes onError.
     */
    @POST("/api/Accounts/{childUid}/quickspend")
    fun quickTransfer(@Path("childUid") childUid: String, @Body request: QuickTransfer.Request) : Observable<Unit>

    @POST("/api/Accounts/{childUid}/transfer")
    fun transfer(@Path("childUid") childUid: String, @Body request: Transfer.request) : Observable<Unit>

    /**
     * Ledger for the whole child; getAccountHistory below narrows it to one account and decodes
     * the same History.Response.
     */
    @GET("/api/Accounts/{childUid}/ledger")
    fun getTotalAccountHistory(@Path("childUid") childId: String) : Observable<History.Response>

    @GET("/api/Accounts/{childUid}/{accountUid}/ledger")
    fun getAccountHistory(@Path("childUid") childId: String, @Path("accountUid") accountId: String) : Observable<History.Response>

    @GET("/api/calendar/{childUId}/all")
    fun getCalendarAll(@Path("childUId") childUid : String) : Observable<Response<Calendar.Resopnse>>

    @GET("/api/calendar/{externalChildId}/all/instances")
    fun getCalendarInstances(@Path("externalChildId") externalChildId: String) : Observable<Response<CalendarInstance.Response>>

    /**
     * On a non-2xx status the Response still arrives, but body() is null and any details must be
     * read from errorBody().
     */
    @POST("/api/calendar/{childUid}/job")
    fun postJob(@Path("childUid") childUid: String, @Body request: Job.Request) : Observable<Response<Job.Response>>

    /**
     * Child id and job id fill their placeholders by name, and MarkJob.Request travels as the
     * body.
     */
    @POST("/api/calendar/{externalChildId}/job/{externalJobId}/pay")
    fun postPayJob(@Path("externalChildId") externalChildId : String, @Path("externalJobId") externalJobId: String, @Body request: MarkJob.Request) : Observable<Response<Unit>>

    @DELETE("/api/calendar/{externalChildId}/job/{externalJobId}")
    fun deleteJob(@Path("externalChildId") externalChildId : String, @Path("externalJobId") externalJobId: String) : Observable<Response<Unit>>

    /**
     * Unlike most uploads this is a PUT, and the argument named choreUid fills {externalJobId}.
     */
    @PUT("/api/calendar/job/{externalJobId}")
    fun uploadJobAsset(@Path("externalJobId") choreUid : String, @Header("Content-Type") content_type : String, @Body photo: RequestBody) : Observable<Response<Unit>>

    /**
     * Goal and child avatars both POST with the child id in the path and return bare Unit.
     */
    @POST("/api/children/goal/{childUid}")
    fun uploadGoalAvatar(@Path("childUid") childUid : String, @Header("Content-Type") content_type : String, @Body photo: RequestBody) : Observable<Unit>

    @POST("/api/children/avatar/{childUid}")
    fun uploadChildAvatar(@Path("childUid") childUid : String, @Header("Content-Type") content_type : String, @Body photo: RequestBody) : Observable<Unit>

    @PUT("/api/accounts/{encodedChildId}/{encodedChildAccountId}/asset/upload")
    fun uploadAccountAsset(@Path("encodedChildId") encodedChildId : String, @Path("encodedChildAccountId") encodedChildAccountId : String, @Header("Content-Type") content_type : String, @Body photo: RequestBody) : Observable<Unit>

    /**
     * Reads the profile with a Response wrapper, while saveProfile below returns the bare body and
     * fails through onError.
     */
    @GET("/api/profile")
    fun getProfile() : Observable<Response<Profile.Response>>

    @PUT("/api/profile")
    fun saveProfile(@Body request: Profile.Request) : Observable<Profile.Response>

    @GET("/api/Connection")
    fun getConnection() : Observable<Response<Connection.Response>>

    /**
     * GET, POST, PUT and DELETE all share the /api/Connection path, and the last two are keyed by
     * connectionUid.
     */
    @POST("/api/Connection")
    fun sendConnectCode(@Body request: SendConnectCode.Request) : Observable<Response<Unit>>

    @PUT("/api/Connection/{connectionUid}")
    fun putConnection(@Path("connectionUid") connectionUid : String, @Body request: ConnectionApprove.Request) : Observable<Response<Unit>>

    @DELETE("/api/Connection/{connectionUid}")
    fun deleteConnection(@Path("connectionUid") connectionUid : String) : Observable<Response<Unit>>

    //Payments
    @GET("/api/payments/{childId}/pending")
    fun getPendingPayments(@Path("childId") childId : String) : Observable<Response<Pending.Response>>

    /**
     * Pending payments are listed per child but deleted by payment id alone.
     */
    @DELETE("/api/payments/{externalPaymentId}")
    fun deletePendingPayment(@Path("externalPaymentId") externalPaymentId : String) : Observable<Response<Unit>>

    //Push notifications
    @POST("/api/pushNotifications")
    fun putFCMToken(@Body request: Update.Request) : Observable<Response<Unit>>

    /**
     * Uses the same path as the token POST above and sends no body or parameters.
     */
    @DELETE("/api/pushNotifications")
    fun deleteFCMToken() : Observable<Response<Unit>>

    /**
     * Response-wrapped, so the TrackSpending.Return body should be read only when isSuccessful is
     * true.
     */
    @POST("/api/payments/{childId}/track")
    fun trackSpending(@Path("childId") childId : String, @Body request: TrackSpending.Request) : Observable<Response<TrackSpending.Return>>

    /**
     * Takes the header before the path id, unlike the other uploads; Retrofit maps by annotation,
     * so only callers depend on this order.
     */
    @POST("/api/payments/asset/upload/{externalPaymentId}")
    fun uploadSpendingPhoto(@Header("Content-Type") content_type : String, @Path("externalPaymentId") externalPaymentId : String, @Body photo: RequestBody) : Observable<Response<Unit>>

    /**
     * Bare Unit result, so a non-2xx status reaches the caller only as onError.
     */
    @PUT("/api/Allowance/{childUid}/piggypay")
    fun piggyPay(@Path("childUid") childUid: String, @Body request: PiggyPay.Request) : Observable<Unit>

    @GET
    fun swipeCoinToPiggy(@Url url:String, @Query("childId") childId: String, @Query("swipedCoin") swipedCoin: Double, @Query("isLastCoin") isLastCoin: Boolean ) : Observable<Unit>

    ////////////////////////////////////
    // Firebase Auth
    ////////////////////////////////////
    // 01. loginFirebase
    @GET
    fun loginFirebase(@Url url: String): Call<FireBaseLoginReturn>

    // 02. signUpFirebase
    @GET
    fun signUpFirebase(@Url url: String): Call<FireBaseLoginReturn>
}
