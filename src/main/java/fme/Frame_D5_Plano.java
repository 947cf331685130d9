/*
 * Builds a fixed-position page for an annual financial plan: a subtitle, a bordered panel holding
 * a scrolling table, and a panel with two read-only total fields. Each component is created lazily
 * by its getter, and initialize assembles the whole tree once through getJContentPane.
 * setPlanoAnualSize later stretches the plan panel to fit its table body and moves the totals
 * panel so it stays below. print_page builds and configures a CHPrint handler that print then
 * delegates to, so print_page must run before print. clear_page and validar_pg work on the two
 * public data fields, which start null and must be assigned by outside code before either is
 * called.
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
import javax.swing.ScrollPaneConstants;

//-----------------------------------------------------------------------
public class Frame_D5_Plano extends DefaultFrame implements Pagina_Base
//-----------------------------------------------------------------------
{
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;	
	private JLabel jLabel_SubTit = null;
	private JPanel jPanel_PlanoAnual = null;
	private JLabel jLabel_PlanoAnual = null;
	private JScrollPane jScrollPane_PlanoAnual = null;
	/**
	 * Shown as the scroll pane's viewport view. At print time its width is compared with the
	 * scroll pane's width to find how far the table overflows.
	 */
	private JTable_Tip jTable_PlanoAnual = null;		
	/**
	 * validar_pg reads its pag field and runs seven checks on it, and clear_page clears it, so it
	 * must be non-null before either runs.
	 */
	public CBTabela_PlanoAnual CBData_PlanoAnual = null;
	//----------------------------------------
	public CBRegisto_PlanoAnual CBData_PlanoAnualR = null;
	//----------------------------------------------------------
	private int my_height = 600, my_width = 670;
	/**
	 * Holds the two total rows. Its y position is kept 12 pixels below the plan panel.
	 */
	private JPanel jPanelValores = null;
	private JLabel jLabelTotal = null;
	private JLabel jLabelMontanteTotalElegivel = null;
	private JTextField jTextFieldTotalOrcamento = null;
	private JTextField jTextFieldTotalValorElegivel = null;
	
	//----------------------
	public Frame_D5_Plano() 
	//---------------------------------------------------------------
	{
		super();
		// initialize creates every child component here, so setPlanoAnualSize, print_page and the
		// public getters find their fields already built.
		initialize();
	}

	/**
	 * Grows the plan panel to fit corpo pixels of table body and notas note lines of 13 pixels each,
	 * then places the values panel 12 pixels below it. With corpo 100 and no notes, the scroll pane
	 * becomes 198 high, the panel 30+198+12+2 = 242 and the values panel starts at 57+242+12 = 311.
	 * It needs the components that the constructor builds.
	 */
	public void setPlanoAnualSize(int corpo,int notas,String texto)
	//-------------------------------------------------------------
	{
		jScrollPane_PlanoAnual.setSize(jScrollPane_PlanoAnual.getWidth(),98+corpo);
		jPanel_PlanoAnual.setSize(640,jScrollPane_PlanoAnual.getY()+jScrollPane_PlanoAnual.getHeight()+12+
			(notas==0? 2 : (12+1)*notas));
		jPanelValores.setLocation(14,jPanel_PlanoAnual.getY()+jPanel_PlanoAnual.getHeight()+12);
		
	}
    
	/**
	 * Always reports 670 by 500, whatever setPlanoAnualSize does to the panels, so a container
	 * that sizes this page by its preferred size does not follow that growth.
	 */
	@Override
	//--------------------------------
	public Dimension getPreferredSize()
	//--------------------------------
	{ return new Dimension(my_width,500); }

	//-----------------------
	private void initialize() 
	//------------------------------------------------------------
	{
		// With a null layout, children keep the exact bounds their getters give them. Nothing is
		// repositioned automatically, which is why setPlanoAnualSize moves the totals panel by
		// hand.
		this.setSize(670, 450);
		this.setContentPane(getJContentPane());
		//---------------------------------------------
		this.setResizable(false); this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		//---------------------------------------------
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		//---------------------------------------------
	}

	//----------------------------------
	private JPanel getJContentPane() {
	//----------------------------------------------------------
		if (jContentPane == null) {
			
			// The subtitle spans y 16 to 46, and the plan panel starts below it at y 57.
			jLabel_SubTit = new JLabel();
			jLabel_SubTit.setBounds(15,16,640,30);
			jLabel_SubTit.setText("PLANO FINANCEIRO");
			jLabel_SubTit.setBorder(fmeFrame.bordo_indentado);
			jLabel_SubTit.setFont(fmeFrame.letra_titulo);
					
			jContentPane = new JPanel();
			//-------------------------------------------------------------
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			//---------------------------------------------
			jContentPane.setSize(new Dimension(655, 511));
			//---------------------------------------------
			jContentPane.add(jLabel_SubTit, null);
			// This call also creates the scroll pane and table inside the plan panel, so all the
			// fields setPlanoAnualSize and print_page use exist once it returns.
			jContentPane.add(getJPanel_PlanoAnual(), null);
			jContentPane.add(getJPanelValores(), null);
			
		}
		return jContentPane;
	}

	//----------------------------------
	private JPanel getJPanel_PlanoAnual() 
	//----------------------------------------------------------
	{
		if (jPanel_PlanoAnual == null) {
			
			
			jLabel_PlanoAnual = new JLabel();
			jLabel_PlanoAnual.setBounds(15, 6, 620, 18);
			jLabel_PlanoAnual.setText("Plano Financeiro Anual");
			jLabel_PlanoAnual.setFont(fmeFrame.letra_titulo);

			// The panel is assigned before getJScrollPane_PlanoAnual is called below. That call
			// reaches getJTable_PlanoAnual, which passes jPanel_PlanoAnual to the table
			// constructor. If the two lines were swapped, the table would receive null.
			jPanel_PlanoAnual = new JPanel();
			jPanel_PlanoAnual.setLayout(null);
			// Its initial height of 320 is the scroll pane's y of 30 plus its height of 280, plus
			// 10. setPlanoAnualSize replaces this height with its own formula.
			jPanel_PlanoAnual.setBounds(15, 57, 640, 320);
			jPanel_PlanoAnual.setBorder(fmeFrame.bordo_gravado);
			jPanel_PlanoAnual.add(jLabel_PlanoAnual, null);
			jPanel_PlanoAnual.add(getJScrollPane_PlanoAnual(), null);
			
		}
		return jPanel_PlanoAnual;
	}

	
	//----------------------------------------------
	public JScrollPane getJScrollPane_PlanoAnual() 
	//----------------------------------------------------------
	{
		if (jScrollPane_PlanoAnual == null) {
			//---------------------------------------------
			jScrollPane_PlanoAnual = new JScrollPane();
			// Placed 30 pixels down, below the 18-pixel caption at y 6. Its width of 610 is the
			// base that print_page compares the table width against.
			jScrollPane_PlanoAnual.setBounds(14, 30, 610, 280);
			jScrollPane_PlanoAnual.setViewportView(getJTable_PlanoAnual());
			// Both scroll bars are always shown, so the viewport keeps the same size whether or
			// not the table overflows it.
			jScrollPane_PlanoAnual.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_PlanoAnual.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			//---------------------------------------------
			jScrollPane_PlanoAnual.setBorder(fmeFrame.bordo_gravado);
			//---------------------------------------------
		}
		return jScrollPane_PlanoAnual;
	}

	//----------------------------------------------
	public JTable_Tip getJTable_PlanoAnual() {
	//----------------------------------------------------------       
		if (jTable_PlanoAnual == null) {
			//---------------------------------------------
			jTable_PlanoAnual = new JTable_Tip(
														   60,
														   31,
														   jPanel_PlanoAnual
														   );
			//---------------------------------------------
			jTable_PlanoAnual.setRowHeight(20);
			//---------------------------------------------
		}
		return jTable_PlanoAnual;
	}

	//-----------------------------------
	public void print_page() 
	//-----------------------------------------------------------
	{
		//-----------------------------------------------------------
		String caption = fmeFrame.Paginas.getCaption();
		//-----------------------------------------------------------
		print_handler = new CHPrint(this);
		// The handler is started before its fields are set. Its print_page runs last, after every
		// setting below.
		print_handler.start();
		//------------------------------------------
		print_handler.dx_expand = Math.max(0,jTable_PlanoAnual.getWidth()-jScrollPane_PlanoAnual.getWidth());
		// With that 290, w is 640 + 290 = 930, and the page scales to (int)(1.05 × 930) = 976. If
		// the table is not wider, w is 640 and the scale width is 672.
		int w = jPanel_PlanoAnual.getWidth() + print_handler.dx_expand;
		//---------------------------------------------
		print_handler.scaleToWidth((int) (1.05*w));
		//---------------------------------------------
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		// The header and the page-number footer both come from the caption read once at the start
		// of this method.
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The promoter name is read from the "nome" entry of CBData.Promotor each time the page is
		// printed.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v; 
		//---------------------------------------------
		print_handler.print_page();
		//---------------------------------------------
	}
	//----------------------------------------------------------------
	public int print(Graphics g, PageFormat pf, int pageIndex) 
	//----------------------------------------------------------------
	{ return print_handler.print(g,pf,pageIndex);
	} 

	//------------------------------
	public void clear_page() 
	//----------------------------------------------------------
	{ 
		//---------------------------------------------
		CBData_PlanoAnual.clear();
		//--------------------------------------
		CBData_PlanoAnualR.clear(); 
		//--------------------------------------
	}

	//--------------------------------------
	public CHValid_Grp validar_pg() 
	//--------------------------------------------------------
	{
		//------------------------------------
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData_PlanoAnual.pag));
		
		//----------------------------------------------------------------------------
		grp.add_grp(CBData_PlanoAnual.validar(null,jLabel_PlanoAnual.getText()));
		//----------------------------------------------------------------------------
		grp.add_grp(CBData_PlanoAnual.validar1(null,jLabel_PlanoAnual.getText()));
		//----------------------------------------------------------------------------
		grp.add_grp(CBData_PlanoAnual.validar2(null,jLabel_PlanoAnual.getText()));
		//----------------------------------------------------------------------------
		grp.add_grp(CBData_PlanoAnual.validar3(null,jLabel_PlanoAnual.getText()));
		//----------------------------------------------------------------------------
		grp.add_grp(CBData_PlanoAnual.validar4(null,jLabel_PlanoAnual.getText()));
		//----------------------------------------------------------------------------
		grp.add_grp(CBData_PlanoAnual.validar5(null,jLabel_PlanoAnual.getText()));
		//----------------------------------------------------------------------------
		grp.add_grp(CBData_PlanoAnual.validar6(null,jLabel_PlanoAnual.getText()));
		//----------------------------------------------------------------------------
		return grp;
	}

	/**
	 * This method initializes jPanelValores	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelValores() {
		// Each label shares its y position with one text field: 14 for the overall total and 45
		// for the eligible total. The labels span x 79 to 494 and the fields start at 507.
		if (jPanelValores == null) {
			jLabelMontanteTotalElegivel = new JLabel();
			jLabelMontanteTotalElegivel.setBounds(new Rectangle(79, 45, 415, 25));
			jLabelMontanteTotalElegivel.setText("Total elegível para o ano N do Plano de Execução Anual........................................");
			jLabelTotal = new JLabel();
			jLabelTotal.setText("Total para o ano N do Plano de Execução Anual..................................................");
			jLabelTotal.setBounds(new Rectangle(79, 14, 415, 25));
			jPanelValores = new JPanel();
			jPanelValores.setLayout(null);
			// Placed 12 pixels below the plan panel's initial bottom edge. setPlanoAnualSize
			// keeps it 12 pixels below the resized plan panel.
			jPanelValores.setBounds(new Rectangle(14, 389, 640, 80));
			jPanelValores.setBorder(fmeFrame.bordo_gravado);
			jPanelValores.add(jLabelTotal, null);
			jPanelValores.add(jLabelMontanteTotalElegivel, null);
			jPanelValores.add(getJTextFieldTotalOrcamento(), null);
			jPanelValores.add(getJTextFieldTotalValorElegivel(), null);
		}
		return jPanelValores;
	}

	/**
	 * This method initializes jTextFieldTotalOrcamento	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextFieldTotalOrcamento() {
		// Not editable and starts empty. Other code fills its text through this public getter.
		if (jTextFieldTotalOrcamento == null) {
			jTextFieldTotalOrcamento = new JTextField();
			jTextFieldTotalOrcamento.setBounds(new Rectangle(507, 14, 127, 25));
			jTextFieldTotalOrcamento.setText("");
			jTextFieldTotalOrcamento.setEditable(false);
			jTextFieldTotalOrcamento.setBorder(fmeFrame.bordo_gravado);
		}
		return jTextFieldTotalOrcamento;
	}

	/**
	 * This method initializes jTextFieldTotalValorElegivel	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextFieldTotalValorElegivel() {
		// Like the overall total field but one row lower, at y 45. It is read-only and filled by
		// other code.
		if (jTextFieldTotalValorElegivel == null) {
			jTextFieldTotalValorElegivel = new JTextField();
			jTextFieldTotalValorElegivel.setBounds(new Rectangle(507, 45, 127, 25));
			jTextFieldTotalValorElegivel.setText("");
			jTextFieldTotalValorElegivel.setEditable(false);
			jTextFieldTotalValorElegivel.setBorder(fmeFrame.bordo_gravado);
		}
		return jTextFieldTotalValorElegivel;
	}

	//--------------------
}
