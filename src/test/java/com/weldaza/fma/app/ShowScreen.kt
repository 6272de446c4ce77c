package com.weldaza.fma.app

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.repository.AuthRepository
import com.weldaza.fma.feature.profile.domain.interactor.UpdateSubscriberClientProfile
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import param.AuthStateRequest
import com.weldaza.siliconvalleyathletics.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Signs the seeded member in, gives her a client profile at the selected site, then starts MainActivity. */
fun startApp(): MainActivity {
    // Uses the Koin instance that is already running. GlobalContext.get() throws if none was
    // started.
    val koin = GlobalContext.get()
    // Blocks until sign-in and the profile update finish, so the activity starts with both in
    // place.
    runBlocking {
        koin.get<AuthRepository>().updateAuthState(AuthStateRequest("ana", "ana-pass"))
        koin.get<UpdateSubscriberClientProfile>()(SubscriberClientProfileEditorState(firstName = "Ana", lastName = "Reyes"))
    }
    // idle() runs the main-looper work queued during startup, so the rows exist before they are
    // read.
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The schedule list, laid out tall enough to hold every row. */
fun MainActivity.scheduleList(): RecyclerView = findViewById<RecyclerView>(R.id.schedule_list)!!.apply {
    // A fixed 1080 by 20000 size makes the RecyclerView lay out every row. Otherwise childCount
    // would count only the rows that fit.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
}

/** Each row's text, with "[Cancel]" where the row offers it. */
fun RecyclerView.rows(): List<String> = (0 until childCount).map { getChildAt(it) }.map { row ->
    val cancel = row.findViewById<Button>(R.id.visit_cancel)!!
    // Every row must contain both views, or the !! calls throw.
    row.findViewById<TextView>(R.id.visit_text)!!.text.toString() + if (cancel.visibility == View.VISIBLE) "\n[${cancel.text}]" else ""
}

/** The run command's entry: prints what the screen shows. */
@RunWith(RobolectricTestRunner::class)
class ShowScreen {
    @Test
    fun show() {
        val activity = startApp()
        println("== ${activity.getString(R.string.bma_app_name)}: schedule")
        activity.scheduleList().rows().forEach { println(it + "\n--") }
    }
}
