/*
 * Home screen that sends taps to the cleanup, battery, Wi‑Fi, test and agreement screens, with
 * most cleanup entries placed behind a storage permission request. During setup it shows an
 * agreement dialog unless a stored flag says the user accepted. After acceptance it requests
 * storage and then phone-state permission. Declining closes the host activity. The first full
 * storage grant starts optimization, which is the view model's optimize call plus a two-second
 * animation of the used-storage percentage. A RefreshEvent runs optimization again, and an
 * observer on the view model's list keeps the hint text up to date.
 */
package com.cytarix.memoryprotector.module.home

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.cytarix.memoryprotector.base.BaseBindingFragment
import com.cytarix.memoryprotector.databinding.FragmentHomeBinding
import com.cytarix.memoryprotector.ext.setBlockingOnClickListener
import com.cytarix.memoryprotector.module.agreement.AgreementActivity
import com.cytarix.memoryprotector.module.agreement.AgreementDialog
import com.cytarix.memoryprotector.module.battery.BatteryAnimActivity
import com.cytarix.memoryprotector.module.battery.BatteryInfoActivity
import com.cytarix.memoryprotector.module.clear.app.AppUninstallActivity
import com.cytarix.memoryprotector.module.clear.cache.ClearCacheActivity
import com.cytarix.memoryprotector.module.clear.cache.ClearInfoActivity
import com.cytarix.memoryprotector.module.clear.cache.PhoneOptimizeViewModel
import com.cytarix.memoryprotector.module.clear.photo.PhotoListActivity
import com.cytarix.memoryprotector.module.clear.video.VideoListActivity
import com.cytarix.memoryprotector.module.clear.wechat.WechatCleanActivity
import com.cytarix.memoryprotector.module.clear.wechat.WechatFileActivity
import com.cytarix.memoryprotector.module.test.PhoneTestActivity
import com.cytarix.memoryprotector.module.wifi.WifiSafeActivity
import com.cytarix.memoryprotector.utils.EventBusRegister
import com.cytarix.memoryprotector.utils.ScreenUtil
import com.cytarix.memoryprotector.utils.SpUtils
import com.cytarix.memoryprotector.utils.file.FileManager
import com.cytarix.memoryprotector.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe

