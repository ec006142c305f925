/*
 * Shared fragment setup. onCreateView inflates the binding by reflection and returns its root.
 * onViewCreated registers annotated fragments with EventBus and then calls the three hooks.
 * Registration follows the view, not the fragment: onDestroyView unregisters, so a view rebuilt
 * from the back stack registers again without doubling up.
 */
package com.cytarix.memoryprotector.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.cytarix.memoryprotector.utils.EventBusRegister
import com.cytarix.memoryprotector.utils.EventBusUtils

/**
 * Inflates the binding named by the class's type argument, then runs initView(binding),
 * initLiveDataObserve and initRequestData once the view exists.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {
    lateinit var mViewBinding: VB

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    val fragmentActivity: FragmentActivity
        get() = requireActivity()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // container supplies layout params only; the binding inflates with attach false, and the
        // fragment manager adds the root.
        mViewBinding = inflateBinding(javaClass, inflater, container)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) EventBusUtils.register(this)
        initView(mViewBinding)
        initLiveDataObserve()
        initRequestData()
    }

    abstract fun initView(binding: VB)

    abstract fun initLiveDataObserve()

    abstract fun initRequestData()

    override fun onDestroyView() {
        super.onDestroyView()
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) EventBusUtils.unregister(this)
    }
}
