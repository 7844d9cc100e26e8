/*
 * Keeps the target combo box on OptionsPanel in step with the source combo box. Choosing the third
 * source option forces the target to its third entry and locks it, and any other choice unlocks
 * the target.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class ComboBoxToggleListener implements ActionListener {
    public final OptionsPanel parent;

    public ComboBoxToggleListener(final OptionsPanel cf) {
        this.parent = cf;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        // The selection is compared by reference against the same option object.
        final boolean bothSelected = OptionsPanel.getSourceCombo(parent).getSelectedItem() == parent.sourceOptions[2];
        if (bothSelected) {
            OptionsPanel.getTargetCombo(parent).setSelectedIndex(2);
            OptionsPanel.getTargetCombo(parent).setEnabled(false);
        } else {
            OptionsPanel.getTargetCombo(parent).setEnabled(true);
        }
    }
}
