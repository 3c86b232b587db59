/*
 * String helpers for lowercasing and for stripping non-letters.
 */
package com.nortalin.vlCommon.core

val Long.Companion.SECOND_TO_MILLI_SECONDS: Long get() = 1000L


/**
 * Returns the same instance when no character would change; otherwise lowers every character, so
 * "Bus A" becomes "bus a".
 */
fun String.toLowerCasePreservingASCIIRules(): String {
    for (i in 0 until this.length) {
        val c = this[i]
        if (c != c.toLowerCasePreservingASCII()) {
            return String(CharArray(this.length) { i ->
                this[i].toLowerCasePreservingASCII()
            })
        }
    }
    return this
}

fun String.removeNumericCharacters(): String {

    // Keeps only Latin letters, the listed Turkish letters and spaces, so "Bus 12!" becomes "Bus
    // ".
    val regex = Regex("[^A-Za-zığüşöçİĞÜŞÖÇ ]")
    return regex.replace(this, "")
}

private fun Char.toLowerCasePreservingASCII(): Char {
    if (this.code in 65..90) {
        return this + 32
    }
    if (this.code in 0..127) {
        return this
    }
    return this.lowercaseChar()
}
