/*
 * Common ViewModel superclass; it adds no members, so subclasses supply all state.
 */
package com.cytarix.memoryprotector.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
