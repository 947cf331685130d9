/*
 * Builds a fixed-position page of three stacked bordered panels, each with a caption and a
 * vertically scrolling table. The personnel panel comes first, with a note label under its table,
 * followed by rents and then services. Each component is created lazily by its getter, and
 * initialize assembles the tree once through getJContentPane. setPessoalSize resizes the personnel
 * table area and its note, pushes the other two panels down to follow, and updates my_height,
 * which getPreferredSize reports. print_page configures a CHPrint handler that print then
 * delegates to, so print_page must run first.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

//-----------------------------------------------------------------------
public class Frame_D6_Financeiro extends DefaultFrame implements Pagina_Base
//-----------------------------------------------------------------------
{
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;	
	private JLabel jLabel_SubTit = null;
	private JPanel jPanel_Pessoal = null;
	private JLabel jLabel_Pessoal = null;
	private JLabel jLabel_NotaPessoal = null;	
	private JScrollPane jScrollPane_Pessoal = null;
	private JTable_Tip jTable_Pessoal = null;
	private JPanel jPanel_Rendas = null;
	private JLabel jLabel_Rendas = null;
	private JScrollPane jScrollPane_Rendas = null;
	private JTable_Tip jTable_Rendas = null;
	private JPanel jPanel_Servicos = null;
	private JLabel jLabel_Servicos = null;
	private JScrollPane jScrollPane_Servicos = null;
	private JTable_Tip jTable_Servicos = null;
	//----------------------------------------------------------
	private int my_height = 730, my_width = 670;
    
	//----------------------
	public Frame_D6_Financeiro() 
	//---------------------------------------------------------------
	{
		super();
		initialize();
	}

	/**
	 * The scroll pane becomes 30+corpo high and the note label shows texto, with 13 pixels per
	 * note line. For corpo 144 and notas 1: the scroll pane is 174 high and the note sits at y 207
	 * with height 13. The panel becomes 30+174+12+13 = 229 high, rents moves to 90+229+10 = 329,
	 * services to 329+182+10 = 521, and my_height to 521+182+30 = 733. It needs the components the
	 * constructor builds.
	 */
	public void setPessoalSize(int corpo,int notas,String texto)
	//-------------------------------------------------------------
	{
		jScrollPane_Pessoal.setSize(jScrollPane_Pessoal.getWidth(),30+corpo);
		// 60+corpo is the scroll pane's bottom edge (y 30 plus height 30+corpo), so the note
		// starts 3 pixels under the table. With notas 0 the label gets zero height.
		jLabel_NotaPessoal.setText(texto); jLabel_NotaPessoal.setBounds(14,60+corpo+3,jLabel_NotaPessoal.getWidth(),(12+1)*notas);
		// With no notes, the panel gets a 2-pixel pad instead of note lines below the 12-pixel
		// gap.
		jPanel_Pessoal.setSize(640,jScrollPane_Pessoal.getY()+jScrollPane_Pessoal.getHeight()+12+(notas==0? 2 : (12+1)*notas));
		// Rents must move before services, because the services position is read from the rents
		// panel's new y.
		jPanel_Rendas.setLocation(15,jPanel_Pessoal.getY()+jPanel_Pessoal.getHeight()+10);
		jPanel_Servicos.setLocation(15,jPanel_Rendas.getY()+jPanel_Rendas.getHeight()+10);
		//-----------------------
		my_height = jPanel_Servicos.getY()+jPanel_Servicos.getHeight()+30;
		// Marks the page for layout again, so the enclosing container can pick up the changed
		// preferred height.
		revalidate();
	}

	/**
	 * Height comes from my_height, which starts at 730, the height set in initialize, and is changed
	 * only by setPessoalSize.
	 */
	@Override
	//--------------------------------
	public Dimension getPreferredSize()
	//--------------------------------
	{ return new Dimension(my_width,my_height); }
	
	//---------------------
	private void initialize()
	//---------------------
	{
		// The starting height equals my_height's initial 730, so the preferred size and the actual
		// size agree until setPessoalSize runs.
		this.setSize(670, 730);
		this.setContentPane(getJContentPane());
		//---------------------
		this.setResizable(false); 
		this.setBorder(null);
		getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		//---------------------------------------------
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	//---------------------------------
	private JPanel getJContentPane() 
	//---------------------------------------------------------------
	{
		if (jContentPane == null) {

			// The title spans y 10 to 40 and the subtitle y 50 to 80, so the first panel starts at
			// y 90.
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(15,10,640,30);
			jLabel_Titulo.setText("ESTRATÉGIA LOCAL DE DESENVOLVIMENTO"); 
			jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
			jLabel_Titulo.setFont(fmeFrame.letra_pagina);

			jLabel_SubTit = new JLabel();
			jLabel_SubTit.setBounds(15,50,640,30);
			jLabel_SubTit.setText("PREVISÃO MENSAL DE CUSTOS FIXOS COM A ETL"); 
			jLabel_SubTit.setBorder(fmeFrame.bordo_indentado);
			jLabel_SubTit.setFont(fmeFrame.letra_titulo);
			
			jContentPane = new JPanel();
			//--------------------
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			//--------------------
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_SubTit, null); 	
			// The panels are added top to bottom. Their initial y values, 90, 326 and 518, leave
			// 10-pixel gaps between 226- and 182-pixel heights.
			jContentPane.add(getJPanel_Pessoal(), null);
			jContentPane.add(getJPanel_Rendas(), null);
			jContentPane.add(getJPanel_Servicos(), null);
			//--------------------
		}
		return jContentPane;
	}

  //---------------------------------
	private JPanel getJPanel_Pessoal() 
	//----------------------------------------------------------
	{
		if (jPanel_Pessoal == null) {
			jLabel_Pessoal = new JLabel();
			jLabel_Pessoal.setBounds(12, 6, 620, 18);
			jLabel_Pessoal.setText("Custos com Pessoal (Ordenado Bruto + SS Entidade)");
			jLabel_Pessoal.setFont(fmeFrame.letra_titulo);
			jLabel_NotaPessoal = new JLabel();
			// Starts 3 pixels below the scroll pane's initial bottom edge at 30+174 = 204.
			// setPessoalSize moves it with the same 3-pixel gap.
			jLabel_NotaPessoal.setBounds(14, 207, 345, 13);
			jLabel_NotaPessoal.setFont(fmeFrame.letra_pequena);
			jPanel_Pessoal = new JPanel();
			jPanel_Pessoal.setLayout(null);
			// The height of 226 holds only until setPessoalSize recomputes it from corpo and
			// notas.
			jPanel_Pessoal.setBounds(15, 90, 640, 226);
			jPanel_Pessoal.setBorder(fmeFrame.bordo_gravado);
			jPanel_Pessoal.add(jLabel_Pessoal, null);
			jPanel_Pessoal.add(getJScrollPane_Pessoal(), null);
			jPanel_Pessoal.add(jLabel_NotaPessoal, null);
		}
		return jPanel_Pessoal;
	}

	
	//------------------------------------------
	public JScrollPane getJScrollPane_Pessoal() 
	//------------------------------------------------------------
	{
		if (jScrollPane_Pessoal == null) {
			//---------------------------------------------
			jScrollPane_Pessoal = new JScrollPane();
			// No horizontal scroll bar is ever shown. The vertical one is always shown, so the
			// viewport width does not change.
			jScrollPane_Pessoal.setBounds(14, 30, 365, 174);
			jScrollPane_Pessoal.setViewportView(getJTable_Pessoal());
			jScrollPane_Pessoal.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Pessoal.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			//---------------------------------------------
			jScrollPane_Pessoal.setBorder(fmeFrame.bordo_gravado);
			//---------------------------------------------
		}
		return jScrollPane_Pessoal;
	}

	//------------------------------------
	public JTable_Tip getJTable_Pessoal() 
	//-------------------------------------------------------------       
	{
		if (jTable_Pessoal == null) {
			//---------------------------------------------
			jTable_Pessoal = new JTable_Tip(26);
			jTable_Pessoal.setRowHeight(18);
			//---------------------------------------------
		}
		return jTable_Pessoal;
	}


	//---------------------------------
	private JPanel getJPanel_Rendas() 
	//----------------------------------------------------------
	{
		if (jPanel_Rendas == null) {
			jLabel_Rendas = new JLabel();
			jLabel_Rendas.setBounds(12, 6, 620, 18);
			jLabel_Rendas.setText("Rendas");
			jLabel_Rendas.setFont(fmeFrame.letra_titulo);
			// Assigned before getJScrollPane_Rendas below, because getJTable_Rendas passes
			// jPanel_Rendas to the table constructor. Reversing the order would hand it null.
			jPanel_Rendas = new JPanel();
			jPanel_Rendas.setLayout(null);
			// 326 = 90 + 226 + 10, the personnel panel's initial bottom edge plus the same
			// 10-pixel gap that setPessoalSize keeps.
			jPanel_Rendas.setBounds(15, 326, 640, 182);
			jPanel_Rendas.setBorder(fmeFrame.bordo_gravado);
			jPanel_Rendas.add(jLabel_Rendas, null);
			jPanel_Rendas.add(getJScrollPane_Rendas(), null);
		}
		return jPanel_Rendas;
	}


	//------------------------------------------
	public JScrollPane getJScrollPane_Rendas() 
	//------------------------------------------------------------
	{
		if (jScrollPane_Rendas == null) {
			//---------------------------------------------
			jScrollPane_Rendas = new JScrollPane();
			// 30 + 138 = 168 leaves 14 pixels under the table inside the 182-pixel panel. The
			// services pane uses the same size.
			jScrollPane_Rendas.setBounds(14, 30, 365, 138);
			jScrollPane_Rendas.setViewportView(getJTable_Rendas());
			jScrollPane_Rendas.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Rendas.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			//---------------------------------------------
			jScrollPane_Rendas.setBorder(fmeFrame.bordo_gravado);
			//---------------------------------------------
		}
		return jScrollPane_Rendas;
	}


	//------------------------------------
	public JTable_Tip getJTable_Rendas() 
	//-------------------------------------------------------------       
	{
		// Receives jPanel_Rendas. When reached through getJPanel_Rendas, that field is already
		// set. If this public getter is called first on its own, the table gets null.
		if (jTable_Rendas == null) {
			//---------------------------------------------
			jTable_Rendas = new JTable_Tip(26,
            7,            
            jPanel_Rendas,
            30,
            379
            );
			jTable_Rendas.setRowHeight(18);
			//---------------------------------------------
		}
		return jTable_Rendas;
	}



	
	//---------------------------------
	private JPanel getJPanel_Servicos() 
	//----------------------------------------------------------
	{
		if (jPanel_Servicos == null) {
			jLabel_Servicos = new JLabel();
			jLabel_Servicos.setBounds(12, 6, 620, 18);
			jLabel_Servicos.setText("Serviços");
			jLabel_Servicos.setFont(fmeFrame.letra_titulo);
			jPanel_Servicos = new JPanel();
			jPanel_Servicos.setLayout(null);
			// 518 = 326 + 182 + 10, directly under the rents panel. setPessoalSize recomputes it
			// from the rents panel's position.
			jPanel_Servicos.setBounds(15, 518, 640, 182);
			jPanel_Servicos.setBorder(fmeFrame.bordo_gravado);
			jPanel_Servicos.add(jLabel_Servicos, null);
			jPanel_Servicos.add(getJScrollPane_Servicos(), null);
		}
		return jPanel_Servicos;
	}


	//------------------------------------------
	public JScrollPane getJScrollPane_Servicos() 
	//------------------------------------------------------------
	{
		if (jScrollPane_Servicos == null) {
			//---------------------------------------------
			jScrollPane_Servicos = new JScrollPane();
			jScrollPane_Servicos.setBounds(14, 30, 365, 138);
			jScrollPane_Servicos.setViewportView(getJTable_Servicos());
			jScrollPane_Servicos.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Servicos.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			//---------------------------------------------
			jScrollPane_Servicos.setBorder(fmeFrame.bordo_gravado);
			//---------------------------------------------
		}
		return jScrollPane_Servicos;
	}

	//------------------------------------
	public JTable_Tip getJTable_Servicos() 
	//-------------------------------------------------------------       
	{
		// Same construction as the rents table, but given the services panel. That panel is
		// assigned before this method is reached through getJPanel_Servicos.
		if (jTable_Servicos == null) {
			//---------------------------------------------
			jTable_Servicos = new JTable_Tip(26,
            7,            
            jPanel_Servicos,
            30,
            379
            );
			jTable_Servicos.setRowHeight(18);
			//---------------------------------------------
		}
		return jTable_Servicos;
	}

	//---------------------------------
	public void print_page() 
	//---------------------------------------------------------------
	{
		//--------------------------------------
		String caption = fmeFrame.Paginas.getCaption();
		//----------------------------------------------------------- 
		print_handler = new CHPrint(this);
		//----------------------------------------------------------- 
		print_handler.start();
		//---------------------------------------------
		print_handler.dx_expand = Math.max(0,jTable_Pessoal.getWidth()-jScrollPane_Pessoal.getWidth());
		// Only the personnel table's overflow counts toward the print width. If that table is no
		// wider than its 365-pixel pane, w is 640 and the scale width is (int)(1.05 × 640) = 672.
		int w = jPanel_Pessoal.getWidth() + print_handler.dx_expand;
		//---------------------------------------------
		print_handler.scaleToWidth((int) (1.05*w));
		//---------------------------------------------
		print_handler.margem_x = 10;
		// Same margins, footer text and promoter lookup as the annual plan page. The header and
		// page number both come from the current caption.
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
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
	//--------------------------------------------------------------
	{
	}

	//------------------------------------
	public CHValid_Grp validar_pg() 
	//------------------------------------------------------------
	{
		//------------------------------------
		return null;
	}

	//------------------------------------

}
