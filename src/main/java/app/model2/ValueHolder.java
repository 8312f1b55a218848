/*
 * Mutable holder for one string value, which is null until assigned.
 */
package app.model2;

public final class ValueHolder {

    public String value;
}
