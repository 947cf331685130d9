package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ToolTipManager;
import javax.swing.table.JTableHeader;

/**
 * JTable with a fixed header height and a tooltip showing the whole text of the cell under the mouse.
 */
class JTable_Tip extends JTable {
	private static final long serialVersionUID = 1L;

	CBTabela tab;	// dados da tabela, atribuido por quem a usa
	int h;			// altura do cabecalho em pixels

	JTable_Tip(int alturaHeader) {
		super();
		h = alturaHeader;
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		getTableHeader().setReorderingAllowed(false);
		putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		ToolTipManager.sharedInstance().registerComponent(this);
	}

	// n, painel, y e x nao sao usados: so conta a altura do cabecalho
	JTable_Tip(int alturaHeader, int n, JPanel painel) {
		this(alturaHeader);
	}

	JTable_Tip(int alturaHeader, int n, JPanel painel, int y, int x) {
		this(alturaHeader);
	}

	@Override
	protected JTableHeader createDefaultTableHeader() {
		// chamado no construtor do JTable, antes de h existir: h e lido so no getPreferredSize
		return new JTableHeader(columnModel) {
			private static final long serialVersionUID = 1L;

			@Override
			public Dimension getPreferredSize() {
				Dimension d = super.getPreferredSize();
				if (h > 0)
					d = new Dimension(d.width, h);
				return d;
			}
		};
	}

	@Override
	public String getToolTipText(MouseEvent e) {
		Point p = e.getPoint();
		int row = rowAtPoint(p);
		int col = columnAtPoint(p);
		if (row < 0 || col < 0)
			return null;
		String s;
		Component c = prepareRenderer(getCellRenderer(row, col), row, col);
		if (c instanceof JLabel) {
			s = ((JLabel) c).getText();
		} else {
			Object v = getValueAt(row, col);
			s = v == null ? null : String.valueOf(v);
		}
		if (s == null || s.trim().length() == 0)
			return null;
		return s;
	}
}
