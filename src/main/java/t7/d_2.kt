package t7

/**
 * Joins both parent interfaces over the same R and adds no members.
 */
interface d_2<R> : a_2<R>, j7.c_2<R>
