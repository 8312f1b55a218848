/*
 * Empty generic base class with no members beyond its type parameter.
 */
package app.rx2;

public abstract class AbstractSource<T> {

}
