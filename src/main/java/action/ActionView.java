/*
 * Marker view interface for actions; it declares no methods of its own.
 */
package action;

import app.mvp.BaseView;

public interface ActionView extends BaseView {
}
