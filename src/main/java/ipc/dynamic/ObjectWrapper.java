/*
 * A concrete, empty subclass of IObjectWrapper.Stub that can be instantiated.
 */
package ipc.dynamic;

public final class ObjectWrapper<T> extends IObjectWrapper.Stub {
}
