package fme;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Liga uma CBTabela à sua JTable: o modelo lê e escreve CBTabela.dados, as colunas com o quinto
 * argumento de CHTabColModel a false não se mostram, e set_col_* dão a largura (fracção de width) e o
 * editor de cada coluna, pelo índice do modelo.
 */
class CHTabela {

	CBTabela tab;
	JTable_Tip j;
	int width;
	/** Linhas que a JTable conhece */
	private int linhas;

	AbstractTableModel modelo = new AbstractTableModel() {
		public int getRowCount() { return tab.dados.size(); }
		public int getColumnCount() { return tab.cols.length; }
		public String getColumnName(int c) { return tab.cols[c].header; }
		public Class getColumnClass(int c) { return tab.cols[c].is_check ? Boolean.class : String.class; }
		public boolean isCellEditable(int r, int c) { return tab.cols[c].editable; }
		public Object getValueAt(int r, int c) {
			String v = ((String[]) tab.dados.elementAt(r))[c];
			return tab.cols[c].is_check ? Boolean.valueOf("1".equals(v)) : v;
		}
		public void setValueAt(Object o, int r, int c) {
			String v = o instanceof Boolean ? (((Boolean) o).booleanValue() ? "1" : "") : (o == null ? "" : o.toString());
			tab.updateValue(tab.cols[c].name, r, v);
		}
	};

	CHTabela(CBTabela tab, JTable_Tip j) {
		this.tab = tab;
		this.j = j;
		j.setModel(modelo);
		for (int c = tab.cols.length - 1; c >= 0; c--)
			if (!tab.cols[c].visible) j.removeColumn(j.getColumnModel().getColumn(j.convertColumnIndexToView(c)));
		width = j.getWidth();
		linhas = tab.dados.size();
	}

	/** Avisa a JTable de que os dados mudaram, sem perder a linha seleccionada */
	void actualiza() {
		int n = tab.dados.size();
		if (n > linhas) modelo.fireTableRowsInserted(linhas, n - 1);
		if (n < linhas) modelo.fireTableRowsDeleted(n, linhas - 1);
		linhas = n;
		if (n > 0) modelo.fireTableRowsUpdated(0, n - 1);
	}

	TableColumn coluna(int col, double frac) {
		TableColumn tc = j.getColumnModel().getColumn(j.convertColumnIndexToView(col));
		tc.setPreferredWidth((int) (frac * width));
		return tc;
	}

	/** Texto, alinhado ao centro ("C"), à esquerda ("L") ou como por omissão (null) */
	void set_col_text(int col, double frac, String align) {
		TableColumn tc = coluna(col, frac);
		tc.setCellRenderer(new Renderer(tab.cols[col].vld, align));
		tc.setCellEditor(new DefaultCellEditor(new JTextField()));
	}

	/** Lista fixa: os valores da coluna dispCol da tabela; a célula guarda o texto escolhido */
	void set_col_comboS(int col, double frac, String align, CTabela tabela, int dispCol, int popup) {
		TableColumn tc = coluna(col, frac);
		tc.setCellRenderer(new Renderer(null, align));
		SteppedComboBox cbo = new SteppedComboBox();
		cbo.setPopupWidth(popup);
		cbo.addItem("");
		for (int i = 0; i < tabela.data_table.size(); i++)
			cbo.addItem(((String[]) tabela.data_table.elementAt(i))[dispCol]);
		tc.setCellEditor(new DefaultCellEditor(cbo));
	}

	/** Lista preenchida para cada linha, quando o editor abre, por CBTabela.populate_comboF */
	void set_col_comboF(final int col, double frac, String align, CTabela tabela, int dispCol, int popup) {
		TableColumn tc = coluna(col, frac);
		tc.setCellRenderer(new Renderer(null, align));
		final SteppedComboBox cbo = new SteppedComboBox();
		cbo.setPopupWidth(popup);
		tc.setCellEditor(new DefaultCellEditor(cbo) {
			public Component getTableCellEditorComponent(JTable t, Object value, boolean sel, int row, int c) {
				tab.populate_comboF(tab.cols[col].name, cbo, row);
				return cbo;
			}
		});
	}

	void set_col_check(int col, double frac) {
		coluna(col, frac);
	}

	/** Termina a edição da célula, guardando o valor */
	void stop_editing() {
		if (j.isEditing() && !j.getCellEditor().stopCellEditing()) j.getCellEditor().cancelCellEditing();
	}

	/** Mostra os valores com o tipo da coluna (p.ex. montantes formatados) */
	static class Renderer extends DefaultTableCellRenderer {
		CFType vld;

		Renderer(CFType vld, String align) {
			this.vld = vld;
			if ("C".equals(align)) setHorizontalAlignment(SwingConstants.CENTER);
		}

		protected void setValue(Object o) {
			String v = o == null ? "" : o.toString();
			if (vld != null && v.length() > 0 && vld.setString(v)) v = vld.getText();
			setText(v);
		}
	}
}
