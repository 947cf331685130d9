package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * Table header drawn as a grid of rows, where each cell may span several columns and rows.
 * Cell positions are view columns; widths are read from the column model on every paint.
 */
class GroupableTableHeaderUI extends BasicTableHeaderUI {

	// uma celula do cabecalho
	static class Celula {
		int col, row, colSpan, rowSpan;
		String text;
	}

	ArrayList<Celula> celulas = new ArrayList<Celula>();
	int rows = 1;
	JTable_Tip table;

	GroupableTableHeaderUI() {
		super();
	}

	// cabecalho com 'rows' linhas de altura igual (table.h / rows)
	void setH(int rows, JTable_Tip table) {
		this.rows = rows < 1 ? 1 : rows;
		this.table = table;
	}

	void add_col(int col, int row, int colSpan, int rowSpan, String text) {
		Celula c = new Celula();
		c.col = col;
		c.row = row;
		c.colSpan = colSpan < 1 ? 1 : colSpan;
		c.rowSpan = rowSpan < 1 ? 1 : rowSpan;
		c.text = text;
		celulas.add(c);
	}

	JTable tabela() {
		JTable t = header.getTable();
		return t != null ? t : table;
	}

	int alturaH() {
		JTable t = tabela();
		if (t instanceof JTable_Tip && ((JTable_Tip) t).h > 0)
			return ((JTable_Tip) t).h;
		if (table != null && table.h > 0)
			return table.h;
		return 0;
	}

	@Override
	public void paint(Graphics g, JComponent c) {
		TableColumnModel cm = header.getColumnModel();
		int n = cm.getColumnCount();
		if (n == 0)
			return;
		// x de cada coluna, com as larguras actuais
		int[] x = new int[n + 1];
		for (int i = 0; i < n; i++)
			x[i + 1] = x[i] + cm.getColumn(i).getWidth();
		int total = header.getHeight();
		int a = alturaH();
		int rowH = (a > 0 ? a : total) / rows;
		Rectangle clip = g.getClipBounds();
		JTable t = tabela();
		boolean[] coberta = new boolean[n];

		for (Celula cel : celulas) {
			if (cel.col < 0 || cel.col >= n)
				continue;
			int fim = Math.min(n, cel.col + cel.colSpan);
			for (int i = cel.col; i < fim; i++)
				coberta[i] = true;
			int y = cel.row * rowH;
			// a ultima linha fica com o resto da altura
			int alt = cel.row + cel.rowSpan >= rows ? total - y : cel.rowSpan * rowH;
			Rectangle r = new Rectangle(x[cel.col], y, x[fim] - x[cel.col], alt);
			pintar(g, clip, r, header.getDefaultRenderer(), t, cel.text, cel.col, true);
		}
		// colunas sem celula definida: o seu proprio titulo, altura toda
		for (int i = 0; i < n; i++) {
			if (coberta[i])
				continue;
			TableCellRenderer rd = cm.getColumn(i).getHeaderRenderer();
			if (rd == null)
				rd = header.getDefaultRenderer();
			Rectangle r = new Rectangle(x[i], 0, x[i + 1] - x[i], total);
			pintar(g, clip, r, rd, t, cm.getColumn(i).getHeaderValue(), i, false);
		}
	}

	void pintar(Graphics g, Rectangle clip, Rectangle r, TableCellRenderer rd, JTable t, Object v, int col, boolean centrar) {
		if (rd == null || r.width <= 0 || r.height <= 0)
			return;
		if (clip != null && !clip.intersects(r))
			return;
		Component comp = rd.getTableCellRendererComponent(t, v, false, false, -1, col);
		if (centrar && comp instanceof JLabel)
			((JLabel) comp).setHorizontalAlignment(SwingConstants.CENTER);
		rendererPane.paintComponent(g, comp, header, r.x, r.y, r.width, r.height, true);
	}

	@Override
	public Dimension getPreferredSize(JComponent c) {
		int a = alturaH();
		if (a <= 0)
			a = super.getPreferredSize(c).height;
		return new Dimension(header.getColumnModel().getTotalColumnWidth(), a);
	}
}
