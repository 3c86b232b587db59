/*
 * Robolectric tests of the earnings screens: the earnings tab, the money and point details, the
 * leaderboard, the questions, and the trip report with its problem form. Each test first fetches
 * the expected data through the API with blockingFirst. It then opens the screen, either as an
 * activity or as a fragment in a bare host, and waits under the paused looper until the views show
 * that data. It compares texts, selection states and list counts. Some tests also check the
 * driver's records in TestSupport.state, such as history, xp and feedback. Others follow the next
 * started activity, which is taken from the Robolectric shadow and built.
 */
package com.nortalin.driver.newer.earnings.views

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.nortalin.driver.R
import com.nortalin.driver.TestSupport
import com.nortalin.driver.model.managers.gamification.EarningsManager
import com.nortalin.driver.model.managers.gamification.TripReportManager
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.common.network.ApiConnector
import com.nortalin.driver.newer.common.view.NortaLinPopupAct
import com.nortalin.driver.newer.earnings.model.EarningsHome
import net.cachapa.expandablelayout.ExpandableLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** The earnings screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class EarningsScreensTest {

    /**
     * A getter, so every use calls getApi() anew.
     */
    private val api get() = ApiConnector.getApi()

    @Before
    fun signIn() {
        TestSupport.login()
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * Returns the platform type, so callers can use ?. where the view or its adapter may not be
     * ready yet.
     */
    private fun list(root: View, id: Int) = root.findViewById<RecyclerView>(id)

    @Test
    fun earningsTabShowsServerBalanceLevelAndLeaderboard() {
        val home = api.getEarningsHome().blockingFirst()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its views can be looked up right
        // after; android.R.id.content is the host's content frame.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, EarningsFrag.newInstance()).commitNow()
        val root = host.window.decorView
        val money = root.findViewById<View>(R.id.cv_money_fragment_earnings)

        // Waiting on the money text alone is enough; once it matches, the points text from the
        // same response is compared directly.
        TestSupport.waitUntil { text(money, R.id.tvContent) == home.money.value }
        assertEquals(home.points.value, text(root.findViewById(R.id.cv_points_fragment_earnings), R.id.tvContent))
        val badges = listOf(R.id.bv_badge1_fragment_earnings, R.id.bv_badge2_fragment_earnings, R.id.bv_badge3_fragment_earnings,
            R.id.bv_badge4_fragment_earnings, R.id.bv_badge5_fragment_earnings).map { root.findViewById<View>(it).isSelected }
        // Exactly one badge is selected, the one at the level's ordinal; ordinal 2 gives [false,
        // false, true, false, false].
        assertEquals(List(5) { it == home.level.ordinal }, badges)
        assertEquals(EarningsManager.getInstance().getSmallLeaderboard().size,
            list(root, R.id.rv_leaderboard_fragment_earnings).adapter!!.itemCount)

        root.findViewById<View>(R.id.cl_badges_fragment_earnings).performClick() // the badges open the question on levels
        // nextStartedActivity takes the intent from the badges click, so the questions screen
        // opens with whatever extras that click set.
        val faq = Robolectric.buildActivity(EarningsQuestionsAct::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val questions = list(faq.window.decorView, R.id.rv_questions_earnings)
        // Row 4 is not bound until it is scrolled into view, so each polling round scrolls again
        // and checks for its view holder.
        TestSupport.waitUntil { questions.scrollToPosition(4); questions.findViewHolderForAdapterPosition(4) != null }
        val level = questions.findViewHolderForAdapterPosition(4)!!.itemView
        // The levels question starts expanded, unlike the collapsed first row in
        // faqListsServerQuestionsAndExpandsAnAnswer.
        assertTrue(level.findViewById<ExpandableLayout>(R.id.erl_expendabl_item_earnings_questione).isExpanded)
        // The title is passed as the message, so a failure shows which question landed at position
        // 4.
        assertTrue(text(level, R.id.tv_title_item_earnings_question), text(level, R.id.tv_title_item_earnings_question).contains("level"))
    }

    @Test
    fun moneyDetailShowsServerTotalsAndTripList() {
        val details = api.getEarningsMoneyDetails().blockingFirst()
        val trips = api.getEarningsMoneyListFromTrips().blockingFirst().list
        val act = Robolectric.buildActivity(MoneyDetailAct::class.java).setup().get()
        val root = act.window.decorView

        // The adapter is set only once the data has arrived, so the lookups below must come after
        // this wait.
        TestSupport.waitUntil { list(root, R.id.rv_list_earnings_detail_list)?.adapter != null }
        assertEquals(details.withdrawableAmount.value, text(root, R.id.tv_withdrawable_amount_money_detail))
        assertEquals(details.last30Days.value, text(root, R.id.tv_30days_money_detail))
        assertEquals(details.total.value, text(root, R.id.tv_all_money_detail))
        // The first page lists one row per trip in the money list.
        assertEquals(trips.size, list(root, R.id.rv_list_earnings_detail_list).adapter!!.itemCount)

        // the campaigns page: a booking still pending is waiting, not declined
        val campaigns = act.supportFragmentManager.fragments.filterIsInstance<EarningsDetailListFrag>()[1].requireView()
        // The campaigns page is the second EarningsDetailListFrag in the fragment manager, at
        // index 1.
        val rv = list(campaigns, R.id.rv_list_earnings_detail_list)
        TestSupport.waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        // Each row is scrolled into view and idled before it is read, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        val statuses = (0 until rv.adapter!!.itemCount).map {
            rv.scrollToPosition(it)
            TestSupport.idle()
            text(rv.findViewHolderForAdapterPosition(it)!!.itemView, R.id.tvStatus)
        }
        // The status list is the failure message; at least one row must read waiting and none
        // declined.
        assertTrue(statuses.toString(), act.getString(R.string.earnings_waiting) in statuses && act.getString(R.string.earnings_declined) !in statuses)

        // The right menu icon opens the questions screen.
        shadowOf(act).clickMenuItem(R.id.base_right_icon)
        assertEquals(EarningsQuestionsAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    @Test
    fun pointDetailShowsServerTotalsAndTripList() {
        val details = api.getEarningsPointDetails().blockingFirst()
        val trips = api.getEarningsPointListFromTrips().blockingFirst().list
        val act = Robolectric.buildActivity(PointDetailAct::class.java).setup().get()
        val root = act.window.decorView

        TestSupport.waitUntil { list(root, R.id.rv_list_earnings_detail_list)?.adapter != null }
        assertEquals(details.today.value, text(root, R.id.tv_today_point_detail))
        assertEquals(details.total.value, text(root, R.id.tv_all_point_detail))
        assertEquals(trips.size, list(root, R.id.rv_list_earnings_detail_list).adapter!!.itemCount)
        // history[0] from the driver record is expected to match the first row's amount, as xp
        // printed as an integer.
        val xp = TestSupport.state.driver(TestSupport.PHONE).history[0].get("xp").asInt.toString()
        assertEquals(xp, text(list(root, R.id.rv_list_earnings_detail_list).findViewHolderForAdapterPosition(0)!!.itemView, R.id.tvAmount))
    }

    @Test
    fun leaderboardRanksServerDriversAndMarksOwnRow() {
        var home: EarningsHome? = null
        // The home data comes through EarningsManager's observer; onFail does nothing, so a failed
        // call leaves home null and the wait below never ends successfully.
        EarningsManager.getInstance().getHomeData(object : GenericObserver<EarningsHome>() {
            override fun onNext(t: EarningsHome) { home = t }
            override fun onFail(e: Throwable?, errorMessage: String?, code: Int) {}
        })
        TestSupport.waitUntil { home != null }
        val act = Robolectric.buildActivity(LeaderboardAct::class.java).setup().get()
        val rv = list(act.window.decorView, R.id.rv_leaderboard_leaderboard)
        // Lets the leaderboard adapter bind its rows.
        TestSupport.idle()

        // The adapter holds one row more than the server list, for example 10 entries give 11
        // rows.
        assertEquals(home!!.list!!.size + 1, rv.adapter!!.itemCount)
        // home.position is used directly as the adapter index of the driver's own row.
        val own = rv.findViewHolderForAdapterPosition(home!!.position)!!.itemView
        assertEquals(TestSupport.state.driver(TestSupport.PHONE).fullName(), text(own, R.id.tvName))
    }

    @Test
    fun faqListsServerQuestionsAndExpandsAnAnswer() {
        val questions = api.getFAQ().blockingFirst()
        val act = Robolectric.buildActivity(EarningsQuestionsAct::class.java).setup().get()
        val rv = list(act.window.decorView, R.id.rv_questions_earnings)
        // Waits until there is one row per question; idle() then lays out row 0.
        TestSupport.waitUntil { rv.adapter?.itemCount == questions.size }
        TestSupport.idle()

        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(questions[0].title, text(row, R.id.tv_title_item_earnings_question))
        val answer = row.findViewById<ExpandableLayout>(R.id.erl_expendabl_item_earnings_questione)
        // The answer starts collapsed, and a click on the title expands it.
        assertFalse(answer.isExpanded)
        row.findViewById<View>(R.id.tv_title_item_earnings_question).performClick()
        assertTrue(answer.isExpanded)
    }

    @Test
    fun tripReportShowsServerEventsAndReportedProblemReachesServer() {
        // Takes the first money entry's trip id; the !! requires that the entry has one.
        val tripId = api.getEarningsMoneyListFromTrips().blockingFirst().list[0].tripId!!
        val report = api.getTripReport(tripId).blockingFirst()
        // Set before the activity is built, so the report screen loads this trip when it is
        // created.
        TripReportManager.SELECTED_TRIP_ID = tripId
        val act = Robolectric.buildActivity(TripReportAct::class.java).setup().get()
        val root = act.window.decorView
        TestSupport.waitUntil { list(root, R.id.rv_list_trip_report).adapter != null }
        TestSupport.idle()

        assertEquals(report.title, text(root, R.id.tv_trip_title_trip_report))
        // The history entry for this trip supplies the expected xp and later receives the reported
        // problem in its feedback array.
        val entry = TestSupport.state.driver(TestSupport.PHONE).history.first { it.get("trip_id").asInt == tripId }
        assertEquals(entry.get("xp").asInt.toString(), text(root, R.id.tvPointContent))
        val rv = list(root, R.id.rv_list_trip_report)
        // Events start at adapter position 1, so there is one row more than there are events and
        // events[0] is at row 1.
        assertEquals(report.events.size + 1, rv.adapter!!.itemCount)
        assertEquals(report.events[0].text, text(rv.findViewHolderForAdapterPosition(1)!!.itemView, R.id.tv_title_cn))

        root.findViewById<View>(R.id.btnReportProblem).performClick()
        val next = shadowOf(act).nextStartedActivity
        val problem = Robolectric.buildActivity(ReportProblemAct::class.java, next).setup().get()
        val send = problem.findViewById<View>(R.id.bt_send_report_problem)
        // Send stays disabled until the problem text is filled in.
        assertFalse(send.isEnabled)
        problem.findViewById<EditText>(R.id.et_problem_report_problem).setText("Two passengers were not counted")
        send.performClick()

        // The popup starts only after the server has answered, so the feedback check waits for it.
        TestSupport.waitUntil { shadowOf(problem).peekNextStartedActivity() != null }
        // entry is read again after the send, so it reflects the problem text appended to the
        // driver's history.
        assertEquals("Two passengers were not counted", entry.getAsJsonArray("feedback").last().asString)
        assertEquals(NortaLinPopupAct::class.java.name, shadowOf(problem).nextStartedActivity.component!!.className)
    }
}
