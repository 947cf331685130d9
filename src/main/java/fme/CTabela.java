package fme;

import java.util.Vector;

import javax.swing.JComboBox;

/**
 * Tabela de consulta: linhas String[] em data_table. Uma lista mostra a coluna dCol e guarda o
 * código da coluna cCol; set_filter limita as linhas oferecidas às que têm um valor numa coluna.
 */
class CTabela {

	Vector data_table = new Vector();
	int dCol = 0, cCol = 0;

	private int filtro_col = -1;
	private String filtro_valor = null;
	private boolean vazia = false;

	/** Uma linha da tabela numa lista */
	static class Item {
		final String codigo, texto;
		Item(String codigo, String texto) { this.codigo = codigo; this.texto = texto; }
		public String toString() { return texto; }
	}

	/** Coluna resultCol da primeira linha com value na coluna searchCol, ou "" */
	String lookup(int searchCol, String value, int resultCol) {
		for (int i = 0; i < data_table.size(); i++) {
			String[] r = (String[]) data_table.elementAt(i);
			if (r[searchCol].equals(value)) return r[resultCol];
		}
		return "";
	}

	void set_filter(int col, String value) {
		filtro_col = col;
		filtro_valor = value;
		vazia = false;
	}

	void clear_filter() {
		filtro_col = -1;
		vazia = false;
	}

	/** A lista não oferece nenhuma linha até ao próximo filtro */
	void clear_combo() {
		vazia = true;
	}

	/**
	 * Enche a lista com as linhas oferecidas e escolhe a de código selected. Um código que deixou
	 * de ser oferecido é largado como se o utilizador escolhesse a linha vazia.
	 */
	void _populateComboBox(JComboBox cbo, String selected) {
		boolean p = CHCampo.populating, achou = false;
		CHCampo.populating = true;
		try {
			cbo.removeAllItems();
			cbo.addItem(new Item("", ""));
			for (int i = 0; !vazia && i < data_table.size(); i++) {
				String[] r = (String[]) data_table.elementAt(i);
				if (filtro_col < 0 || r[filtro_col].equals(filtro_valor))
					cbo.addItem(new Item(r[cCol], r[dCol]));
			}
			achou = select(cbo, selected);
		} finally {
			CHCampo.populating = p;
		}
		if (!achou && cbo.getItemCount() > 0) cbo.setSelectedIndex(0);
	}

	/** Escolhe na lista o item de código codigo; falso se não existe */
	static boolean select(JComboBox cbo, String codigo) {
		for (int i = 0; i < cbo.getItemCount(); i++) {
			Object o = cbo.getItemAt(i);
			if (o instanceof Item && ((Item) o).codigo.equals(codigo)) {
				cbo.setSelectedIndex(i);
				return true;
			}
		}
		return codigo == null || codigo.length() == 0;
	}
}
