package app.functions

/**
 * Three-argument call form that shares the result type R with Function.
 */
interface ThreeArgFunction<P1, P2, P3, R> : Function<R> {

    operator fun invoke(arg1: P1, arg2: P2, arg3: P3): R

}
