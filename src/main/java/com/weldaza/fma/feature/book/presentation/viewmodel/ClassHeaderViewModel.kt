/*
 * Holds the observable fields a class header binds to; nothing here sets them, so the owner of the
 * view model fills them. classItem, locationItem and isFuture are MediatorLiveData, so sources can
 * be attached to derive their values.
 */
package com.weldaza.fma.feature.book.presentation.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weldaza.fma.feature.book.BookingItem

class ClassHeaderViewModel : ViewModel() {
    val classItem = MediatorLiveData<BookingItem>()
    val locationItem = MediatorLiveData<BookingItem>()
    val className = MutableLiveData<String>()
    val room = MutableLiveData<String>()
    val instructorName = MutableLiveData<String>()
    val duration = MutableLiveData<String>()
    val enrollmentTime = MutableLiveData<String>()
    val spotsAvailable = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    /**
     * Renames the JVM getter, so Java callers use getIsFuture instead of the default isFuture().
     */
    @get:JvmName("getIsFuture")
    val isFuture = MediatorLiveData<Boolean>()
}
