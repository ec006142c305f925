/*
 * Shows battery animation previews in a three-column grid. Tapping one opens BatterySetActivity
 * with that entry's png and gif. initView attaches the adapter and asks the view model for the
 * list. Each addressList update is then passed to the adapter.
 */
package com.cytarix.memoryprotector.module.battery

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.cytarix.memoryprotector.base.BaseActivity
import com.cytarix.memoryprotector.databinding.ActivityBatteryAnimBinding
import com.cytarix.memoryprotector.utils.ScreenUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class BatteryAnimActivity : Hilt_BatteryAnimActivity<ActivityBatteryAnimBinding>() {

    companion object{

        /**
         * Does nothing when context is null. The intent carries no extras.
         */
        fun launch(context: Context?){

            context?.let {

                val intent = Intent(it, BatteryAnimActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    private val mViewModel: BatteryViewModel by viewModels()

    /**
     * Built lazily on first use, with a click callback that launches from this activity.
     */
    private val mAdapter by lazy {

        BatterAnimAdapter {
            BatterySetActivity.launch(this@BatteryAnimActivity,it.png, it.gif)
        }
    }

    override fun ActivityBatteryAnimBinding.initView() {

        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(appBar)

        ivBack.setOnClickListener {
            finish()
        }

        rvAnim.layoutManager = GridLayoutManager(this@BatteryAnimActivity, 3)
        rvAnim.adapter = mAdapter

        mViewModel.getAnimList()
    }

    override fun initLiveDataObserve() {

        mViewModel.addressList.observe(this, {

            // A null list clears the grid and null entries are dropped, so [a, null, b] shows as
            // [a, b].
            mAdapter.setData(it.orEmpty().filterNotNull())
        })
    }

    override fun initRequestData() {

    }
}
