/*
 * Builds a fixed-size Swing page for the annual execution plan (PEA): a title block, a bordered
 * panel with a scrolling JTable_Tip, and a values panel of totals in four rows. Every value field
 * is read-only except the contracted-amount field beside its two-line label. Components come from
 * lazily initialised getters called during construction, and getJPanel_AnualPlano must run before
 * getJPanelValores because it creates several labels and fields the values panel adds. The public
 * CBData_AnualPlano and CBData_AnualPlanoR fields start null and must be assigned before
 * clear_page or validar_pg; print delegates to the handler print_page creates.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class Frame_PlanoAnual extends DefaultFrame implements Pagina_Base
	{
		private static final long serialVersionUID = 1L;
		private JPanel jContentPane = null;
		private JLabel jLabel_Titulo = null;
		private JLabel jLabel_SubTit = null;

		private JPanel      jPanel_AnualPlano = null;
		private JLabel      jLabel_AnualPlano = null;
		private JScrollPane jScrollPane_AnualPlano = null;
		private JTable_Tip jTable_AnualPlano = null;

		/**
		 * Table data and its companion record, null until assigned from outside; clear_page and
		 * validar_pg use both without a null check.
		 */
		public  CBTabela_AnualPlano CBData_AnualPlano = null;
		public  CBRegisto_AnualPlano CBData_AnualPlanoR = null;
		
		// ----------------------------------
		private int my_height = 561;
		/**
		 * Preferred size 670 by 561, the same as the size set in initialize and the content pane
		 * height.
		 */
		private int my_width  = 670;
		// ----------------------------------
		private JLabel jLabelTotal = null;
		/**
		 * Public read-only fields for the eligible limit and the PEA total; users cannot edit
		 * them, so their text is set by code.
		 */
		public  JTextField jTextFieldLimite = null;
		public  JTextField jTextFieldTotalOrcamento = null;
		private JLabel jLabelLimite = null;
		/**
		 * The contracted amount of support requests; it is never made read-only, so it is the one
		 * value field the user can type into.
		 */
		private JTextField jTextFieldMontanteTotalValor = null;
		private JLabel jLabelMontanteTotal = null;
		private JPanel    jPanelValores      = null;
		
	public Frame_PlanoAnual()
		{
			super();
			initialize();
		}	// Frame_PlanoAnual

	/**
	 * Resizes the plan panel from current geometry rather than from the argument: 30 + 250 for the
	 * scroll pane plus 162 for the values panel plus 35 gives a height of 477 at width 640.
	 */
	public void setEstatisticaSize(int linhas)
		{
			jPanel_AnualPlano.setSize(
				640,
				jScrollPane_AnualPlano.getY()+jScrollPane_AnualPlano.getHeight()+jPanelValores.getHeight()+35);
			this.revalidate();
		} // setEstatisticaSize

		
	public Dimension getPreferredSize() 
		{
			return new Dimension(my_width, my_height);
		} // getPreferredSize
	
	
	/**
	 * Sets the same 670 by 561 size used for the preferred size and uses a null layout so each
	 * child keeps its absolute bounds; the frame cannot be resized.
	 */
	private void initialize()
		{
			this.setSize(670, 561);
			this.setContentPane(getJContentPane());
			this.setResizable(false);
			this.setBorder(null);
			this.getContentPane().setLayout(null);
	    this.setDebugGraphicsOptions(0);
	    this.setMaximumSize(new java.awt.Dimension(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE));
		}	// initialize
	

	/**
	 * Builds the pane once; the plan panel is requested before the values panel because the latter
	 * adds labels and fields created while building the former.
	 */
	private JPanel getJContentPane()
		{
			if (jContentPane == null)
				{
	      jLabel_Titulo = new JLabel();
	      jLabel_Titulo.setBounds(15,10,640,30);
	      jLabel_Titulo.setText("Plano de Execução Anual (PEA)");
	      jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
	  		jLabel_Titulo.setFont(fmeFrame.letra_pagina);
	  		
	      jLabel_SubTit = new JLabel();
	      jLabel_SubTit.setBounds(15,50,640,30);
	      jLabel_SubTit.setText("Plano de Execução Anual (PEA)");
	      jLabel_SubTit.setBorder(fmeFrame.bordo_indentado);
	  		jLabel_SubTit.setFont(fmeFrame.letra_titulo);
	  		
					jContentPane = new JPanel();
					jContentPane.setLayout(null);
					jContentPane.setBorder(fmeFrame.bordo_vazio);
					jContentPane.setSize(new Dimension(668, 561));
					jContentPane.add(jLabel_Titulo, null);
					jContentPane.add(jLabel_SubTit, null);
					jContentPane.add(getJPanel_AnualPlano(), null);
					jContentPane.add(getJPanelValores(), null);
				}
			return jContentPane;
		} // jContentPane

	/**
	 * Besides the plan panel, creates the y 56 row (PEA total label and read-only field) and the y
	 * 119 row: contracted-amount label at x 58, editable field at 235, limit label at 367 and
	 * read-only limit field at 497. All of these are placed in jPanelValores later. The panel is
	 * assigned before the scroll pane is built, so the table receives it.
	 */
	private JPanel getJPanel_AnualPlano()
		{
			if (jPanel_AnualPlano == null)
				{
					jLabelMontanteTotal = new JLabel();
					jLabelMontanteTotal.setText("<html>Montante total dos Pedidos de<br>Apoio contratados</html>");
					jLabelMontanteTotal.setBounds(new Rectangle(58, 119, 174, 31));
					jTextFieldMontanteTotalValor = new JTextField();
					jTextFieldMontanteTotalValor.setBorder(fmeFrame.bordo_gravado);
					jTextFieldMontanteTotalValor.setBounds(new Rectangle(235, 119, 127, 25));
					jTextFieldMontanteTotalValor.setText("");
					jLabelLimite = new JLabel();
					jLabelLimite.setText("Limite Máx. Elegível …");
					jLabelLimite.setBounds(new Rectangle(367, 119, 127, 25));
					jTextFieldTotalOrcamento = new JTextField();
					jTextFieldTotalOrcamento.setText("");
					jTextFieldTotalOrcamento.setBorder(fmeFrame.bordo_gravado);
					jTextFieldTotalOrcamento.setBounds(new Rectangle(497, 56, 127, 25));
					jTextFieldTotalOrcamento.setEditable(false);
					jTextFieldLimite = new JTextField();
					jTextFieldLimite.setBorder(fmeFrame.bordo_gravado);
					jTextFieldLimite.setText("");
					jTextFieldLimite.setBounds(new Rectangle(497, 119, 127, 25));
					jTextFieldLimite.setEditable(false);
					jLabelTotal = new JLabel();
					jLabelTotal.setText("Total para o ano N do Plano de Execução Anual.........................................................");
					jLabelTotal.setBounds(new Rectangle(58, 56, 434, 25));
					jPanel_AnualPlano = new JPanel();
					jPanel_AnualPlano.setLayout(null);
					jPanel_AnualPlano.setBounds(15, 90, 640, 290);
					jPanel_AnualPlano.setBorder(fmeFrame.bordo_gravado);
					jLabel_AnualPlano = new JLabel();
					jLabel_AnualPlano.setBounds(new Rectangle(15,15, 344, 18));
					jLabel_AnualPlano.setText("Plano Plurianual");
					jLabel_AnualPlano.setFont(fmeFrame.letra_titulo);
					jPanel_AnualPlano.add(jLabel_AnualPlano, null);
					jPanel_AnualPlano.add(getJScrollPane_AnualPlano(), null);
				}
			return jPanel_AnualPlano;
		} // getJPanel_AnualPlano

	/**
	 * Both scroll bars are always shown; the y of 30 plus height 250 feed the height computed in
	 * setEstatisticaSize.
	 */
	public JScrollPane getJScrollPane_AnualPlano()
		{
			if (jScrollPane_AnualPlano == null)
				{
					jScrollPane_AnualPlano = new JScrollPane();
					jScrollPane_AnualPlano.setBounds(14, 30, 610, 250);
					jScrollPane_AnualPlano.setViewportView(getJTable_AnualPlano());
					jScrollPane_AnualPlano.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
					jScrollPane_AnualPlano.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
					jScrollPane_AnualPlano.setBorder(fmeFrame.bordo_gravado);
				}
			return jScrollPane_AnualPlano;
		} // getJScrollPane_AnualPlano

	/**
	 * The table receives the enclosing panel, which must already exist; rows are 20 pixels high.
	 */
	public JTable_Tip getJTable_AnualPlano()
		{
			if (jTable_AnualPlano == null)
				{
					jTable_AnualPlano = new JTable_Tip(60,31,jPanel_AnualPlano);
					jTable_AnualPlano.setRowHeight(20);
				}
			return jTable_AnualPlano;
		} // getJTable_AnualPlano

	/**
	 * After construction returns the field built in getJPanel_AnualPlano at 235,119; the
	 * 62,92,21,21 bounds apply only if this runs before that.
	 */
	public JTextField getJTextFieldMontanteTotalValor()	{
		if (jTextFieldMontanteTotalValor == null) {
			jTextFieldMontanteTotalValor = new JTextField();
			jTextFieldMontanteTotalValor.setBounds(new Rectangle(62, 92, 21, 21));
		}
		return jTextFieldMontanteTotalValor;
	}

	/**
	 * Normally returns the read-only limit field built at 497,119; the lazy bounds apply only
	 * before construction has created it.
	 */
	public JTextField getjTextFieldLimite()	{
		if (jTextFieldLimite == null) {
			jTextFieldLimite = new JTextField();
			jTextFieldLimite.setBounds(new Rectangle(496, 326, 127, 25));
		}
		return jTextFieldLimite;
	}

	/**
	 * Normally returns the read-only PEA total field built at 497,56; the lazy bounds apply only
	 * before construction has created it.
	 */
	public JTextField getjTextFieldTotalOrcamento()	{
		if (jTextFieldTotalOrcamento == null) {
			jTextFieldTotalOrcamento = new JTextField();
			jTextFieldTotalOrcamento.setBounds(new Rectangle(496, 286, 127, 25));
		}
		return jTextFieldTotalOrcamento;
	}

	
  /**
   * Clears the table data through clear1 and the record through clear; both fields must have been
   * assigned beforehand.
   */
  public void clear_page()
		{
			CBData_AnualPlano.clear1();
			CBData_AnualPlanoR.clear();
		}	// clear_page	
  
  
  /**
   * Prints in landscape, widened by the table's excess over its scroll pane. A table no wider than
   * 610 gives dx_expand 0, w 640 and a scale width of 672; a 1000-wide table gives 390, w 1030 and
   * (int)(1.05 × 1030) = 1081. Header, page footer and promoter footer come from the page caption
   * and the Promotor "nome" value.
   */
  public void print_page()
		{
			String caption = fmeFrame.Paginas.getCaption();
			print_handler = new CHPrint(this);
			print_handler.start();

			print_handler.setOrientation(PageFormat.LANDSCAPE);
			print_handler.dx_expand = Math.max(0, jTable_AnualPlano.getWidth()-jScrollPane_AnualPlano.getWidth());
			int    w = jPanel_AnualPlano.getWidth()+print_handler.dx_expand;
			print_handler.scaleToWidth((int)(1.05*w));
			print_handler.margem_x = 10;
			print_handler.margem_y = 50;
			print_handler.header   = _lib.get_titulo(caption);
			print_handler.footer_medida = "Formulário PRODER";
			print_handler.footer_pag    = _lib.get_pagina(caption);
			print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
			print_handler.print_page();
		} // print_page
	

	/**
	 * Collects checks in this order: the table's validar, the record's validar labelled with the
	 * contracted-amount label text (including its HTML markup), then the table's validar1,
	 * validar2, validar5 and validar4, all under the caption of the table's page.
	 */
	public CHValid_Grp validar_pg()
		{
			CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData_AnualPlano.pag));
			grp.add_grp(CBData_AnualPlano.validar(null,jLabel_AnualPlano.getText()));
			grp.add_grp(CBData_AnualPlanoR.validar(null,jLabelMontanteTotal.getText()));
			grp.add_grp(CBData_AnualPlano.validar1(null,jLabel_AnualPlano.getText()));
			grp.add_grp(CBData_AnualPlano.validar2(null,jLabel_AnualPlano.getText()));
			grp.add_grp(CBData_AnualPlano.validar5(null,jLabel_AnualPlano.getText()));
			grp.add_grp(CBData_AnualPlano.validar4(null,jLabel_AnualPlano.getText()));
			return grp;
		}	// validar_pg
	

	/**
	 * Relies on print_page having set print_handler to a handler for this frame.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex)
		{
			return print_handler.print(g,pf,pageIndex);
		}	// print
	
	/**
	 * Label for the global budget row, created inside getJPanelValores.
	 */
	private JLabel jLabelOrcGlobal = null;
	/**
	 * Lays out four rows at y 24 (global budget), 56 (PEA total), 88 (eligible total) and 119
	 * (contracted amount and limit), labels at x 58 and read-only fields at 497. The first two
	 * rows' labels and the y 88 ones are built here; the rest come from getJPanel_AnualPlano,
	 * which must run first.
	 */
	private JPanel getJPanelValores() {
		if (jPanelValores == null) {
			jLabelOrcGlobal = new JLabel();
			jLabelOrcGlobal.setBounds(new Rectangle(58, 24, 434, 25));
			jLabelOrcGlobal.setText("Total para o ano N do Orçamento Global (PAP)...........................................................");
			jLabelMontanteTotalElegivel = new JLabel();
			jLabelMontanteTotalElegivel.setBounds(new Rectangle(58, 88, 434, 25));
			jLabelMontanteTotalElegivel.setText("Total elegível para o ano N do Plano de Execução Anual........................................");
			jPanelValores = new JPanel();
			jPanelValores.setLayout(null);
			jPanelValores.setBorder(fmeFrame.bordo_gravado);
			jPanelValores.setBounds(new Rectangle(15, 388, 640, 162));
			jPanelValores.add(jLabelTotal, null);
			jPanelValores.add(jLabelMontanteTotal, null);
			jPanelValores.add(jTextFieldMontanteTotalValor, null);
			jPanelValores.add(jLabelLimite, null);
			jPanelValores.add(jTextFieldLimite, null);
			jPanelValores.add(jTextFieldTotalOrcamento, null);
			jPanelValores.add(jLabelMontanteTotalElegivel, null);
			jPanelValores.add(getJTextFieldTotalValorElegivel(), null);
			jPanelValores.add(jLabelOrcGlobal, null);
			jPanelValores.add(getJTextFieldOrcGlobal(), null);
		}
		return jPanelValores;
	}
	/**
	 * Public label for the eligible-total row at y 88, created in getJPanelValores.
	 */
	public JLabel jLabelMontanteTotalElegivel = null;
	private JTextField jTextFieldTotalValorElegivel = null;
	/**
	 * This method initializes jTextFieldTotalValorElegivel	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	JTextField getJTextFieldTotalValorElegivel() {
		// Built once with empty text and read-only at 497,88, so later calls return the same field
		// and any value is set by code.
		if (jTextFieldTotalValorElegivel == null) {
			jTextFieldTotalValorElegivel = new JTextField();
			jTextFieldTotalValorElegivel.setBounds(new Rectangle(497, 88, 127, 25));
			jTextFieldTotalValorElegivel.setText("");
			jTextFieldTotalValorElegivel.setEditable(false);
			jTextFieldTotalValorElegivel.setBorder(fmeFrame.bordo_gravado);
		}
		return jTextFieldTotalValorElegivel;
	}

	private JTextField jTextFieldOrcGlobal = null;

	/**
	 * This method initializes jTextFieldOrcGlobal	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextFieldOrcGlobal() {
		// Built once as a read-only field at 497,24, the top row of the values panel, beside the
		// global budget label.
		if (jTextFieldOrcGlobal == null) {
			jTextFieldOrcGlobal = new JTextField();
			jTextFieldOrcGlobal.setBorder(fmeFrame.bordo_gravado);
			jTextFieldOrcGlobal.setEditable(false);
			jTextFieldOrcGlobal.setBounds(new Rectangle(497, 24, 127, 25));
		}
		return jTextFieldOrcGlobal;
	}

}  //  @jve:decl-index=0:visual-constraint="1,0"

// Frame_PlanoAnual
