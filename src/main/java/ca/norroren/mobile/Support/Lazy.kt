/*
 * A read-only property delegate that runs its initializer on the first read and returns the stored
 * result on every later read.
 */
package ca.norroren.mobile.Support

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class Lazy<in T, V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {

    // Initialize to EMPTY = "not initialized yet"
    private object EMPTY

    private var value: Any? = EMPTY

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        // Because EMPTY is compared instead of null, a null result is stored too.
        if (value == EMPTY) {
            value = initializer(thisRef, property)
        }
        return value as V
    }

}
