/*
 * Fetches battery animation entries from the repository in viewModelScope and publishes each
 * emitted list through addressList for observers to watch.
 */
package com.cytarix.memoryprotector.module.battery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cytarix.memoryprotector.base.BaseViewModel
import com.cytarix.memoryprotector.net.ApiRepository
import com.cytarix.memoryprotector.net.BatteryAnimInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

@HiltViewModel
class BatteryViewModel @Inject constructor(private val apiRepository: ApiRepository) : BaseViewModel() {
    private val _addressList = MutableLiveData<List<BatteryAnimInfo?>?>()
    val addressList: LiveData<List<BatteryAnimInfo?>?> = _addressList

    fun getAnimList() {
        viewModelScope.launch {
            // Upstream errors are printed and end the flow, so observers keep the last posted
            // list.
            apiRepository.getAnimList().catch {
                it.printStackTrace()
            }.collect {
                // postValue delivers on the main thread; null lists and entries pass through
                // unchanged.
                _addressList.postValue(it)
            }
        }
    }
}
