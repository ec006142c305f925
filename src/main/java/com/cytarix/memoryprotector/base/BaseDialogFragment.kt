/*
 * Dialog counterpart of the fragment base. The binding is inflated by reflection in onCreateView,
 * and once the view exists the hooks run in the order initView, initLiveDataObserve,
 * initRequestData. Unlike the activity and fragment bases, it does no EventBus registration.
 */
package com.cytarix.memoryprotector.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog whose content is the binding named by the class's type argument.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {
    lateinit var mViewBinding: VB

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mViewBinding = inflateBinding(javaClass, inflater, container)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.initView()
        initLiveDataObserve()
        initRequestData()
    }

    abstract fun VB.initView()

    abstract fun initLiveDataObserve()

    abstract fun initRequestData()
}
