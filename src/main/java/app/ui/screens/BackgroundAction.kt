/*
 * Runs one of several deferred actions chosen by an integer kind, casting the single untyped
 * target to whatever type that action needs. Each caller must pair a kind with a matching target,
 * since a mismatch fails with a ClassCastException at the cast. Kinds 0 to 8 each act on one
 * object: a view model, location reporter, Compose state, focus manager, Firestore document or
 * lambda. Any other kind opens a cached update package in the system installer.
 */
package app.ui.screens

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.firebase.LocationReporter
import app.screens.tabs
import com.google.firebase.firestore.FirebaseFirestore
import i7.*
import viewmodel.EventViewModel
import viewmodel.NotificationViewModel
import java.io.IOException

class BackgroundAction(private val kind: Int, private val target: Any?) { suspend fun run() { when (kind) {
    0 -> (target as NotificationViewModel).startListening()
    1 -> {
        val lock = target as i7.e_2
        // Holding the target's monitor keeps both guarded steps together against other code
        // synchronizing on the same object; returning inside the block still releases it.
        synchronized(lock) {
            if (!lock.u || lock.v) return
            try {
                lock.E()
            } catch (e: IOException) {
                // A failure in the first step is only recorded, so the second step is still tried.
                lock.w = true
            }
            try {
                // The second step runs only once r reaches 2000; 1999 skips it.
                if (lock.r >= 2000) {
                    lock.G()
                }
            } catch (e: IOException) {
                lock.x = true
                lock.s = wc.b_2.c(wc.g())
            }
        }
    }
    2 -> (target as LocationReporter).requestLocation()
    3 -> {
        val vm = target as EventViewModel
        vm.setRefreshing(false)
        vm.loadEvents()
    }
    4 -> { val audioTabbed = target as MutableState<Boolean>
      tabs
      audioTabbed.value = true
    }
    5 -> (target as FocusManager).clearFocus()
    6 -> {
        try {
            // The update runs asynchronously, so this catch only sees exceptions thrown while
            // building the call, not a failed write.
            FirebaseFirestore.getInstance()
                .collection("events")
                .document((target as com.lanroria.promusica.models.ConcertEvent).id)
                .update("videoStatus", "processing")
        } catch (e: Exception) { Log.e("EditEventRedesign", "Failed to set videoStatus", e) }
    }
    7 -> (target as () -> Unit)()
    8 -> {
        (target as viewmodel.UserViewModel).errorMessage.value = null
    }
    else -> { // case 9
            val ctx = target as Context
            try {
                val apkFile = java.io.File(ctx.cacheDir, "promusica-update.apk")
                // Without the cached file, a long toast is shown and no activity is started.
                if (!apkFile.exists()) {
                    Toast.makeText(ctx, "Soubor nenalezen", Toast.LENGTH_LONG).show(); return
                }
                // The authority is the package name plus ".fileprovider" and must match a provider
                // declared by the app, or getUriForFile throws.
                val apkUri = androidx.core.content.FileProvider.getUriForFile(
                    ctx, "${ctx.packageName}.fileprovider", apkFile
                )
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(apkUri, "application/vnd.android.package-archive")
                    // The read grant lets the installer open the content URI, and NEW_TASK allows
                    // starting it from a non-Activity context.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                ctx.startActivity(intent)
            } catch (e: Exception) {
                android.util.Log.e("ForceUpdateScreen", "Chyba při otevírání instalátoru: ${e.message}")
                Toast.makeText(ctx, "Chyba při instalaci: ${e.message}", Toast.LENGTH_LONG).show()
            }
        } } } }
