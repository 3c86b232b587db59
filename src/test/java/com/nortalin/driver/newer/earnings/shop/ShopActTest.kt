/*
 * Robolectric tests of the shop screen that check two outcomes on the server side: an affordable
 * gift is bought and a gift that costs too much is refused. Each test first reads the gift list
 * and the balance through the API, then chooses a gift by comparing price times its first count
 * with the balance. buy() then drives the screen: it selects the gift in the spinner, clicks
 * purchase and confirms in the popup that the click starts. Finally the test checks the driver's
 * spentMoney in TestSupport.state and the result popup. Under the paused looper, every step that
 * depends on a server answer is waited for.
 */
package com.nortalin.driver.newer.earnings.shop

import android.app.Activity
import com.example.vldesign.VLSpinner
import com.nortalin.driver.R
import com.nortalin.driver.TestSupport
import com.nortalin.driver.newer.common.network.ApiConnector
import com.nortalin.driver.newer.common.view.NortaLinPopupAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** The shop: a gift the driver can afford is bought, one too dear is refused. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ShopActTest {

    /**
     * A getter, so each access reads the driver record as it stands at that moment; this lets
     * spentMoney be compared before and after a purchase.
     */
    private val driver get() = TestSupport.state.driver(TestSupport.PHONE)

    @Before
    fun signIn() {
        // Runs before every test, ahead of any activity or API call in it.
        TestSupport.login()
    }

    /** Picks the gift at [giftPosition] (0 is the prompt); its first count comes preselected; purchases and confirms. */
    private fun buy(giftPosition: Int): ShopAct {
        val act = Robolectric.buildActivity(ShopAct::class.java).setup().get()
        val gifts = act.findViewById<VLSpinner>(R.id.sp_gifts_shop).getSpinner()
        // The gift list fills in later, so the test waits until the adapter has more entries than
        // giftPosition; setSelection then cannot point past its end.
        TestSupport.waitUntil { (gifts.adapter?.count ?: 0) > giftPosition }
        // Passing false skips the selection animation; the idle() that follows lets the selection
        // listener run before the button state is checked.
        gifts.setSelection(giftPosition, false)
        TestSupport.idle()
        val purchase = act.findViewById<android.view.View>(R.id.btPurchase)
        assertTrue(purchase.isEnabled)
        purchase.performClick()
        confirm(act)
        return act
    }

    /**
     * Asks the server each time and parses the money text, so each call reflects any purchase made
     * before it.
     */
    private fun balance() = ApiConnector.getApi().getEarningsHome().blockingFirst().money.value.toDouble()

    private fun confirm(act: Activity) {
        // The purchase click only queues an intent; nextStartedActivity takes it off the queue and
        // the popup is built from it; its secondary button confirms.
        val popup = Robolectric.buildActivity(NortaLinPopupAct::class.java, shadowOf(act).nextStartedActivity).setup().get()
        popup.findViewById<android.view.View>(R.id.btn_popup_secondary).performClick()
    }

    @Test
    fun affordableGiftLowersTheBalanceOnTheServer() {
        val gifts = ApiConnector.getApi().shop().blockingFirst()
        // Cost is price times the first count, the count buy() leaves preselected. With price 5
        // and counts [3, 6] the cost is 15, which is affordable at a balance of 20. When nothing
        // is affordable, indexOfFirst gives -1 and gifts[-1] throws.
        val position = gifts.indexOfFirst { it.price * it.counts[0] <= balance() }
        val gift = gifts[position]
        val spent = driver.spentMoney
        // Adding 1 skips the prompt at spinner position 0.
        val act = buy(position + 1)
        assertEquals(act.getString(R.string.shop_title), act.supportActionBar?.title)

        TestSupport.waitUntil { shadowOf(act).peekNextStartedActivity() != null }
        // The 0.001 tolerance absorbs floating-point error in the sum.
        assertEquals(spent + gift.price * gift.counts[0], driver.spentMoney, 0.001)
        val success = Robolectric.buildActivity(NortaLinPopupAct::class.java, shadowOf(act).nextStartedActivity).setup().get()
        assertEquals(act.getString(R.string.sucessfull_purchase_title), success.findViewById<android.widget.TextView>(R.id.tv_popup_title).text.toString())
    }

    @Test
    fun giftTooDearIsRefused() {
        val gifts = ApiConnector.getApi().shop().blockingFirst()
        // Adding 1 skips the prompt; if no gift costs too much, -1 + 1 gives 0, which is the
        // prompt itself.
        val dear = gifts.indexOfFirst { it.price * it.counts[0] > balance() } + 1
        val spent = driver.spentMoney
        val act = buy(dear)

        TestSupport.waitUntil { shadowOf(act).peekNextStartedActivity() != null }
        val popup = Robolectric.buildActivity(NortaLinPopupAct::class.java, shadowOf(act).nextStartedActivity).setup().get()
        assertTrue(popup.findViewById<android.widget.TextView>(R.id.tv_popup_title).text.startsWith("Not enough balance"))
        // A refused purchase leaves spentMoney exactly as it was before.
        assertEquals(spent, driver.spentMoney, 0.001)
    }
}
