/*
 * Collects an AppComponent and the member view through chained setters, and build returns the same
 * object. Each inject method on it makes a new MemberPresenter and sets it on the given screen.
 * The presenter takes its model from the app component's repository manager and its error handler
 * from the same component. Both appComponent and a view must be set before any inject call,
 * because presenter reads them.
 */
package unnamed;

import com.pelvivel.focus.payui.contract.MemberContract;
import com.pelvivel.focus.payui.presenter.MemberPresenter;
import com.pelvivel.focus.payui.ui.activity.MemberCenterActivity;
import com.pelvivel.focus.payui.ui.fragment.MemberBottomFragment;
import com.pelvivel.focus.payui.ui.fragment.MemberFragment;

/**
 * Hand-written component of the member screens: builds MemberPresenter on MemberModel.
 */
public final class FragmentComponentBuilder {
    private AppComponent appComponent;
    private AlbumModule albumModule;
    private MemberContract.View view;

    public static FragmentComponentBuilder builder() {
        return new FragmentComponentBuilder();
    }

    public FragmentComponentBuilder appComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        return this;
    }

    public FragmentComponentBuilder albumModule(AlbumModule albumModule) {
        this.albumModule = albumModule;
        return this;
    }

    public FragmentComponentBuilder activity(MemberContract.View view) {
        this.view = view;
        return this;
    }

    /**
     * fragment and activity fill the same view field, so whichever is called last wins.
     */
    public FragmentComponentBuilder fragment(MemberContract.View view) {
        return activity(view);
    }

    public FragmentComponentBuilder build() {
        // No separate component is made, so the builder itself serves as the component.
        return this;
    }

    private MemberPresenter presenter() {
        // Each call makes a new model and presenter, and a missing appComponent throws
        // NullPointerException here.
        MemberPresenter presenter = new MemberPresenter(new MemberContract.MemberModel(appComponent.repositoryManager()), view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        return presenter;
    }

    public void inject(MemberCenterActivity activity) {
        activity.mPresenter = presenter();
    }

    public void inject(MemberFragment fragment) {
        fragment.mPresenter = presenter();
    }

    public void inject(MemberBottomFragment fragment) {
        fragment.mPresenter = presenter();
    }
}
