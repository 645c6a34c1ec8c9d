/*
 * In the main process, this sets up event logging and app setup, then checks the device and the
 * APK signing certificate. A failed check is recorded to Firebase Crashlytics and then thrown,
 * which aborts startup. Other processes only give WebView a data-directory suffix named after the
 * process. AppMetrica is activated in every process. The companion's appContext is assigned only
 * in the main process after both checks pass, so code elsewhere that reads it depends on that path
 * having finished. WorkManager gets its worker factory from the injected Hilt field.
 */
package com.hq.vpn

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.util.Base64
import android.webkit.WebView
import androidx.work.Configuration
import com.facebook.appevents.AppEventsLogger
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import device.EmulatorDeviceException
import emulator.detection.DeviceInfo
import emulator.detection.EmulatorChecks
import emulator.detection.EmulatorDetectedException
import events.EventLoggerHolder
import hashing.HashConfig
import app.injection.BaseApplication
import java.security.MessageDigest
import javax.inject.Inject
import setup.AppSetup
import androidx.hilt.work.HiltWorkerFactory

class App : BaseApplication(), Configuration.Provider {
    /**
     * Hilt-injected; getWorkManagerConfiguration reads it, so it must be set before WorkManager
     * asks for configuration or the lateinit access throws.
     */
    @Inject
    // WorkManager
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Supplying the Hilt factory lets WorkManager build workers whose constructors take injected
     * dependencies.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        // The current process name comes from matching this pid against the running processes; it
        // stays null if the list is null or has no match.
        val pid = Process.myPid()
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = manager.runningAppProcesses
        var processName: String? = null
        if (runningAppProcesses != null) {
            for (processInfo in runningAppProcesses) {
                if (processInfo.pid == pid) {
                    processName = processInfo.processName
                    break
                }
            }
        }
        // Full initialization runs only in the main process
        if (packageName == processName || processName == null) {
            // Assigned before AppSetup.initialize and super.onCreate, so anything those run can
            // already read EventLoggerHolder.logger.
            EventLoggerHolder.logger = AppEventsLogger.newLogger(this)
            AppSetup.initialize(this)
            super.onCreate()
            val deviceInfo = DeviceInfo(Build.HOST)
            // Each entry is a predicate on DeviceInfo; any stops at the first one returning true,
            // and the thrown exception ends application startup.
            if (EmulatorChecks.checks.any { it(deviceInfo) }) {
                val e: Throwable =
                    EmulatorDeviceException(Build.MODEL, Build.FINGERPRINT, Build.MANUFACTURER, Build.HOST)
                FirebaseCrashlytics.getInstance().recordException(e)
                throw e
            }
            // A signing certificate hash other than the expected one fails the check
            val failed =
                runCatching {
                    HashConfig()
                    val algorithm = HashConfig().algorithm()
                    // API 28 and up read apkContentsSigners from signingInfo; older versions use
                    // the signatures array; both paths hash every certificate the same way.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val sigcontent =
                            packageManager.getPackageInfo(
                                packageName,
                                PackageManager.GET_SIGNING_CERTIFICATES,
                            ).signingInfo!!.apkContentsSigners
                        // The first signer whose digest differs returns true, so every signer must
                        // match; an empty signer array leaves the result false.
                        for (sig in sigcontent) {
                            val md = MessageDigest.getInstance(algorithm)
                            md.update(sig.toByteArray())
                            // Flag 0 is Base64.DEFAULT, which appends a line break, hence the trim
                            // before comparing.
                            val encodedSignature = Base64.encodeToString(md.digest(), 0)
                            val signature = encodedSignature.trim()
                            println("Signature: $signature")
                            FirebaseCrashlytics.getInstance().log(signature)
                            if (signature != "H7PlV0OGRJtJ4KTj6/8PRPmnEgE=") {
                                return@runCatching true
                            }
                        }
                    } else {
                        val sigcontent =
                            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                        for (sig in sigcontent) {
                            val md = MessageDigest.getInstance(algorithm)
                            md.update(sig.toByteArray())
                            val encodedSignature = Base64.encodeToString(md.digest(), 0)
                            val signature = encodedSignature.trim()
                            println(
                                "CheckSignature: $signature H7PlV0OGRJtJ4KTj6/8PRPmnEgE= ${signature != "H7PlV0OGRJtJ4KTj6/8PRPmnEgE="}",
                            )
                            FirebaseCrashlytics.getInstance().log(signature)
                            if (signature != "H7PlV0OGRJtJ4KTj6/8PRPmnEgE=") {
                                return@runCatching true
                            }
                        }
                    }
                    false
                }.getOrDefault(false)
            // The exception recorded to Crashlytics and the one thrown are separate instances of
            // the same type.
            if (failed) {
                FirebaseCrashlytics.getInstance().recordException(EmulatorDetectedException())
                throw EmulatorDetectedException()
            }
            // Reached only after both checks pass in the main process.
            appContext = applicationContext
        } else {
            // From API 28, WebView needs a distinct data directory per process, so each secondary
            // process uses its own name as the suffix.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix(Application.getProcessName())
            }
        }
        // Runs after either branch, so analytics is active in every process.
        YandexMetrica.activate(
            applicationContext,
            YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build(),
        )
        YandexMetrica.enableActivityAutoTracking(this)
    }

    companion object {
        /**
         * Reading this before the main-process onCreate reaches its assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
    }
}
