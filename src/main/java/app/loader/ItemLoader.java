/*
 * Loader contract: an initialize step and getItems returning an untyped List.
 */
package app.loader;

import java.util.List;

public interface ItemLoader {
    void initialize();

    List getItems();
}
