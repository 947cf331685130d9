/*
 * Builds a fixed-layout page with a title bar and a bordered panel that holds a subtitle and a
 * scrollable indicators table, all placed with absolute bounds. The preferred height follows the
 * bottom edge of that panel, so the page is only as tall as its content. Clearing and validation
 * go to CBData_Indicadores, which starts null and has to be assigned before clear_page or
 * validar_pg run. print_page builds a CHPrint handler and widens the printed area by how far the
 * table is wider than its scroll pane, and print delegates to that handler.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class Frame_Indicadores extends DefaultFrame
implements Pagina_Base{
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	// Página
	private JLabel jLabel_Titulo = null;
	private JPanel jPanel_Indicadores = null;
	private JLabel jLabel_IndicadoresSubTitle = null;
	private JScrollPane jScrollPane_Indicadores = null;
	private JTable_Tip jTable_Indicadores = null;
	public CBTabela_Indicadores CBData_Indicadores = null;
	/**
	 * This is the default constructor
	 */
	public Frame_Indicadores() {
		super();
		initialize();
	}
	public Dimension getPreferredSize(){
		// With the initial bounds this is 60 + 365 + 10 = 435; the width stays at 630.
		return new Dimension(630, getJPanel_Indicadores().getBounds().y + getJPanel_Indicadores().getHeight() + 10);
	}
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
        // Initial size only; getPreferredSize reports the height actually needed.
        this.setSize(new Dimension(630, 1020));
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        // The null layout keeps the title and panel at the bounds given to them.
        getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 630, 30));
			jLabel_Titulo.setText("   \tDefinição dos Indicadores");
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			jLabel_Titulo.setBorder(javax.swing.BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655,444));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(getJPanel_Indicadores(), null);
		}
		return jContentPane;
	}
	/**
	 * This method initializes jPanel_Indicadores	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Indicadores() {
		if (jPanel_Indicadores == null) {
			jLabel_IndicadoresSubTitle = new JLabel();
			jLabel_IndicadoresSubTitle.setBounds(new Rectangle(15, 15, 344, 18));
			jLabel_IndicadoresSubTitle.setText("Tabela de Indicadores");
			jLabel_IndicadoresSubTitle.setFont(fmeFrame.letra_titulo);
			jPanel_Indicadores = new JPanel();
			jPanel_Indicadores.setLayout(null);
			// The panel starts at y 60, below the 30-pixel title that starts at y 10.
			jPanel_Indicadores.setBounds(new Rectangle(15, 60, 631, 365));
			jPanel_Indicadores.setBorder(javax.swing.BorderFactory.createEtchedBorder());
			jPanel_Indicadores.add(jLabel_IndicadoresSubTitle, null);
			jPanel_Indicadores.add(getJScrollPane_Indicadores(), null);
		}
		return jPanel_Indicadores;
	}
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_Indicadores() {
		if (jScrollPane_Indicadores == null) {
			jScrollPane_Indicadores = new JScrollPane();
			// The scroll pane is 610 wide inside the 631-wide panel, so a wider table scrolls
			// rather than widening the page.
			jScrollPane_Indicadores.setBounds(new Rectangle(14, 35, 610, 280));
			// The vertical scroll bar is always shown.
			jScrollPane_Indicadores.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Indicadores.setViewportView(getJTable_Indicadores());
			jScrollPane_Indicadores.setBorder(javax.swing.BorderFactory.createEtchedBorder());

		}
		return jScrollPane_Indicadores;
	}
	/**
	 * This method initializes jTable_Indicadores	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getJTable_Indicadores() {
		if (jTable_Indicadores == null) {
			// Reached from getJPanel_Indicadores after jPanel_Indicadores is assigned, so the
			// panel passed here is the live panel on that path.
			jTable_Indicadores =new JTable_Tip(60,
					31,jPanel_Indicadores);
			jTable_Indicadores.setRowHeight(18);
		}
		return jTable_Indicadores;
	}
	/************************************************************************************
	 *                                      INTERFACE
	 ************************************************************************************/
    /* Limpar janela */
    public void clear_page(){
    	// Requires CBData_Indicadores to be set.
    	CBData_Indicadores.clear();
    }
    /* Impressão  */
    public void print_page(){
    	String caption = fmeFrame.Paginas.getCaption();
    	print_handler = new CHPrint(this);
    	print_handler.start();
    	// Example: a 700-pixel table in the 610-pixel pane gives dx_expand 90, while a table no
    	// wider than the pane gives 0, so the value is never negative.
    	if(jTable_Indicadores.getWidth()-jScrollPane_Indicadores.getWidth()>=0)
    		print_handler.dx_expand =
				jTable_Indicadores.getWidth()-jScrollPane_Indicadores.getWidth();
    	else
    		print_handler.dx_expand = 0;
    	// Continuing the example, w is 631 + 90 = 721 and the width passed to scaleToWidth is 757.
    	int w = jPanel_Indicadores.getWidth()+print_handler.dx_expand;
    	print_handler.scaleToWidth((int)(1.05*w));
    	print_handler.margem_x = 10;
    	print_handler.margem_y = 50;
    	print_handler.header = _lib.get_titulo(caption);
    	print_handler.footer_medida = "Formulário PRODER";
    	print_handler.footer_pag = _lib.get_pagina(caption);
    	// The footer shows the promoter's "nome" value.
    	print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
    	print_handler.print_page();
    }
    public CHValid_Grp validar_pg(){
		// The group takes the caption of the page recorded in CBData_Indicadores.pag.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData_Indicadores.pag));
		// The subtitle text is passed to the table's validation together with the null argument.
		grp.add_grp(CBData_Indicadores.validar(null, jLabel_IndicadoresSubTitle.getText()));
		return grp;
	}
	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException{
		// Uses the handler created by the latest print_page, so print_page must run first.
		return print_handler.print(g, pf, pageIndex);
	}
}
