/*
 * Members injection in Dagger's style: each static method writes an already built presenter into
 * the screen's mPresenter field.
 */
package unnamed;

import com.pelvivel.base.activity.AppBaseActivity;
import com.pelvivel.focus.preview.presenter.MediaActivityPresenter;
import com.pelvivel.focus.preview.ui.SystemAlbumActivity;

/**
 * Hands a screen the presenter its component built.
 */
public final class BaseActivityMembersInjector {
    public static <P extends Presenter> void injectPresenter(AppBaseActivity<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }

    /**
     * SystemAlbumActivity gets its MediaActivityPresenter through its own overload, with no
     * generic presenter bound.
     */
    public static void injectPresenter(SystemAlbumActivity instance, MediaActivityPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
