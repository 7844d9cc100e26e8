/*
 * Dagger component for the calculator screens. Each inject overload fills the injected fields of
 * one activity type. ComponentBuilder takes the app component and the screen's view before build.
 */
package unnamed;

import com.pelvivel.toolscalculate.ui.activity.BMICalcActivity;
import com.pelvivel.toolscalculate.ui.activity.DateTimeDiffActivity;
import com.pelvivel.toolscalculate.ui.activity.RateCalculateActivity;
import com.pelvivel.toolscalculate.ui.activity.SelectCoinActivity;
import com.pelvivel.toolscalculate.ui.activity.ToolsConvertMoneyActivity;
import com.pelvivel.toolscalculate.ui.activity.ToolsConvertPinYinActivity;
import com.pelvivel.toolscalculate.ui.activity.base.TcalBaseActivity;

/**
 * The calculators' component: the app component and the screen as view in, one presenter per screen.
 */
public interface ToolsComponent {
    /**
     * Overloads are chosen by the declared type. An activity passed as TcalBaseActivity gets only
     * the base class's fields, not those of its subclass.
     */
    void inject(TcalBaseActivity activity);

    void inject(RateCalculateActivity activity);

    void inject(BMICalcActivity activity);

    void inject(ToolsConvertPinYinActivity activity);

    void inject(ToolsConvertMoneyActivity activity);

    void inject(DateTimeDiffActivity activity);

    void inject(SelectCoinActivity activity);

    interface ComponentBuilder {
        /**
         * Each builder setter returns the builder, so calls chain up to build.
         */
        ComponentBuilder appComponent(AppComponent appComponent);

        ComponentBuilder view(ToolsCalculateContract.View view);

        ToolsComponent build();
    }
}
