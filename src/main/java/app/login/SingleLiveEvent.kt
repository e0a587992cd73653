package app.login

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData that hands each value set on it once to every observer registered at that time: an
 * observer that subscribes later, or comes back after a configuration change, does not get the
 * last event again.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private var version = 0
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var seen = version
        val wrapper = Observer<T> { value ->
            if (seen < version) {
                seen = version
                observer.onChanged(value)
            }
        }
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        wrappers.values.removeAll { it === observer }
        @Suppress("UNCHECKED_CAST")
        super.removeObserver((wrappers.remove(observer) ?: observer) as Observer<in T>)
    }

    @MainThread
    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }
}
