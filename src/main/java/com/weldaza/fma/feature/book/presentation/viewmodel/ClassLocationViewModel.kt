/*
 * Holds the location name shown for a class as observable LiveData.
 */
package com.weldaza.fma.feature.book.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ClassLocationViewModel : ViewModel() {
    val locationName = MutableLiveData<String>()
}
