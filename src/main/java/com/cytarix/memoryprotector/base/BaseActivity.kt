/*
 * Supplies the shared activity setup. onCreate inflates the view binding by reflection, installs
 * its root as the content view, registers with EventBus when the subclass is annotated, and then
 * calls the three abstract hooks. onDestroy repeats the annotation check, so only annotated
 * activities unregister.
 */
package com.cytarix.memoryprotector.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.cytarix.memoryprotector.utils.EventBusRegister
import com.cytarix.memoryprotector.utils.EventBusUtils

/**
 * Inflates the binding named by the class's type argument, then runs initView, initLiveDataObserve
 * and initRequestData in that order. A class marked @EventBusRegister is registered with EventBus
 * while it exists.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = inflateBinding(javaClass, layoutInflater)
        // Content is installed before any hook runs, so initView can use the bound views.
        setContentView(mViewBinding.root)
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) EventBusUtils.register(this)
        mViewBinding.initView()
        initLiveDataObserve()
        initRequestData()
    }

    abstract fun VB.initView()

    abstract fun initLiveDataObserve()

    abstract fun initRequestData()

    /**
     * Dark status bar icons on a light background when true, light icons when false.
     */
    fun setStatusBarMode(dark: Boolean) {
        val decor = window.decorView
        // Assigning the whole flag set clears any other system UI flags. LAYOUT_FULLSCREEN is kept
        // in both cases, so content lays out behind the status bar.
        decor.systemUiVisibility = if (dark) {
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) EventBusUtils.unregister(this)
    }
}
