/*
 * Wraps package-manager tasks. It starts the system installer or uninstaller through intents and
 * checks whether a package name, or the package inside an APK file, is installed. It also reads a
 * channel suffix from an entry name under META-INF in the app's own APK and reads the app's
 * version name. The methods are independent, except that the file overload of isAvailable first
 * reads the archive's package name.
 */
package com.cytarix.memoryprotector.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

/**
 * 安装App
 */
object ApkUtils {



    /*** 安装app*/
    fun install(context: Context, uriFile: File?) {
        // uriFile must be non-null, or the !! throws before any intent is built.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // The installer reads the file through the app's FileProvider and the read grant.
            setDataAndType(FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", uriFile!!),
                "application/vnd.android.package-archive")
            // NEW_TASK lets a context that isn't an Activity start the installer screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        context.startActivity(intent)
    }

    /*** 卸载apk*/
    suspend fun uninstall(context: Context, packageName: String?) {
        // A null name produces the text package:null, since the template prints null.
        val uri = Uri.parse("package:${packageName}")
        Log.e("TAG", "uninstall: 卸载${packageName}")

        // The system shows its own confirmation, so this returns once the activity starts, not
        // when removal finishes.
        val intent = Intent(Intent.ACTION_DELETE, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /*** 判断目标apk是否可用*/
    fun isAvailable(context: Context, packageName: String?): Boolean {
        val packageManager = context.getPackageManager()
        val pinfo = packageManager.getInstalledPackages(0)
        val pName = ArrayList<String?>()
        for (i in pinfo.indices) {
            pName.add(pinfo[i].packageName)
        }
        // Matching is exact and case-sensitive against every installed package name collected
        // above.
        return pName.contains(packageName)
    }

    /*** 判断目标apk是否可用*/
    fun isAvailable(context: Context, file: File): Boolean {
        val apkPath = file.absolutePath
        // If the file can't be parsed as an APK, pkgName is null and the check ends up false.
        val pkgName = getPackageName(context, apkPath)
        return isAvailable(context, pkgName)
    }

    fun getPackageName(context: Context, apkPath:String): String? {
        val packageManager = context.getPackageManager() // 获得PackageManager对象
        // Returns null when the path isn't a readable package archive; the activity info that
        // GET_ACTIVITIES requests isn't used here.
        val packageArchiveInfo = packageManager.getPackageArchiveInfo(
            apkPath,
            PackageManager.GET_ACTIVITIES
        )
        if (packageArchiveInfo != null) {
            val info = packageArchiveInfo.applicationInfo
            return info.packageName //得到安装包名称
        }
        return null
    }

    fun getChannelFromApk(context: Context, channelPrefix: String): String {
        //从apk包中获取
        val appinfo = context.applicationInfo
        val sourceDir = appinfo.sourceDir
        //默认放在meta-inf/里， 所以需要再拼接一下
        val key = "META-INF/$channelPrefix"
        // ret stays empty when no entry matches or the APK can't be read.
        var ret = ""
        var zipfile: ZipFile? = null
        try {
            zipfile = ZipFile(sourceDir)
            val entries = zipfile.entries()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                val entryName = entry.name
                // The first matching entry wins; with prefix channel_ and entry
                // META-INF/channel_abc, ret becomes that whole entry name.
                if (entryName.startsWith(key)) {
                    ret = entryName
                    break
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Closing in finally releases the archive whether or not the scan threw.
            if (zipfile != null) {
                try {
                    zipfile.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        // Splitting on the prefix gives two or more parts only when ret holds it;
        // META-INF/channel_abc splits into META-INF/ and abc, and cutting off the key's 17
        // characters returns abc, while an empty ret yields one part and thus "".
        return if (ret.split(channelPrefix).toTypedArray().size >= 2) {
            ret.substring(key.length)
        } else ""
    }



    /*** 获取当前版本名称*/
    fun getVersionName(context: Context): String {
        // On NameNotFoundException the stack trace is printed and an empty string is returned.
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }



}
