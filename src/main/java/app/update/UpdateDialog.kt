/*
 * Shows a non-cancelable update prompt whose confirm button either downloads the new APK into the
 * cache and installs it, or sends the user to an app store. The mutable fields canDownload and
 * downloadUrl carry state between tries: a failed download clears both, so later confirms and the
 * fallback in openMarket skip the direct download. openMarket and downloadApk can call each other,
 * but the cleared URL stops that after one failure. Layout, header image and button background can
 * be replaced through the app-wide launch state.
 */
package app.update

import ads.AppDownloader
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import app.AppLaunchManager
import com.galtalin.lib.R
import com.galtalin.lib.net.MainApi
import app.koin.inject.KoinInjection
import installer.ApkInstaller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class UpdateDialog(
    context: Context,
    content: String?,
    val versionCode: Int,
    forceUpdate: Boolean,
    var downloadUrl: String?,
) : Dialog(context, R.style.mydialog), View.OnClickListener {

    lateinit var cancelButton: TextView
    lateinit var confirmButton: TextView
    /**
     * Becomes false only when a download fails, at the same moment downloadUrl is cleared.
     */
    var canDownload = true

    init {
        setContentView(AppLaunchManager.appState.updateDialogLayoutId ?: R.layout.dialog_update)
        AppLaunchManager.appState.updateDialogTopDrawableId?.let {
            findViewById<ImageView>(R.id.topImage).setImageResource(it)
        }
        findViewById<TextView>(R.id.updateContent).text = content
        cancelButton = findViewById(R.id.updateCancel)
        confirmButton = findViewById(R.id.updateConfirm)
        AppLaunchManager.appState.updateBtnBgDrawableId?.let {
            confirmButton.background = AppCompatResources.getDrawable(context, it)
        }
        cancelButton.setOnClickListener(this)
        confirmButton.setOnClickListener(this)

        // With cancel hidden and back and outside taps disabled, confirming is the only way out of
        // a forced update.
        if (forceUpdate) {
            cancelButton.visibility = View.GONE
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Returns true only when a new download was started, so callers disable both buttons; a file
     * already cached for this versionCode is installed at once and returns false.
     */
    fun downloadApk(): Boolean {
        // Named by versionCode, e.g. 42.apk, in the external cache, or in the internal cache when
        // there is no external one.
        val apkFile = "${context.externalCacheDir?.path ?: context.cacheDir.path}/$versionCode.apk"
        if (File(apkFile).exists()) {
            ApkInstaller.installApk(context, apkFile)
            return false
        }
        MainScope().launch(Dispatchers.IO) {
            val body = try {
                // downloadUrl is non-empty here because both callers check it before calling.
                KoinInjection.inject(MainApi::class.java).value.download(downloadUrl!!)
            } catch (e: Exception) {
                canDownload = false
                downloadUrl = null
                withContext(Dispatchers.Main) {
                    openMarket()
                }
                return@launch
            }
            try { AppDownloader.saveFile(context, body, apkFile) { it, percent ->
                confirmButton.text = ("下载中（" + (percent * 100f / it).toInt() + "%）")
                if (it == percent) {
                    dismiss()
                }
            } } catch (e: Exception) {
                canDownload = false
                downloadUrl = null
                withContext(Dispatchers.Main) {
                    openMarket()
                }
            }
        }
        return true
    }

    // Tries the vendor store, then any store, then the direct download or the web page.
    fun openMarket() {
        // An unknown manufacturer gives a null channel, which makes the first store attempt
        // identical to the second.
        val channel = when (Build.MANUFACTURER.uppercase()) {
            "HUAWEI" -> "huawei"
            "XIAOMI", "REDMI" -> "xiaomi"
            "REALME", "OPPO", "ONEPLUS" -> "oppo"
            "VIVO" -> "vivo"
            "HONOR" -> "honor"
            else -> null
        }
        if (AppDownloader.gotoAppStore(context, false, channel, null)) {
            return
        }
        if (AppDownloader.gotoAppStore(context, false, null, null)) {
            return
        }
        // This branch is also reached after a failed download, because the failure cleared
        // downloadUrl, so a web page opens in a new task instead of another download.
        if (downloadUrl.isNullOrEmpty()) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=${context.packageName}"),
            )
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            if (downloadApk()) {
                cancelButton.isEnabled = false
                confirmButton.isEnabled = false
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.updateCancel -> dismiss()
            R.id.updateConfirm -> {
                // After a failure canDownload is false, so confirm goes straight to the store
                // fallback.
                if (canDownload && !downloadUrl.isNullOrEmpty()) {
                    if (downloadApk()) {
                        cancelButton.isEnabled = false
                        confirmButton.isEnabled = false
                    }
                } else {
                    openMarket()
                }
            }
        }
    }

}
