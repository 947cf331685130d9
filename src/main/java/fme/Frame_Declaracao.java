/*
 * Builds a fixed-layout Swing page that shows a declaration box: a title bar, then a bordered
 * panel with a heading row, a "Cumpre actualmente" header over "Sim"/"Não" column headers, two
 * column cells and a notes label. Every component is placed with absolute bounds under null
 * layouts, and many bounds are computed from their neighbours' bounds. set_params stores the
 * "ambito" parameter and refreshes CBData.ElegProm once it has started. get_promotor_top and
 * set_promotor_size let callers stretch the columns and notes, and set_promotor_size also updates
 * the height that getPreferredSize reports. Printing, clearing and validation are delegated to a
 * CHPrint handler and to CBData.ElegProm.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * One page of the form, built once in the constructor, whose vertical size can change after
 * construction through set_promotor_size.
 */
public class Frame_Declaracao extends DefaultFrame
implements Pagina_Base{
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	// Página
	private JPanel jPanel_Promotor = null;
	private JLabel jLabel_Promotor = null;
	private JLabel jLabel_PmDeclara = null;
	private JLabel jLabel_PmTitulo = null;
	private JLabel jLabel_PmCumpre = null;
	private JLabel jLabel_PmSim = null;
	private JLabel jLabel_PmNao = null;
	private JLabel jLabel_PmColSim = null;
	private JLabel jLabel_PmColNao = null;
	public JLabel jLabel_Notas = null;
	public JLabel jLabelDeclaracao = null;
	// Dimensões da caixa da declaração
	public static final int box_left    = 14,
							box_width   = 610,
							one_width   = 65,
							all_width   = 129;
	/**
	 * Holds the "ambito" parameter; after set_params it is never null.
	 */
	public String ambito = null;
	/**
	 * Initial preferred height; set_promotor_size replaces it so the container can give the page
	 * the room the resized panel needs.
	 */
	private int my_height = 470;
	private int my_width = 670;
	public CBRegisto_ElegProm CBData_ElegProm = null;
	private JLabel jLabelDRAP = null;

	public Frame_Declaracao() {
		super();
		initialize();
	}
	public void set_params(String tag, HashMap params){
		super.set_params(tag, params);
		ambito = (String) params.get("ambito");
		// A missing "ambito" key becomes an empty string, so code reading the field needs no null
		// check.
		if(ambito == null) ambito = "";
		// The refresh only runs when ElegProm exists and its started flag is set.
		if(CBData.ElegProm != null && CBData.ElegProm.started)
			CBData.ElegProm.refresh();
	}
	// Métodos para ajustar a dimensão da página
	public int get_promotor_top(){
		// Gives the panel-relative y of the declaration box's last pixel row: with the initial
		// bounds (y 98, height 34) this is 98 + 34 - 1 = 131.
		return jLabel_PmDeclara.getY() + jLabel_PmDeclara.getHeight()-1;
	}
	/**
	 * Worked example with the initial bounds: both column cells start at y 131, so col_height 33
	 * puts the notes at 131 + 33 + 6 = 170, notes = 2 gives height 26, the panel height becomes
	 * 170 + 26 + 8 = 204, and my_height becomes 50 + 204 + 30 = 284.
	 */
	public void set_promotor_size(int col_height, int notes){
		jLabel_PmColSim.setSize(one_width, col_height);
		jLabel_PmColNao.setSize(one_width, col_height);
		// The Não column has the same y and height as the Sim column, so using either one places
		// the notes 6 pixels below both.
		jLabel_Notas.setLocation(box_left, jLabel_PmColNao.getY() + jLabel_PmColNao.getHeight()+ 6);
		// Each note line is given 13 pixels of height; zero notes collapses the label to height 0.
		jLabel_Notas.setSize(box_width,13*notes);
		jPanel_Promotor.setSize(640, jLabel_Notas.getY() + jLabel_Notas.getHeight() + 8);
		my_height = jPanel_Promotor.getY() + jPanel_Promotor.getHeight() + 30;
		// Revalidation makes the enclosing container ask getPreferredSize again and pick up the
		// new my_height.
		revalidate();
	}
	public Dimension getPreferredSize(){
		// The width stays fixed at 670; only the height follows the content.
		return new Dimension(my_width, my_height);
	}
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
        // Initial size 670 by 600; the layout of the page itself is driven by getPreferredSize
        // afterwards.
        this.setSize(665+5, 390+210);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        // With a null layout the children keep the bounds set on them, which the computed
        // coordinates below rely on.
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
		// Built lazily, and only once, because the panel is kept in a field.
		if (jContentPane == null) {
			JLabel jLabel_PAG = new JLabel();
			jLabel_PAG.setBounds(new Rectangle(15, 10, 640, 30));
			jLabel_PAG.setText("INFORMAÇÃO DE APRESENTAÇÃO DA DRAP (que assume a presidência da ELA)");
			jLabel_PAG.setFont(fmeFrame.letra_titulo);
			jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.setSize(new Dimension(655,600));
			jContentPane.add(jLabel_PAG, null);
			jContentPane.add(getjPanel_Promotor(), null);

		}
		return jContentPane;
	}
	/**
	 * This method initializes jPanel_Promotor	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getjPanel_Promotor() {
		// Coordinates of the labels created here are relative to jPanel_Promotor, not to the
		// content pane.
		if (jPanel_Promotor == null) {
			jLabelDeclaracao = new JLabel();
			jLabelDeclaracao.setBounds(new Rectangle(81, 41, 427, 25));
			jLabelDeclaracao.setText("");
			jLabelDeclaracao.setBorder(fmeFrame.bordo_simples);
			jLabelDRAP = new JLabel();
			jLabelDRAP.setBounds(new Rectangle(16, 39, 47, 25));
			jLabelDRAP.setText(" A DRAP");
			jLabel_Promotor = new JLabel();
			jLabel_Promotor.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Promotor.setText(" DECLARAÇÃO");
			jLabel_Promotor.setFont(fmeFrame.letra_titulo);
			jLabel_PmDeclara = new JLabel();
			jLabel_PmDeclara.setBounds(new Rectangle(box_left, 98, box_width, 34));
			jLabel_PmDeclara.setBorder(javax.swing.BorderFactory.createLineBorder(Color.black, 1));
			jLabel_PmTitulo = new JLabel();
			jLabel_PmTitulo.setBounds(new Rectangle(22, 106, 467, 18));
			jLabel_PmTitulo.setText("O promotor declara:");
			jLabel_PmTitulo.setFont(fmeFrame.letra_bold);
			jLabel_PmCumpre = new JLabel();
			// Right-aligns the header inside the declaration box at x 14 + 610 - 129 = 495; its
			// width 129 equals two 65-pixel columns overlapping by one pixel (65 + 65 - 1).
			jLabel_PmCumpre.setBounds(new Rectangle(box_left+box_width-all_width, 98, all_width, 18));
			jLabel_PmCumpre.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_PmCumpre.setText("Cumpre actualmente");
			jLabel_PmCumpre.setFont(fmeFrame.letra_bold);
			jLabel_PmCumpre.setBorder(javax.swing.BorderFactory.createLineBorder(Color.black, 1));
			jLabel_PmSim = new JLabel();
			// Places Sim under the header at x 495, y 98 + 18 - 1 = 115, height 34 - 18 + 1 = 17;
			// the minus and plus one make the 1-pixel borders of neighbouring labels overlap
			// instead of doubling.
			jLabel_PmSim.setBounds(new Rectangle(
									jLabel_PmDeclara.getX()+jLabel_PmDeclara.getWidth()- all_width,
									jLabel_PmDeclara.getY()+jLabel_PmCumpre.getHeight()-1,
									one_width, 
									jLabel_PmDeclara.getHeight()-jLabel_PmCumpre.getHeight()+1 ));
			jLabel_PmSim.setText("Sim");
			jLabel_PmSim.setBorder(javax.swing.BorderFactory.createLineBorder(Color.black, 1));
			jLabel_PmSim.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_PmSim.setFont(fmeFrame.letra_bold);
			jLabel_PmNao = new JLabel();
			// Não starts one pixel left of Sim's right edge, at 495 + 65 - 1 = 559, so it ends at
			// 624, the right edge of the declaration box.
			jLabel_PmNao.setBounds(new Rectangle(jLabel_PmSim.getX()+jLabel_PmSim.getWidth()-1, jLabel_PmSim.getY(), one_width, jLabel_PmSim.getHeight()));
			jLabel_PmNao.setText("Não");
			jLabel_PmNao.setBorder(javax.swing.BorderFactory.createLineBorder(Color.black, 1));
			jLabel_PmNao.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_PmNao.setFont(fmeFrame.letra_bold);
			jLabel_PmColSim = new JLabel();
			// The column cells start one pixel above the bottom of their header labels, at y 131;
			// the height of 33 is only a starting value that set_promotor_size replaces.
			jLabel_PmColSim.setBounds(new Rectangle(jLabel_PmSim.getX(), jLabel_PmSim.getY()+jLabel_PmSim.getHeight()-1, jLabel_PmSim.getWidth(), 33));
			jLabel_PmColSim.setBorder(javax.swing.BorderFactory.createLineBorder(Color.black, 1));
			jLabel_PmColNao = new JLabel();
			jLabel_PmColNao.setBounds(new Rectangle(jLabel_PmNao.getX(), jLabel_PmNao.getY()+jLabel_PmNao.getHeight()-1, jLabel_PmNao.getWidth(), 33));
			jLabel_PmColNao.setBorder(javax.swing.BorderFactory.createLineBorder(Color.black, 1));
			jLabel_Notas = new JLabel();
			// Starting bounds only; set_promotor_size moves the notes under the columns and sets
			// their height.
			jLabel_Notas.setBounds(new Rectangle(9, 248, box_width, 26));
			jLabel_Notas.setFont(fmeFrame.letra_pequena);
			jPanel_Promotor = new JPanel();
			jPanel_Promotor.setLayout(null);
			jPanel_Promotor.setBounds(new Rectangle(15, 50, 640, 350));
			jPanel_Promotor.setBorder(javax.swing.BorderFactory.createEtchedBorder());
			jPanel_Promotor.add(jLabel_Promotor, null);
			jPanel_Promotor.add(jLabel_PmDeclara, null);
			jPanel_Promotor.add(jLabel_PmTitulo, null);
			jPanel_Promotor.add(jLabel_PmCumpre, null);
			jPanel_Promotor.add(jLabel_PmSim, null);
			jPanel_Promotor.add(jLabel_PmNao, null);
			jPanel_Promotor.add(jLabel_PmColSim, null);
			jPanel_Promotor.add(jLabel_PmColNao, null);
			jPanel_Promotor.add(jLabel_Notas, null);
			jPanel_Promotor.add(jLabelDRAP, null);
			jPanel_Promotor.add(jLabelDeclaracao, null);
		}
		return jPanel_Promotor;
	}
	
	/************************************************************************************
	 *                                      IMPRESSÃO
	 ************************************************************************************/
    public void print_page(){
    	// The caption of the current page supplies both the printed title and the page footer.
    	String caption = fmeFrame.Paginas.getCaption();
    	// A new handler is created on every print, and print relies on the one created here, so
    	// print_page must run first.
    	print_handler = new CHPrint(this);
    	print_handler.start();
    	// The target width is 1.05 times the panel width, 672 for the 640-pixel panel.
    	print_handler.scaleToWidth((int)(1.05*jPanel_Promotor.getWidth()));
    	print_handler.margem_y = 50;
    	print_handler.header = _lib.get_titulo(caption);
    	print_handler.footer_medida = "Formulário PRODER";
    	print_handler.footer_pag = _lib.get_pagina(caption);
    	// The footer shows the promoter's "nome" value.
    	print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
    	print_handler.print_page();
    }
    public int print(Graphics g, PageFormat pf, int pageIndex){
    	// Delegates page rendering to the handler set by the latest print_page call.
    	return print_handler.print(g, pf, pageIndex);
    }
    public void clear_page(){
    	// Clearing the page only resets the ElegProm data held in CBData.
    	CBData.ElegProm.clear();
    }
    /************************************************************************************
     * 								  VALIDAÇÃO INTERNA
     ************************************************************************************/
	public CHValid_Grp validar_pg(){
		// The group is captioned with the caption of the ElegProm page and holds only the ElegProm
		// validation.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData.ElegProm.pag));
		grp.add_grp(CBData.ElegProm.validar(null));
		return grp;
	}
}
