/*
 * Shows short toasts from a context or from a fragment; the fragment must be attached, since
 * requireContext throws otherwise.
 */
package com.cytarix.memoryprotector.utils

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Context.toast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Fragment.toast(text: CharSequence) {
    requireContext().toast(text)
}
