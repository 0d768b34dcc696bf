/*
 * Sets up process-wide state when the application starts: it publishes itself through instance,
 * registers an activity lifecycle callback, initializes Firebase and installs an App Check
 * provider, queues six font loads, and on API 26 and above recreates four notification channels.
 * Firebase must be initialized before FirebaseAppCheck.getInstance is called, so that order is
 * fixed. mainActivity and currentActivity are plain fields written from outside this class, and
 * nothing here clears them.
 */
package ixrerio.app.ixrerio.singleton

import androidx.core.content.res.ResourcesCompat
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.AppCheckProvider
import com.google.firebase.appcheck.FirebaseAppCheck
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import androidx.annotation.RequiresApi
import callbacks.BaseActivityLifecycleCallback
import android.app.NotificationChannel
import support.FontPreloadCallback
import ixrerio.app.ixrerio.R
import ixrerio.app.ixrerio.ui.main.MainActivity

class MyApp : Application() {

    companion object {
        /**
         * Assigned at the start of onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApp
    }

    /**
     * MainActivity.onCreate sets a mainActivity field to itself via AppUtils.getApp(); the
     * reference stays until it is overwritten.
     */
    @JvmField var mainActivity: MainActivity? = null

    /** The activity last brought up, kept by BaseActivityLifecycleCallback. */
    @JvmField var currentActivity: Activity? = null
    override fun onCreate() {
        super.onCreate()

        instance = this
        // Registered before any activity is created, so the callback sees every activity started
        // in this process.
        registerActivityLifecycleCallbacks(BaseActivityLifecycleCallback(this, 2))

        FirebaseApp.initializeApp(this)

        val appCheck = FirebaseAppCheck.getInstance()
        val firebaseApp = appCheck.firebaseApp
        // Throws IllegalStateException if the default app has been deleted, before its component
        // registry is queried.
        firebaseApp.checkNotDeleted()
        // The component is cast to AppCheckProvider; a value of another type fails here with
        // ClassCastException and aborts onCreate.
        appCheck.appCheckProvider = firebaseApp.get(b6.c_2::class.java) as AppCheckProvider

        // Handler() binds to the looper of the calling thread, which is the main thread in
        // onCreate, so every font result is delivered there; the one FontPreloadCallback instance
        // receives the outcome of all six requests.
        Handler().also {
            val callback = FontPreloadCallback()
            ResourcesCompat.getFont(this@MyApp, R.font.app_regular, callback, it)
            ResourcesCompat.getFont(this@MyApp, R.font.app_medium, callback, it)
            ResourcesCompat.getFont(this@MyApp, R.font.app_light, callback, it)
            ResourcesCompat.getFont(this@MyApp, R.font.app_mono, callback, it)
            ResourcesCompat.getFont(this@MyApp, R.font.app_semibold, callback, it)
            ResourcesCompat.getFont(this@MyApp, R.font.app_bold, callback, it)
        }

        //  Register Notification
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Each vibration pattern is a start delay followed by alternating on and off times in
            // milliseconds: here wait 100, vibrate 1000, pause 100, vibrate 1000.
            createNotificationChannel(
                "Info Aplikasi",
                "Mendapatkan notif ketika ada info aplikasi",
                "ixrerio.app.ixrerio.notif.news",
                NotificationManager.IMPORTANCE_MAX,
                longArrayOf(100, 1000, 100, 1000)
            )

            createNotificationChannel(
                "New Anime",
                "Mendapatkan notif ketika ada anime baru",
                "ixrerio.app.ixrerio.notif.newanime",
                NotificationManager.IMPORTANCE_MAX,
                longArrayOf(100, 100, 100, 2000)
            )

            // The only one of the four channels created below maximum importance.
            createNotificationChannel(
                "Comment Replies",
                "Mendapatkan notif ketika ada yang membalas komentar",
                "ixrerio.app.ixrerio.notif.reply",
                NotificationManager.IMPORTANCE_LOW,
                longArrayOf(200, 1000)
            )

            createNotificationChannel(
                "Anime Subscribe Update",
                "Mendapatkan notif ketika ada anime subscribe update",
                "ixrerio.app.ixrerio.notif.subscribe",
                NotificationManager.IMPORTANCE_MAX,
                longArrayOf(100, 200, 2000)
            )
        }

    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel(name:String, description:String, id:String, importance:Int, pattern:LongArray?) {
        // NotificationChannel exists only from API 26, hence the RequiresApi guard and the version
        // check in onCreate.
        val channel = NotificationChannel(id, name, importance)
        channel.description = description
        channel.vibrationPattern = pattern

        channel.enableVibration(true)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Any existing channel with this id is deleted first, then a channel is created again
        // under the same id with the values given here.
        notificationManager.deleteNotificationChannel(id)
        notificationManager.createNotificationChannel(channel)
    }
}
