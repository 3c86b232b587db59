/*
 * Small helpers that turn HTML text into Spanned, format epoch seconds as UK-style date or time
 * strings, and inflate a child layout without attaching it.
 */
package com.nortalin.driver.newer.common.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.text.SimpleDateFormat
import java.util.Locale

fun String.makeBold(): Spanned {
    return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

fun Long?.toLocalDate(): String? {
    if (this == null) {
        return null
    }

    val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.UK)
    // Input is seconds, so times 1000 gives milliseconds; 86400 becomes 02.01.1970 at UTC, shown
    // in the device's default time zone.
    return sdf.format(this * 1000)
}

fun Long?.toLocalTime(): String? {
    if (this == null) {
        return null
    }

    val sdf = SimpleDateFormat("HH:mm", Locale.UK)
    return sdf.format(this * 1000)
}

fun ViewGroup.inflate(layout: Int): View {
    // With attachToRoot false the inflated view itself is returned, using this parent's layout
    // params, for the caller to add.
    return LayoutInflater.from(context).inflate(layout, this, false)
}
