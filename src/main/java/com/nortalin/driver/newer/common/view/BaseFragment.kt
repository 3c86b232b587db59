/*
 * Gives screen fragments the IBaseView behaviour by forwarding loading, action-bar, popup and
 * full-screen success calls to the host activity when it is a BaseActivity. Toasts, keyboard
 * hiding, activity launches, the empty view and self-removal are handled here. A forwarded call
 * does nothing when the fragment is detached or its host is some other activity type, because
 * baseActivity is then null. Calls that need a Context return early when there is none.
 */
package com.nortalin.driver.newer.common.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.nortalin.driver.R
import com.nortalin.driver.network.observers.GenericObserver
import com.nortalin.driver.newer.common.extensions.makeBold
import com.nortalin.driver.newer.common.extensions.toLocalTime
import com.nortalin.driver.presenters.iviews.IBaseView

/**
 * Base of the fragments shown in HomeActivity and the earnings/trip-history screens. Screen-level parts (loading
 * overlay, action bar, popups) are the host BaseActivity's.
 */
open class BaseFragment : Fragment(), IBaseView {

    /** Visibility of the map re-center countdown; fragments that show one override the setter and call super. */
    private var recenterTimerVisibility: Int = View.GONE

    open fun setRecenterTimerVisibility(visibility: Int) {
        recenterTimerVisibility = visibility
    }

    /** Starts the re-center countdown of [time] seconds; fragments with a timer view override this. */
    open fun startRecenterTimerAnimation(time: Int) {
        recenterTimerVisibility = View.VISIBLE
    }

    /**
     * Read again on each access, so it follows attach and detach. A host that is not a
     * BaseActivity gives null instead of throwing a cast exception.
     */
    private val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    override fun showLoading() {
        baseActivity?.showLoading()
    }

    override fun hideLoading() {
        baseActivity?.hideLoading()
    }

    override fun showGenericErrorMessage() {
        showErrorMessage(GenericObserver.GENERAL_ERROR_MESSAGE)
    }

    override fun showErrorMessage(message: String) {
        // A detached fragment has no context, so the toast is skipped instead of failing.
        val context = context ?: return
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun showErrorPopupMessage(message: String, title: String) {
        baseActivity?.showErrorPopupMessage(message, title)
    }

    override fun hideKeyboard() {
        val activity = activity ?: return
        // Without a fragment view (before onCreateView or after onDestroyView), the window's decor
        // view supplies the token for hiding the keyboard.
        val view = view ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun showEmptyView() {
        // The container is the parent of this fragment's view. The empty view replaces everything
        // in it, this fragment included. Since the builder is left unset, it shows the default
        // message and no image.
        val container = (view?.parent as? View)?.id ?: return
        // A parent without an id can't be the target of a fragment transaction, so nothing is
        // shown.
        if (container == View.NO_ID) return
        GenericEmptyView.Builder(container, parentFragmentManager).show()
    }

    override fun openActivity(clazz: Class<*>) {
        val context = context ?: return
        startActivity(Intent(context, clazz))
    }

    override fun openActivityWithResult(clazz: Class<*>, requestCode: Int) {
        val context = context ?: return
        startActivityForResult(Intent(context, clazz), requestCode)
    }

    /** Closes the screen in front (e.g. the no-passenger prompt this screen opened) with the result. */
    override fun closeActivityWithResult(resultCode: Int?) {
        // BaseActivity.CURRENT_ACTIVE is used whenever it is non-null, otherwise the host
        // activity. A null resultCode is sent as RESULT_OK.
        val front = BaseActivity.CURRENT_ACTIVE ?: activity ?: return
        front.setResult(resultCode ?: Activity.RESULT_OK)
        front.finish()
    }

    /** Takes this fragment off the screen. */
    override fun close() {
        // A fragment that isn't added has no manager to act on. Committing after the state is
        // saved throws IllegalStateException. In both cases the call does nothing.
        if (!isAdded || parentFragmentManager.isStateSaved) return
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun hideActionBar() {
        baseActivity?.hideActionBar()
    }

    override fun showLeftIcon(show: Boolean) {
        baseActivity?.showLeftIcon(show)
    }

    override fun showRightIcon(show: Boolean) {
        baseActivity?.showRightIcon(show)
    }

    override fun setRightIcon(drawable: Int) {
        baseActivity?.setRightIcon(drawable)
    }

    override fun setTitle(title: String) {
        baseActivity?.setTitle(title)
    }

    override fun setTitle(title: Int) {
        baseActivity?.setTitle(title)
    }

    override fun showNotReadyYet() {
        showErrorPopupMessage(getString(R.string.coming_soon_message), getString(R.string.coming_soon_title))
    }

    override fun isOnScreen(): Boolean {
        // True only while attached and not on its way out, so presenters can skip UI updates for a
        // screen being torn down.
        return isAdded && !isDetached && !isRemoving
    }

    override fun showFullScreenSuccess() {
        baseActivity?.showFullScreenSuccess()
    }

    override fun showFullScreenSuccess(title: String?, iconRes: Int?, soundRes: Int?) {
        baseActivity?.showFullScreenSuccess(title, iconRes, soundRes)
    }

    fun makeBold(text: String): Spanned = text.makeBold()

    fun toLocalTime(time: Long?): String? = time.toLocalTime()
}
