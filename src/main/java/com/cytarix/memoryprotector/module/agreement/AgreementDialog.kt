/*
 * A modal consent dialog that taps outside and the back key cannot close. Agree saves the consent
 * flag, and both buttons report the choice before closing.
 */
package com.cytarix.memoryprotector.module.agreement

import android.graphics.Paint
import android.view.KeyEvent
import com.cytarix.memoryprotector.base.BaseDialogFragment
import com.cytarix.memoryprotector.databinding.DialogAgreementBinding
import com.cytarix.memoryprotector.utils.SpUtils

/**
 * The listener gets true on agree and false on cancel; if it is null, the choice is not reported.
 */
class AgreementDialog(private val refuseListener: ((isAgree: Boolean) -> Unit)? = null) : BaseDialogFragment<DialogAgreementBinding>() {
    override fun initLiveDataObserve() {

    }

    override fun DialogAgreementBinding.initView() {
        // 设置点击外部不收回
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.setOnKeyListener { _, keyCode, _ ->
            // 返回true 忽略键盘事件
            keyCode == KeyEvent.KEYCODE_BACK
        }

        // Assigning `flags` replaces all of the paint's other flags, leaving only underline.
        tvPrivacyPolicy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tvPrivacyPolicy.setOnClickListener {
            AgreementActivity.launch(context)
        }

        tvAgree.setOnClickListener {
            // The flag is saved before the callback runs, so the listener already sees consent
            // stored.
            SpUtils.put("key_agreement_state", true)
            refuseListener?.invoke(true)
            dismissAllowingStateLoss()
        }
        tvCancel.setOnClickListener {
            // Cancel stores nothing, so any saved consent stays as it was.
            refuseListener?.invoke(false)
            dismissAllowingStateLoss()
        }
    }

    override fun initRequestData() {
    }

}
