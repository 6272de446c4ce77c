// Stand-in for the maker's SDK callback com.mindbodyonline.contracts.interfaces.TaskCallback (not served).
package com.mindbodyonline.contracts.interfaces

abstract class TaskCallback<T> {
    abstract fun onSuccess(result: T?)
}
