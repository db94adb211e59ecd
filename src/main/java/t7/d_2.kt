/*
 * Declares a type that is both a property accessor and a function returning R.
 */
package t7

interface d_2<R> : kotlin.reflect.KProperty.Accessor<R>, kotlin.reflect.KFunction<R>
