/*
 * Builds a fixed-size Swing page for the approved multi-year action plan: a title block, a
 * bordered panel holding a scrolling JTable_Tip, and a values panel with three read-only yearly
 * totals and a button whose click runs CBData.EnquadraLog.calcula(). The constructor assembles
 * everything through lazily initialised getters, and their order matters because the total labels
 * and fields are created in getJPanel_EnquadraLog but placed by getJPanelValores. The public
 * CBData_EnquadraLog and CBData_EnquadraLogR fields start null and are not set here, so clear_page
 * and validar_pg need them assigned first. print delegates to the handler that print_page creates.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class Frame_PlanoAccao extends DefaultFrame implements Pagina_Base
	{
		private static final long serialVersionUID = 1L;
		private JPanel jContentPane = null;
		private JLabel jLabel_Titulo = null;
		private JLabel jLabel_SubTit = null;

		private JPanel      jPanel_EnquadraLog = null;
		private JLabel      jLabel_EnquadraLog = null;
		private JScrollPane jScrollPane_EnquadraLog = null;
		private JTable_Tip jTable_EnquadraLog = null;

		/**
		 * Table data and its companion record; both stay null until assigned from outside this
		 * class, and clear_page and validar_pg dereference them without a check.
		 */
		public  CBTabela_EnquadraLog CBData_EnquadraLog = null;
		public  CBRegisto_EnquadraLog CBData_EnquadraLogR = null;
		
		// ----------------------------------
		private int my_height = 530;
		/**
		 * Size reported by getPreferredSize, 670 by 530, which is 20 pixels shorter than the 670
		 * by 550 that initialize passes to setSize.
		 */
		private int my_width  = 670;
		// ----------------------------------
		private JLabel jLabelTotal2008 = null;
		/**
		 * Public total fields for 2008 to 2010, created in getJPanel_EnquadraLog and shown in the
		 * values panel; they are read-only, so users cannot type into them.
		 */
		public  JTextField jTextFieldTotal2008 = null;
		private JLabel jLabelTotal2009 = null;
		public  JTextField jTextFieldTotal2009 = null;
		private JLabel jLabelTotal2010 = null;
		public  JTextField jTextFieldTotal2010 = null;
		private JButton   jButtonCalculo     = null;
		private JPanel    jPanelValores      = null;
		
	public Frame_PlanoAccao()
		{
			super();
			initialize();
		}	// Frame_PlanoAccao


	/**
	 * Forwards mouse clicks on the export button to the enclosing frame; being a MouseListener it
	 * reacts to mouse clicks only, so activating the button from the keyboard does not run the
	 * calculation.
	 */
	class Frame_PlanoAccao_jButton_calculo_mouseAdapter  extends MouseAdapter
		{
			Frame_PlanoAccao adaptee;
			
			Frame_PlanoAccao_jButton_calculo_mouseAdapter(Frame_PlanoAccao adaptee)
				{
			    this.adaptee = adaptee;
			  }
			public void mouseClicked(MouseEvent e)
				{
			    adaptee.jButton_calculo_mouseClicked(e);
			  }
		} // Frame_PlanoAccao_jButton_calculo_mouseAdapter
	
	
	
	/**
	 * Hands the whole calculation to CBData.EnquadraLog; the event is not inspected and nothing on
	 * this page is refreshed by this method.
	 */
	void jButton_calculo_mouseClicked(MouseEvent e)
		{
			CBData.EnquadraLog.calcula();
		} // jButton_calculo_mouseClicked
	
		
	/**
	 * Resizes the plan panel from the current geometry, not from the argument: with the scroll
	 * pane at y 30 and 250 high and the values panel 112 high, the height becomes 30 + 250 + 112 +
	 * 35 = 427, width fixed at 640; revalidate then lays the frame out again.
	 */
	public void setEstatisticaSize(int linhas)
		{
			jPanel_EnquadraLog.setSize(
				640,
				jScrollPane_EnquadraLog.getY()+jScrollPane_EnquadraLog.getHeight()+jPanelValores.getHeight()+35);
			this.revalidate();
		} // setEstatisticaSize

		
	/**
	 * Reports a fixed 670 by 530 to layout managers whatever size the frame actually has.
	 */
	public Dimension getPreferredSize() 
		{
			return new Dimension(my_width, my_height);
		} // getPreferredSize
	
	
	/**
	 * Installs the lazily built content pane with a null layout, so every child keeps the absolute
	 * bounds set in the getters; the frame cannot be resized and its maximum size is unbounded in
	 * both directions.
	 */
	private void initialize()
		{
			this.setSize(670, 550);
			this.setContentPane(getJContentPane());
			this.setResizable(false);
			this.setBorder(null);
			this.getContentPane().setLayout(null);
	    this.setDebugGraphicsOptions(0);
	    this.setMaximumSize(new java.awt.Dimension(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE));
		}	// initialize
	

	/**
	 * Builds the pane once. getJPanel_EnquadraLog has to be called before getJPanelValores,
	 * because the total labels and fields that the values panel adds are created inside the
	 * former; in the opposite order the values panel would be handed null components.
	 */
	private JPanel getJContentPane()
		{
			if (jContentPane == null)
				{
	      jLabel_Titulo = new JLabel();
	      jLabel_Titulo.setBounds(15,10,640,30);
	      jLabel_Titulo.setText(" Plano de Acção Plurianual Aprovado");
	      jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
	  		jLabel_Titulo.setFont(fmeFrame.letra_pagina);
	  		
	      jLabel_SubTit = new JLabel();
	      jLabel_SubTit.setBounds(15,50,640,30);
	      jLabel_SubTit.setText(" Plano de Acção Plurianual Aprovado");
	      jLabel_SubTit.setBorder(fmeFrame.bordo_indentado);
	  		jLabel_SubTit.setFont(fmeFrame.letra_titulo);
	  		
					jContentPane = new JPanel();
					jContentPane.setLayout(null);
					jContentPane.setBorder(fmeFrame.bordo_vazio);
					jContentPane.setSize(new Dimension(668, 523));
					jContentPane.add(jLabel_Titulo, null);
					jContentPane.add(jLabel_SubTit, null);
					jContentPane.add(getJPanel_EnquadraLog(), null);
					jContentPane.add(getJPanelValores(), null);
				}
			return jContentPane;
		} // jContentPane

	/**
	 * Also creates the three yearly total rows, spaced 26 pixels apart (y 23, 49, 75), even though
	 * they are added to jPanelValores and not to this panel. The panel is assigned before
	 * getJScrollPane_EnquadraLog runs, so the table built there receives a non-null panel.
	 */
	private JPanel getJPanel_EnquadraLog()
		{
			if (jPanel_EnquadraLog == null)
				{
          jTextFieldTotal2010 = new JTextField();
          jTextFieldTotal2010.setText("");
          jTextFieldTotal2010.setEditable(false);
          jTextFieldTotal2010.setBounds(new Rectangle(495, 75, 127, 18));
          jTextFieldTotal2010.setBorder(fmeFrame.bordo_gravado);
          jLabelTotal2010 = new JLabel();
          jLabelTotal2010.setText("Total para o ano 2010...................................");
          jLabelTotal2010.setBounds(new Rectangle(260, 75, 229, 18));
					jTextFieldTotal2009 = new JTextField();
					jTextFieldTotal2009.setText("");
					jTextFieldTotal2009.setEditable(false);
					jTextFieldTotal2009.setBounds(new Rectangle(495, 49, 127, 18));
					jTextFieldTotal2009.setBorder(fmeFrame.bordo_gravado);
					jLabelTotal2009 = new JLabel();
					jLabelTotal2009.setText("Total para o ano 2009...................................");
					jLabelTotal2009.setBounds(new Rectangle(260, 49, 229, 18));
					jTextFieldTotal2008 = new JTextField();
					jTextFieldTotal2008.setText("");
					jTextFieldTotal2008.setEditable(false);
					jTextFieldTotal2008.setBounds(new Rectangle(495, 23, 127, 18));
					jTextFieldTotal2008.setBorder(fmeFrame.bordo_gravado);
					jLabelTotal2008 = new JLabel();
					jLabelTotal2008.setText("Total para o ano 2008...................................");
					jLabelTotal2008.setBounds(new Rectangle(260, 23, 229, 18));
					jPanel_EnquadraLog = new JPanel();
					jPanel_EnquadraLog.setLayout(null);
					jPanel_EnquadraLog.setBounds(15, 90, 640, 289);
					jPanel_EnquadraLog.setBorder(fmeFrame.bordo_gravado);
					jLabel_EnquadraLog = new JLabel();
					jLabel_EnquadraLog.setBounds(new Rectangle(15,15, 344, 18));
					jLabel_EnquadraLog.setText("Plano Plurianual");
					jLabel_EnquadraLog.setFont(fmeFrame.letra_titulo);
					jPanel_EnquadraLog.add(jLabel_EnquadraLog, null);
					jPanel_EnquadraLog.add(getJScrollPane_EnquadraLog(), null);
				}
			return jPanel_EnquadraLog;
		} // getJPanel_EnquadraLog

	/**
	 * Both scroll bars are always shown; the pane's y of 30 plus its height of 250 is the 280 that
	 * setEstatisticaSize adds to the values panel height.
	 */
	public JScrollPane getJScrollPane_EnquadraLog()
		{
			if (jScrollPane_EnquadraLog == null)
				{
					jScrollPane_EnquadraLog = new JScrollPane();
					jScrollPane_EnquadraLog.setBounds(14, 30, 610, 250);
					jScrollPane_EnquadraLog.setViewportView(getJTable_EnquadraLog());
					jScrollPane_EnquadraLog.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
					jScrollPane_EnquadraLog.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
					jScrollPane_EnquadraLog.setBorder(fmeFrame.bordo_gravado);
				}
			return jScrollPane_EnquadraLog;
		} // getJScrollPane_EnquadraLog

	/**
	 * The table receives the enclosing panel as an argument, so the panel must already exist; rows
	 * are fixed at 20 pixels.
	 */
	public JTable_Tip getJTable_EnquadraLog()
		{
			if (jTable_EnquadraLog == null)
				{
					jTable_EnquadraLog = new JTable_Tip(60,31,jPanel_EnquadraLog);
					jTable_EnquadraLog.setRowHeight(20);
				}
			return jTable_EnquadraLog;
		} // getJTable_EnquadraLog

	
  /**
   * Prints in landscape, widening the area by whatever the table exceeds its scroll pane. A table
   * 900 wide in the 610-wide pane gives dx_expand 290, w = 640 + 290 = 930 and a scale width of
   * (int)(1.05 × 930) = 976; a narrower table gives dx_expand 0 and width 672. Header and page
   * footer come from the current page caption, the promoter footer from the Promotor "nome" value.
   */
  public void print_page()
		{
			String caption = fmeFrame.Paginas.getCaption();
			print_handler = new CHPrint(this);
			print_handler.start();

			print_handler.setOrientation(PageFormat.LANDSCAPE);
			print_handler.dx_expand = Math.max(0, jTable_EnquadraLog.getWidth()-jScrollPane_EnquadraLog.getWidth());
			int    w = jPanel_EnquadraLog.getWidth()+print_handler.dx_expand;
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
	 * Clears both the table data and its record; both fields must have been assigned, otherwise
	 * this throws NullPointerException.
	 */
	public void clear_page()
		{
			CBData_EnquadraLog.clear();
			CBData_EnquadraLogR.clear();
		}	// clear_page	


	/**
	 * Groups the five checks of the table data under the caption of its page, each labelled with
	 * the plan panel title and added in the order validar, validar1 to validar4.
	 */
	public CHValid_Grp validar_pg()
		{
			CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData_EnquadraLog.pag));
			grp.add_grp(CBData_EnquadraLog.validar(null,jLabel_EnquadraLog.getText()));
			grp.add_grp(CBData_EnquadraLog.validar1(null,jLabel_EnquadraLog.getText()));
			grp.add_grp(CBData_EnquadraLog.validar2(null,jLabel_EnquadraLog.getText()));
			grp.add_grp(CBData_EnquadraLog.validar3(null,jLabel_EnquadraLog.getText()));
			grp.add_grp(CBData_EnquadraLog.validar4(null,jLabel_EnquadraLog.getText()));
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
	 * On first call creates a button labelled for updating the PEA, with no bounds;
	 * getJPanelValores adds that button and then assigns a different one to the field.
	 */
	private JButton getJButtonCalculo()
		{
			if (jButtonCalculo == null)
				{
					jButtonCalculo = new JButton();
					jButtonCalculo.setText("<html>Actualização <br><center>do</center><center> PEA</center></html>");
				}
			return jButtonCalculo;
		} // getJButtonCalculo
	
	
	/**
	 * Construction already builds this field in getJPanel_EnquadraLog at 495,23, so the lazy
	 * branch and its 497,286 bounds apply only if called before that.
	 */
	public JTextField getJTextFieldTotal2008()	{
		if (jTextFieldTotal2008 == null) {
			jTextFieldTotal2008 = new JTextField();
			jTextFieldTotal2008.setBounds(new Rectangle(497, 286, 127, 18));
		}
		return jTextFieldTotal2008;
	}

	/**
	 * Same pattern as the 2008 getter; the field normally comes from getJPanel_EnquadraLog at
	 * 495,49.
	 */
	public JTextField getJTextFieldTotal2009()	{
		if (jTextFieldTotal2009 == null) {
			jTextFieldTotal2009 = new JTextField();
			jTextFieldTotal2009.setBounds(new Rectangle(497, 312, 127, 18));
		}
		return jTextFieldTotal2009;
	}

	/**
	 * Same pattern; the field normally comes from getJPanel_EnquadraLog at 495,75.
	 */
	public JTextField getJTextFieldTotal2010()	{
		if (jTextFieldTotal2010 == null) {
			jTextFieldTotal2010 = new JTextField();
			jTextFieldTotal2010.setBounds(new Rectangle(497, 338, 127, 18));
		}
		return jTextFieldTotal2010;
	}

	/**
	 * Adds the total labels and fields made by getJPanel_EnquadraLog, so it must run after it. The
	 * panel sits at y 390, just below the plan panel that spans y 90 to 379.
	 */
	private JPanel getJPanelValores() {
		if (jPanelValores == null) {
			jPanelValores = new JPanel();
			jPanelValores.setLayout(null);
			jPanelValores.setBounds(new Rectangle(15, 390, 640, 112));
			jPanelValores.setBorder(fmeFrame.bordo_gravado);
			jPanelValores.add(getJButtonCalculo(), null);
			jPanelValores.add(jLabelTotal2008, null);
			jPanelValores.add(jLabelTotal2009, null);
			jPanelValores.add(jLabelTotal2010, null);
			jPanelValores.add(jTextFieldTotal2008, null);
			jPanelValores.add(jTextFieldTotal2009, null);
			jPanelValores.add(jTextFieldTotal2010, null);
			// From here jButtonCalculo refers to this export button, the one with bounds and with
			// the listener that triggers the calculation.
			jButtonCalculo = new JButton();
			jButtonCalculo.setText("<html>Exportação <br><center>para o PEA</center></html>");
			jButtonCalculo.setBounds(new Rectangle(39, 25, 105, 55));
			jPanelValores.add(jButtonCalculo, null);
			jButtonCalculo.addMouseListener(new Frame_PlanoAccao_jButton_calculo_mouseAdapter(this));
		}
		return jPanelValores;
	}

}  //  @jve:decl-index=0:visual-constraint="1,0"

// Frame_PlanoAccao
