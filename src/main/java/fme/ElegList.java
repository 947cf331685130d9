package fme;

import java.awt.Color;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.text.View;

/**
 * Lista de declarações de uma página: uma linha por registo da tabela (alínea, texto, letras do
 * âmbito, nota), com o texto à esquerda e uma caixa por coluna de opção à direita. Cada linha dá ao
 * registo um CHCampo_Opt chamado prefixo_alínea. Só se oferecem as linhas do âmbito
 * (CBData.no_ambito); as notas juntam-se em notas (html, n_notas linhas de 13 px).
 */
class ElegList {

	CBRegisto reg;
	CTabela tab;
	JPanel panel;
	int box_left, box_width, all_width, one_width, n_col;
	Vector textos = new Vector(), campos = new Vector();

	String notas = "";
	int n_notas = 0;
	int height = 0;

	ElegList(CBRegisto reg, CTabela tab, JPanel panel, int top, String prefix,
			int box_left, int box_width, int all_width, int one_width) {
		this.reg = reg;
		this.tab = tab;
		this.panel = panel;
		this.box_left = box_left;
		this.box_width = box_width;
		this.all_width = all_width;
		this.one_width = one_width;
		// colunas de one_width que partilham um pixel de contorno: 65 + 65 - 1 = 129
		n_col = (all_width - 1) / (one_width - 1);
		String[] valores = new String[n_col];
		for (int k = 0; k < n_col; k++) valores[k] = Integer.toString(k + 1);
		for (int i = 0; i < tab.data_table.size(); i++) {
			String[] r = (String[]) tab.data_table.elementAt(i);
			JLabel t = new JLabel();
			t.setFont(fmeFrame.letra);
			t.setVerticalAlignment(SwingConstants.TOP);
			t.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createLineBorder(Color.black, 1), BorderFactory.createEmptyBorder(3, 6, 3, 6)));
			panel.add(t, null);
			textos.add(t);
			CHCampo_Opt opt = new CHCampo_Opt(prefix + "_" + r[0], valores, reg);
			for (int k = 0; k < n_col; k++) {
				JCheckBox b = new JCheckBox();
				b.setOpaque(false);
				panel.add(b, 0);
				opt.addComponent(b);
			}
			reg.Campos.add(opt);
			campos.add(opt);
		}
		refresh(top);
	}

	/** Volta a dispor as linhas do âmbito a partir de top */
	void refresh(int top) {
		int y = top;
		notas = "";
		n_notas = 0;
		for (int i = 0; i < tab.data_table.size(); i++) {
			String[] r = (String[]) tab.data_table.elementAt(i);
			JLabel t = (JLabel) textos.elementAt(i);
			CHCampo_Opt opt = (CHCampo_Opt) campos.elementAt(i);
			boolean oferece = CBData.no_ambito(r[2]);
			String texto = r[0] + ") " + r[1];
			if (oferece && r.length > 3 && r[3].length() > 0) {
				n_notas++;
				texto += " <sup>(" + n_notas + ")</sup>";
				notas += (notas.length() > 0 ? "<br>" : "") + "(" + n_notas + ") " + r[3];
			}
			t.setText("<html>" + texto + "</html>");
			t.setVisible(oferece);
			int h = 0;
			if (oferece) {
				View v = (View) t.getClientProperty(BasicHTML.propertyKey);
				v.setSize(box_width - all_width - 12, 0);
				h = Math.max(one_width / 2, (int) v.getPreferredSpan(View.Y_AXIS) + 8);
				t.setBounds(box_left, y, box_width, h);
			}
			for (int k = 0; k < n_col; k++) {
				JCheckBox b = (JCheckBox) opt.jcomps.elementAt(k);
				b.setVisible(oferece);
				b.setBounds(box_left + box_width - all_width + k * (one_width - 1) + (one_width - 20) / 2, y + (h - 20) / 2, 20, 20);
			}
			if (oferece) y += h - 1;
		}
		height = y - top + 1;
		panel.repaint();
	}
}
