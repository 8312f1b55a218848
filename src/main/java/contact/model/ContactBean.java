/*
 * A class with no fields whose toString returns one fixed string.
 */
package contact.model;

public final class ContactBean {

    @Override
    public String toString() {
        return "ContactBean{name='null', phoneNumber='null', url='null'}";
    }
}
