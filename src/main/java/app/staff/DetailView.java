/*
 * Marker view interface for DetailPresenter; it declares no methods beyond BaseView.
 */
package app.staff;

import app.mvp.BaseView;

public interface DetailView extends BaseView {
}
