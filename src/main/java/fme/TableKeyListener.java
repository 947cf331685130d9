package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Teclas da tabela: Insert insere uma linha vazia acima da linha seleccionada, Delete apaga a linha
 * seleccionada (os totais e a numeração são refeitos como se a linha fosse esvaziada).
 */
class TableKeyListener extends KeyAdapter {

	CBTabela tab;

	TableKeyListener(CBTabela tab) {
		this.tab = tab;
	}

	public void keyPressed(KeyEvent e) {
		// a mesma tabela pode ter o listener duas vezes: a tecla só conta uma
		if (e.isConsumed() || tab.handler.j.isEditing()) return;
		int row = tab.handler.j.getSelectedRow();
		if (e.getKeyCode() == KeyEvent.VK_INSERT) {
			tab.dados.insertElementAt(tab.linha_vazia(), row < 0 ? tab.dados.size() - 1 : row);
		} else if (e.getKeyCode() == KeyEvent.VK_DELETE && row >= 0) {
			String[] velha = (String[]) tab.dados.remove(row);
			if (tab.dados.isEmpty() || !tab.isRowEmpty(tab.dados.size() - 1)) tab.dados.add(tab.linha_vazia());
			for (int c = 0; c < tab.cols.length; c++)
				if (velha[c].length() > 0) tab.on_update(tab.cols[c].name, -1, "", velha[c]);
		} else {
			return;
		}
		e.consume();
		CBData.setDirty();
		tab.numerar();
	}
}
