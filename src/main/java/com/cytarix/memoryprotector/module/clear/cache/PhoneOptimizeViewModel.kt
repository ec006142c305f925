package com.cytarix.memoryprotector.module.clear.cache

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// PLACEHOLDER until its issue lands.
class PhoneOptimizeViewModel : ViewModel() {
    class Category(val name: String, val size: Long)

    val all = MutableLiveData<List<Category>>()

    fun optimize() {
        all.value = emptyList()
    }
}
