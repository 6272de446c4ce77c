package com.weldaza.fma.app

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.weldaza.fma.feature.profile.ProfileScheduleFragment

/**
 * The launcher: shows the profile schedule screen.
 */
class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment, so adding it again would stack
        // a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ProfileScheduleFragment())
                .commit()
        }
    }
}
