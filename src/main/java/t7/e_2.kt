/*
 * Declares a property from T to V, read by get, callable as a function.
 */
package t7

interface e_2<T, V> : kotlin.reflect.KProperty<V>, (T) -> V {

    fun get(input: T): V

    fun n(): a_2<T, V>

    interface a_2<T, V> : d_2<V>, (T) -> V
}
