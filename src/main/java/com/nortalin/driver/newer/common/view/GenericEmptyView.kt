/*
 * Builder collects a message and an image, packs them into the fragment's arguments and replaces
 * the container's content with the fragment under TAG. onCreateView reads them back. Arguments
 * survive recreation, so the same content is drawn again after a configuration change. A missing
 * message falls back to a default string, and an image of 0 hides the image view.
 */
package com.nortalin.driver.newer.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.nortalin.driver.R

/**
 * Empty-state screen part: an image and a message, shown in a container with [Builder].
 */
class GenericEmptyView : Fragment() {

    companion object {
        private const val ARG_MESSAGE = "message"
        private const val ARG_IMAGE = "image"
        const val TAG = "GenericEmptyView"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_generic_empty_view, container, false)
        val args = requireArguments()
        ViewCompat.requireViewById<TextView>(view, R.id.tv_generic_empty_message).text =
            args.getString(ARG_MESSAGE) ?: getString(R.string.empty_view_default_message)
        val image = ViewCompat.requireViewById<ImageView>(view, R.id.iv_generic_empty_image)
        // 0 means no image. getInt returns it both for the Builder's default and for a missing
        // key.
        val imageRes = args.getInt(ARG_IMAGE, 0)
        if (imageRes != 0) {
            image.setImageResource(imageRes)
        } else {
            image.visibility = View.GONE
        }
        return view
    }

    class Builder(@IdRes private val containerId: Int, private val fragmentManager: FragmentManager) {
        private var message: String? = null
        @DrawableRes
        private var image: Int = 0

        fun setMessage(message: String): Builder = apply { this.message = message }

        fun setImage(@DrawableRes image: Int): Builder = apply { this.image = image }

        /** Puts the empty view in the container, in place of what it showed. */
        fun show() {
            // After the state is saved, commit would throw IllegalStateException, so the empty
            // view is then not shown at all.
            if (fragmentManager.isStateSaved) return
            val fragment = GenericEmptyView()
            fragment.arguments = Bundle().apply {
                putString(ARG_MESSAGE, message)
                putInt(ARG_IMAGE, image)
            }
            // replace first removes every fragment already in the container.
            fragmentManager.beginTransaction().replace(containerId, fragment, TAG).commit()
        }
    }
}