@EventBusRegister
@AndroidEntryPoint(BaseBindingFragment::class)
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {
    /**
     * Registered in onAttach; its callback checks the overlay permission again when the user
     * returns from system settings.
     */
    private lateinit var registerActivity: ActivityResultLauncher<Intent>
    private val mViewModel: PhoneOptimizeViewModel by viewModels()

    /**
     * Cleared after the first full storage grant, so applyPermission starts initOptimizing only
     * once per fragment instance; RefreshEvent can still start it again.
     */
    var first: Boolean = true

    override fun initView(binding: FragmentHomeBinding) {
        ScreenUtil.setStatusBarHeightToPadding(binding.container)

        // Posts the big-file list to WechatFileActivity's companion LiveData before launching it;
        // if FileManager.instance is null, null is posted.
        binding.tvHomeQq.setBlockingOnClickListener {
            applyPermission {
                WechatFileActivity.fileBeanLiveData.postValue(
                    FileManager.instance?.getBigFiles(fragmentActivity)
                )
                WechatFileActivity.launch(fragmentActivity)
            }
        }

        binding.tvHomeWx.setBlockingOnClickListener {
            applyPermission {
                WechatCleanActivity.launch(fragmentActivity)
            }
        }

        binding.tvHomeVideo.setBlockingOnClickListener {
            applyPermission {
                VideoListActivity.launch(fragmentActivity)
            }
        }
        binding.tvHomePhoto.setBlockingOnClickListener {
            applyPermission {
                PhotoListActivity.launch(fragmentActivity)

            }
        }
        // App uninstall, Wi‑Fi, battery info, agreement and menu entries open without any storage
        // permission check.
        binding.tvHomeApp.setBlockingOnClickListener {
            AppUninstallActivity.launch(fragmentActivity)
        }
        binding.tvHomeCache.setBlockingOnClickListener {
            applyPermission {
                ClearCacheActivity.launch(fragmentActivity)
            }
        }
        binding.tvHomeWifi.setBlockingOnClickListener {
            WifiSafeActivity.launch(fragmentActivity)
        }
        binding.tvHomeBatteryInfo.setBlockingOnClickListener {
            BatteryInfoActivity.launch(fragmentActivity)
        }
        binding.tvHomeAgreement.setBlockingOnClickListener {
            AgreementActivity.launch(fragmentActivity)
        }
        binding.tvHomeVersion.setBlockingOnClickListener {
            toast("当前为最新版本")
        }
        binding.ivMenu.setBlockingOnClickListener {
            AgreementActivity.launch(fragmentActivity)
        }


        // Without overlay permission, opens this package's overlay settings page and lets the
        // onAttach callback decide what follows; the isInitialized guard quietly skips the launch
        // if the launcher was never registered.
        binding.tvHomeBattery.setBlockingOnClickListener {
            // 检查权限
            if (!Settings.canDrawOverlays(fragmentActivity)) {
                // 请求权限
                if (this::registerActivity.isInitialized) {
                    registerActivity.launch(
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + fragmentActivity.packageName)
                        )
                    )
                }
            } else {
                // 有权限，直接显示悬浮窗
                BatteryAnimActivity.launch(fragmentActivity)
            }

        }


        // 测试按钮
        binding.viewClickTest.setBlockingOnClickListener {
            PhoneTestActivity.launch(fragmentActivity)
        }
        // 清理
        binding.viewClickClear.setBlockingOnClickListener {
            applyPermission {
                ClearInfoActivity.launch(fragmentActivity)
            }
        }
        // 开始清理
        binding.btnStartClear.setBlockingOnClickListener {
            applyPermission {
                ClearInfoActivity.launch(fragmentActivity)
            }
        }

        // 协议
        val agreementState = SpUtils.getBoolean("key_agreement_state", false)

        // The flag is only read here; accepting the dialog chains the storage request into the
        // phone-state request, and refusing finishes the activity.
        if (agreementState == false) {
            AgreementDialog { agree ->
                if (agree) {
                    applyPermission { applyReadPhonePermission() }
                } else {
                    fragmentActivity.finish()
                }
            }.show(childFragmentManager, "Agreement")

        } else {
            applyPermission { applyReadPhonePermission() }
        }

    }

    override fun initRequestData() {

    }


    /**
     * Registration happens here because registerForActivityResult must be called before the
     * fragment is created, not from a click handler.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        registerActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
            if (!Settings.canDrawOverlays(fragmentActivity)) {
                toast("需要开启权限")
            } else {
                BatteryAnimActivity.launch(fragmentActivity)
            }
        }
    }

    /**
     * Starts the view model's optimize and animates tvPercent from 0 up to the current
     * used-storage percentage.
     */
    fun initOptimizing() {
        mViewModel.optimize()
        runWithAnimation(usedStoragePercent)
    }

    // Used storage in percent
    private val usedStoragePercent: Int
        get() {
            val statFs = StatFs(Environment.getExternalStorageDirectory().path)
            val totalBytes = statFs.totalBytes.toFloat()
            val availableBytes = statFs.availableBytes.toFloat()
            return ((totalBytes - availableBytes) / totalBytes * 100).toInt()
        }

    /**
     * Each RefreshEvent runs optimization and the animation again, without checking the first
     * flag.
     */
    @Subscribe
    fun onEvent(event: RefreshEvent) {
        initOptimizing()
    }

    // Property setter driven by the "number" ObjectAnimator
    fun setNumber(number: Int) {
        mViewBinding.tvPercent.text = (100 - number).toString()
    }

    private fun runWithAnimation(number: Int) {
        // Animates from 0 to number over 2000 ms with ease-in/ease-out, calling setNumber on each
        // frame.
        val objectAnimator = ObjectAnimator.ofInt(this, "number", 0, number)
        objectAnimator.duration = 2000
        objectAnimator.interpolator = AccelerateDecelerateInterpolator()
        objectAnimator.start()
    }

    override fun initLiveDataObserve() {

        // Counts list entries whose size is above zero; e.g. sizes [0, 120, 35] give the hint
        // "预测可优化2项".
        mViewModel.all.observe(this@HomeFragment) { list ->
            val size =
                list.filter { it.size > 0 }.size
            mViewBinding.tvHint.text = "预测可优化${size}项"
        }
    }

    /**
     * Requests the storage permission group. success runs only when every permission is granted,
     * so a partial grant does nothing. A denial marked do-not-ask-again opens the app's permission
     * settings page; a plain denial is ignored.
     */
    private fun applyPermission(success: (() -> Unit)? = null) {
        XXPermissions.with(fragmentActivity)
            .permission(Permission.Group.STORAGE)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        success?.invoke()
                        if (first) {
                            initOptimizing()
                            first = false
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {

                        XXPermissions.startPermissionActivity(this@HomeFragment, permissions)
                    }
                }
            })
    }

    /**
     * Requests READ_PHONE_STATE from the fragment and ignores the outcome; both callbacks are
     * empty, so nothing depends on the result.
     */
    fun applyReadPhonePermission() {
        XXPermissions.with(this).permission(Permission.READ_PHONE_STATE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {}
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {}
            })
    }
}
