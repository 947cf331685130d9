package fme;

import javax.swing.JComboBox;

/**
 * Campo de lista: guarda o código (coluna cCol da tabela) da linha escolhida e mostra o nome.
 */
class CHCampo_Combo extends CHCampo {

	CTabela tabela;
	JComboBox combo;

	CHCampo_Combo(String name, CTabela tabela, JComboBox combo, CBRegisto owner) {
		super(name, owner);
		this.tabela = tabela;
		this.combo = combo;
		jcomps.add(combo);
		tabela._populateComboBox(combo, v);
	}

	void extract() {
		Object o = combo.getSelectedItem();
		changed(o instanceof CTabela.Item ? ((CTabela.Item) o).codigo : "");
	}

	void show() {
		if (!CTabela.select(combo, v)) {
			// um código fora da lista filtrada levanta o filtro
			tabela.clear_filter();
			tabela._populateComboBox(combo, v);
		}
	}
}
