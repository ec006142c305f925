/*
 * A one-column check list of installed apps; the uninstall button passes the package name of each
 * checked app to ApkUtils.uninstall.
 */
package com.cytarix.memoryprotector.module.clear.app

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import androidx.lifecycle.lifecycleScope
import com.cytarix.memoryprotector.databinding.ItemAppBinding
import com.cytarix.memoryprotector.module.clear.CheckAdapter
import com.cytarix.memoryprotector.module.clear.CheckListActivity
import com.cytarix.memoryprotector.utils.ApkUtils
import kotlinx.coroutines.launch

/** Installed apps that are neither system apps nor this one; uninstall asks the system to remove the checked ones. */
class AppUninstallActivity : CheckListActivity<ApplicationInfo>("应用卸载", "卸载", 1) {
    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, AppUninstallActivity::class.java))
        }
    }

    /**
     * The icon and label are loaded from PackageManager each time a row is bound.
     */
    override val mAdapter = CheckAdapter(ItemAppBinding::inflate, { it.cbApp }) { info: ApplicationInfo ->
        ivAppIcon.setImageDrawable(info.loadIcon(packageManager))
        tvAppName.text = info.loadLabel(packageManager)
    }

    /**
     * The infix and binds tighter than ==, so this keeps apps whose FLAG_SYSTEM bit is clear and
     * drops this app by its package name.
     */
    override fun load(): List<ApplicationInfo> = packageManager.getInstalledApplications(0)
        .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 && it.packageName != packageName }

    override fun act(checked: List<ApplicationInfo>) {
        // Runs in lifecycleScope, which cancels the loop when the activity is destroyed.
        lifecycleScope.launch {
            checked.forEach { ApkUtils.uninstall(this@AppUninstallActivity, it.packageName) }
        }
    }
}
