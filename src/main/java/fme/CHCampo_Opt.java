package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/**
 * Campo de opção: uma caixa por valor possível, no máximo uma marcada. Marcar uma caixa guarda o
 * seu valor e desmarca as outras; desmarcá-la deixa o campo vazio.
 */
class CHCampo_Opt extends CHCampo {

	String[] values;

	CHCampo_Opt(String name, String[] values, CBRegisto owner) {
		super(name, owner);
		this.values = values;
	}

	void addComponent(final JCheckBox box) {
		jcomps.add(box);
		box.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (populating) return;
				int i = jcomps.indexOf(box);
				changed(box.isSelected() ? values[i] : "");
				show();
			}
		});
	}

	void extract() {
		String s = "";
		for (int i = 0; i < jcomps.size(); i++)
			if (((JCheckBox) jcomps.elementAt(i)).isSelected()) s = values[i];
		changed(s);
	}

	void show() {
		for (int i = 0; i < jcomps.size(); i++)
			((JCheckBox) jcomps.elementAt(i)).setSelected(values[i].equals(v));
	}
}
