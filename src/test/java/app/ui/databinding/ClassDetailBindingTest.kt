/*
 * Checks that the class detail binding fills its texts and visibilities from three view models and
 * updates them when LiveData values change. The activity serves as lifecycle owner, which lets
 * later value changes reach the views. The header model drives most fields, the detail model
 * drives the save action and the location model drives the location name.
 */
package app.ui.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import com.weldaza.fma.feature.book.BookingItem
import com.weldaza.fma.feature.book.presentation.viewmodel.ClassDetailViewModel
import com.weldaza.fma.feature.book.presentation.viewmodel.ClassHeaderViewModel
import com.weldaza.fma.feature.book.presentation.viewmodel.ClassLocationViewModel
import com.weldaza.siliconvalleyathletics.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClassDetailBindingTest {
    @Test
    fun bindsTheHeaderFromTheViewModelsAndRebindsOnChanges() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val binding = ClassDetailBinding(null, LayoutInflater.from(activity).inflate(R.layout.class_detail, null))
        binding.setLifecycleOwner(activity)
        val header = ClassHeaderViewModel().apply {
            className.value = "Yoga Flow"
            duration.value = "60 min"
            instructorName.value = "Ana Ruiz"
            room.value = "B"
            // Built as a fresh String rather than the literal, so the expected TBD resource text
            // shows the check compares by value, not identity.
            enrollmentTime.value = String("TBD".toCharArray())
            spotsAvailable.value = true
            loading.value = false
            isFuture.value = true
            classItem.value = object : BookingItem {}
        }
        binding.setHeaderViewModel(header)
        binding.setDetailViewModel(ClassDetailViewModel().apply { saveEnabled.value = true })
        binding.setLocationViewModel(ClassLocationViewModel().apply { locationName.value = "Downtown" })

        with(binding) {
            // Room "B" appears as "Room B" in both room views, and "TBD" is shown as the
            // enrollment_time_tbd string.
            assertEquals(
                listOf("Yoga Flow", "60 min", "Ana Ruiz", "Room B", "Room B", "Downtown", activity.getString(R.string.enrollment_time_tbd)),
                listOf(classNameText, classDuration, classInstructor, classRoom, classRoomAlternate, classLocation, enrollmentTimeText)
                    .map { it.text.toString() },
            )
            // When not loading, the main room view shows and the alternate is hidden; a set class
            // item shows its view while the location item stays hidden.
            assertEquals(
                listOf(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE),
                listOf(loadingView, saveActionView, classRoom, classRoomAlternate, classItemView, locationItemView).map { it.visibility },
            )
        }

        header.loading.value = true
        header.className.value = "Pilates"
        header.enrollmentTime.value = "Mon 9:00 AM"
        assertEquals(listOf("Pilates", "Mon 9:00 AM"), listOf(binding.classNameText, binding.enrollmentTimeText).map { it.text.toString() })
        // Loading swaps the room views: the main one hides, the alternate shows and the loading
        // view appears.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), listOf(binding.loadingView, binding.classRoom, binding.classRoomAlternate).map { it.visibility })

        header.isFuture.value = false
        // A past class hides the save action and both room views.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(binding.saveActionView, binding.classRoom, binding.classRoomAlternate).map { it.visibility })
    }
}
