package photo;

import app.mvp.BaseView;

/**
 * View side of the document photo screen.
 */
public interface PhotoView extends BaseView {
}
