/*
 * Action with no arguments and no result whose cancel may throw any Throwable.
 */
package app.func;

@FunctionalInterface
public interface CancelAction {

    /**
     * 表示一个无入参、无返回值的行为
     */
    void cancel() throws Throwable;
}
