/*
 * Dialog built on an inflated alert layout with a header icon, title, message and two horizontal
 * buttons. The icon and buttons are shown only when their setters call visible(). init sets the
 * content view and makes the dialog cancelable. It gives the window an inset background, makes it
 * full width with a height that fits the content, and loads a bold font from assets into each of
 * the four buttons.
 */
package com.example.vldesign

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.example.vldesign.databinding.WidgetAlertViewBinding
import com.example.vldesign.extensions.visible

class VLAlertView(context: Context) : Dialog(context) {

    private lateinit var binding: WidgetAlertViewBinding

    init {
        initDataBinding()
        // setContentView must follow inflation because it reads binding.root, which is assigned in
        // initDataBinding.
        setContentView(binding.root)
        setCancelable(true)

        window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context, R.drawable.bg_alert_view_inset
            )
        )
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Each button loads the font file separately, and a missing asset makes
        // Typeface.createFromAsset throw, so construction fails.
        binding.btnPositiveHorizontal.typeface = Typeface.createFromAsset(
            context.assets,
            "fonts/nunito_bold.ttf"
        )
        binding.btnNegativeHorizontal.typeface = Typeface.createFromAsset(
            context.assets,
            "fonts/nunito_bold.ttf"
        )
        binding.btnBottomDefault.typeface = Typeface.createFromAsset(
            context.assets,
            "fonts/nunito_bold.ttf"
        )
        binding.btnBottomTextButton.typeface = Typeface.createFromAsset(
            context.assets,
            "fonts/nunito_bold.ttf"
        )
    }
    private fun initDataBinding() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = WidgetAlertViewBinding.inflate(inflater)
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.ivHeaderIcon.visible()
        binding.ivHeaderIcon.setImageDrawable(
            ContextCompat.getDrawable(context, icon)
        )
    }

    /**
     * Both title overloads write to the layout's own title view instead of the dialog's built-in
     * title.
     */
    override fun setTitle(@StringRes titleId: Int) {
        binding.tvTitle.text = context.getString(titleId)
    }

    override fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
    }

    fun setMessage(message: String) {
        binding.tvContent.text = message
    }

    /**
     * Shows the button and sets its label and listener. This method adds no dismiss call, so the
     * listener must close the dialog itself if that is needed.
     */
    fun setPositiveButton(text: String, listener: View.OnClickListener) {
        binding.btnPositiveHorizontal.visible()
        binding.btnPositiveHorizontal.text = text
        binding.btnPositiveHorizontal.setOnClickListener(listener)
    }
    fun setNegativeButton(text: String, listener: View.OnClickListener) {
        binding.btnNegativeHorizontal.visible()
        binding.btnNegativeHorizontal.text = text
        binding.btnNegativeHorizontal.setOnClickListener(listener)
    }
}
