package com.example.vldesign

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.example.vldesign.utils.CustomTypefaceSpan

class VLTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
      fun makePartiallyBold(start: Int, end: Int, text: SpannableString)
      {
          // Bolds only when the span lies within the text. For example, length 10 with
          // start 2 and end 5 is bolded, since 0 <= 2 <= 5 <= 10. Indices are checked against the length.
          if (start in 0..end && end <= text.length) {
              // Loads the font asset again on every call that passes the check.
              val typeface = Typeface.createFromAsset(
                  context.applicationContext.assets,
                  "fonts/nunito_semibold.ttf"
              )
              text.setSpan(
                  CustomTypefaceSpan(typeface),
                  start,
                  end,
                  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
              )
              this.text = text
          }
      }
}
