/*
 * Internal frame whose content is a tabbed pane, with one Frame_CurrTec tab per call to
 * nova_pagina. Call set_params before nova_pagina, since each new tab copies the tag and params
 * held at that moment. Printing is handed to the selected tab, while clearing and validation go
 * through CBData.currtec instead of the tabs.
 */
package fme;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.HashMap;

import javax.swing.JInternalFrame;
import javax.swing.JTabbedPane;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * Página "CurrTec_N": um separador (Frame_CurrTec) por entidade da ELA, na ordem de
 * CBRegisto_CurrTec_N.Lista_Curricula.
 */
public class Frame_CurrTec_N extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;
	private JTabbedPane jTabbedPane = null;
	String tag = "";
	HashMap params = null;

	public Frame_CurrTec_N() {
		super();
		this.setSize(670, 560);
		this.setContentPane(getJTabbedPane());
		this.setResizable(false);
		this.setBorder(null);
	}

	public JTabbedPane getJTabbedPane() {
		if (jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
			jTabbedPane.setFont(fmeFrame.letra);
		}
		return jTabbedPane;
	}

	/** Cria o separador n, com o título dado, e devolve a sua página */
	Frame_CurrTec nova_pagina(String titulo, int n) {
		Frame_CurrTec curr = new Frame_CurrTec();
		curr.tirar_titulo();
		curr.set_params(tag, params);
		((BasicInternalFrameUI) curr.getUI()).setNorthPane(null);
		curr.setVisible(true);
		// insertTab puts the tab at index n, which must lie between 0 and the current tab count.
		getJTabbedPane().insertTab(titulo, null, curr, null, n);
		return curr;
	}

	public void set_params(String tag, HashMap params) {
		this.tag = tag;
		this.params = params;
	}

	public void clear_page() {
		for (int i = 0; i < CBData.currtec.Lista_Curricula.size(); i++)
			((CBRegisto_CurrTec) CBData.currtec.Lista_Curricula.elementAt(i)).clear();
	}

	/** Imprime o separador que está à vista */
	public void print_page() {
		((Frame_CurrTec) getJTabbedPane().getSelectedComponent()).print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
		return ((Frame_CurrTec) getJTabbedPane().getSelectedComponent()).print(g, pf, pageIndex);
	}

	public CHValid_Grp validar_pg() {
		return CBData.currtec.validar(null);
	}
}
