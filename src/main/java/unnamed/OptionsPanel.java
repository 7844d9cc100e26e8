package unnamed;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * A desktop options panel with a source and a target combo box; picking the source's third
 * option locks the target to its third option (ComboBoxToggleListener).
 */
public class OptionsPanel extends JPanel {
    public final Object[] sourceOptions;
    private final JComboBox<Object> sourceCombo;
    private final JComboBox<Object> targetCombo;

    public OptionsPanel(Object[] sourceOptions, Object[] targetOptions) {
        this.sourceOptions = sourceOptions;
        this.sourceCombo = new JComboBox<>(sourceOptions);
        this.targetCombo = new JComboBox<>(targetOptions);
        sourceCombo.addActionListener(new ComboBoxToggleListener(this));
        add(sourceCombo);
        add(targetCombo);
    }

    public static JComboBox<Object> getSourceCombo(OptionsPanel panel) {
        return panel.sourceCombo;
    }

    public static JComboBox<Object> getTargetCombo(OptionsPanel panel) {
        return panel.targetCombo;
    }
}
