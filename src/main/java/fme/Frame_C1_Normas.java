/*
 * Builds a fixed-size page laid out in absolute positions: a title and a subtitle above five
 * stacked bordered sections, two holding JTable_Tip tables and three holding word-wrapped text
 * areas. The constructor calls initialize, which installs the content pane. Each getter creates
 * its component on its first call and returns that same instance afterwards. A panel getter builds
 * its label and scroll pane, and the scroll pane getter builds the table or text area inside it.
 * print_page creates the print handler, scales the page to the widest table and sets the header
 * and footer, and print then passes each page request to that handler, so print_page must run
 * first.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.print.PageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Implements Pagina_Base, so the rest of the program can print, clear and validate this page
 * through that interface.
 */
public class Frame_C1_Normas extends DefaultFrame implements Pagina_Base{
	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_SubTit = null;
	private JPanel jPanel_Associados = null;
	private JLabel jLabel_Associados = null;
	private JScrollPane jScrollPane_Associados = null;
	private JTable_Tip jTable_Associados = null;
	private JPanel jPanel_Admissao = null;
	private JLabel jLabel_Admissao = null;
	private JScrollPane jScrollPane_Admissao = null;
	private JTextArea jTextArea_Admissao = null;
	private JPanel jPanel_OrgSociais = null;
	private JLabel jLabel_OrgSociais = null;
	private JScrollPane jScrollPane_OrgSociais = null;
	private JTable_Tip jTable_OrgSociais = null;
	private JPanel jPanel_Dissolucao = null;
	private JLabel jLabel_Dissolucao = null;
	private JScrollPane jScrollPane_Dissolucao = null;
	private JTextArea jTextArea_Dissolucao = null;
	private JPanel jPanel_Funciona = null;
	private JLabel jLabel_Funciona = null;
	private JScrollPane jScrollPane_Funciona = null;
	private JTextArea jTextArea_Funciona = null;
	
	/**
	 * The component tree is complete once the constructor returns, because initialize builds the
	 * whole content pane.
	 */
	public Frame_C1_Normas() {
		super();
		initialize();
	}

	private void initialize() {
		// Width 670 is the panels' left offset 15, plus their width 640, plus a matching 15 on the
		// right. Height 1484 is the last panel's bottom edge, 1169 + 285 = 1454, plus 30.
		this.setSize(670, 1484);
		this.setContentPane(getJContentPane());
		// The page is fixed-size because every child is placed with setBounds under a null layout
		// and would not move if the frame were resized.
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		setDebugGraphicsOptions(0);
		// Lifts the maximum-size cap so the fixed 670 by 1484 size set above is never clamped.
		setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}//----------------------------------------------------------------------------------------

	private JPanel getJContentPane() {
		// The whole tree is built only on the first call. Later calls return the same panel, so
		// the components are never added twice.
		if (jContentPane == null){		
			//jLabel_Titulo---------------------------------------------------------
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(15, 10, 640, 30);
			jLabel_Titulo.setText("INFORMAÇÃO RESPEITANTE À COMPOSIÇÃO E FUNCIONAMENTO DA PARCERIA");
			jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
			jLabel_Titulo.setFont(fmeFrame.letra_pagina);
			//jLabel_SubTit---------------------------------------------------------
			jLabel_SubTit = new JLabel();
			jLabel_SubTit.setBounds(15, 50, 640, 30);
			jLabel_SubTit.setText("NORMAS DE FUNCIONAMENTO");
			jLabel_SubTit.setBorder(fmeFrame.bordo_indentado);
			jLabel_SubTit.setFont(fmeFrame.letra_titulo);
			//jContentPane----------------------------------------------------
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_SubTit, null);
			// The sections are stacked with a 10-pixel gap between them, at y = 90, 336, 631, 874
			// and 1169. Each one starts 10 below the previous panel's bottom, for example 90 + 236
			// + 10 = 336.
			jContentPane.add(getJPanel_Associados(), null);
			jContentPane.add(getJPanel_Admissao(), null);
			jContentPane.add(getJPanel_OrgSociais(), null);
			jContentPane.add(getJPanel_Dissolucao(), null);
			jContentPane.add(getJPanel_Funciona(), null);
		}
		return jContentPane;
	}//----------------------------------------------------------------------------------------
	private JPanel getJPanel_Associados() {
		if (jPanel_Associados == null){
			//jLabel_Associados--------------------------------------------------
			jLabel_Associados = new JLabel();
			jLabel_Associados.setBounds(12, 6, 420, 18);
			jLabel_Associados.setText("Relação de Associados do GAL");
			jLabel_Associados.setFont(fmeFrame.letra_titulo);		
			//jPanel_Associados-------------------------------------------------------
			jPanel_Associados = new JPanel();
			jPanel_Associados.setLayout(null);
			jPanel_Associados.setBounds(15, 90, 640, 236);
			jPanel_Associados.setBorder(fmeFrame.bordo_gravado);
			jPanel_Associados.add(jLabel_Associados, null);
			jPanel_Associados.add(getJScrollPane_Associados(), null);
		}
		return jPanel_Associados;
	}//----------------------------------------------------------------------------------------
	public JScrollPane getJScrollPane_Associados() {
		if (jScrollPane_Associados == null){
			//jScrollPane_Associados------------------------------------------
			jScrollPane_Associados = new JScrollPane();
			// Inside the panel, the scroll pane starts at y 30, just below the 18-high label at y
			// 6. It ends at 14 + 610 = 624, leaving a 16-pixel margin on each side of the 640-wide
			// panel.
			jScrollPane_Associados.setBounds(14, 30, 610, 192);
			jScrollPane_Associados.setViewportView(getJTable_Associados());
			// Both scrollbars are always shown, so the visible table area stays the same size
			// whether or not the table overflows.
			jScrollPane_Associados.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_Associados.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Associados.setBorder(fmeFrame.bordo_gravado);
		}
		return jScrollPane_Associados;
	}//----------------------------------------------------------------------------------------
	public JTable_Tip getJTable_Associados() {
		if (jTable_Associados == null){
			//jTable_Associados-----------------------------------------------------------------------
			jTable_Associados = new JTable_Tip(26, 31, jPanel_Associados);
			jTable_Associados.setRowHeight(18); //aumenta alicerce da combo
		}
		return jTable_Associados;
	}//-----------------------------------------------------------------------------------------
	private JPanel getJPanel_Admissao() {
		if (jPanel_Admissao == null){
			//jLabel_Admissao--------------------------------------------------
			jLabel_Admissao = new JLabel();
			jLabel_Admissao.setBounds(12, 6, 620, 18);
			jLabel_Admissao.setText("Condições de admissão, direitos e obrigações dos sócios");
			jLabel_Admissao.setFont(fmeFrame.letra_titulo);		
			//jPanel_Admissao-------------------------------------------------------
			jPanel_Admissao = new JPanel();
			jPanel_Admissao.setLayout(null);
			jPanel_Admissao.setBounds(15, 336, 640, 285);
			jPanel_Admissao.setBorder(fmeFrame.bordo_gravado);
			// Of the five section panels, only the three text panels are given a name, which code
			// can use to find them.
			jPanel_Admissao.setName("c1_admissao_texto");
			jPanel_Admissao.add(jLabel_Admissao, null);
			jPanel_Admissao.add(getJScrollPane_Admissao(), null);
		}
		return jPanel_Admissao;
	}//----------------------------------------------------------------------------------------
	private JScrollPane getJScrollPane_Admissao() {
		if (jScrollPane_Admissao == null){
			//jScrollPane_Admissao------------------------------------------
			jScrollPane_Admissao = new JScrollPane();
			jScrollPane_Admissao.setBounds(14, 30, 610, 240);
			jScrollPane_Admissao.setBorder(fmeFrame.bordo_simples);
			// With line wrapping on, the text area follows the viewport's width, so only vertical
			// scrolling is ever needed.
			jScrollPane_Admissao.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Admissao.setViewportView(getJTextArea_Admissao());
			// The parent panel uses a null layout, so the setBounds call above decides the size,
			// and this preferred size plays no part in placement.
			jScrollPane_Admissao.setPreferredSize(new java.awt.Dimension(250, 250));
		}
		return jScrollPane_Admissao;
	}
	public JTextArea getJTextArea_Admissao() {
		if (jTextArea_Admissao == null){
			//jTextArea_Admissao-----------------------------------------
			jTextArea_Admissao = new JTextArea();
			jTextArea_Admissao.setFont(fmeFrame.letra);
			// Word-style wrapping breaks long paragraphs between words instead of in the middle of
			// a word.
			jTextArea_Admissao.setLineWrap(true); //quebra linhas
			jTextArea_Admissao.setWrapStyleWord(true);
			// Adds a 5-pixel gap between the text and the border on every side.
			jTextArea_Admissao.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Admissao;
	}//----------------------------------------------------------------------------------------
	private JPanel getJPanel_OrgSociais() {
		if (jPanel_OrgSociais == null){
			//jLabel_OrgSociais---------------------------------------------------
			jLabel_OrgSociais = new JLabel();
			// This label is 33 high, not 18 like the others, to leave room for a longer heading.
			// That is why this section's scroll pane starts lower, at y 45.
			jLabel_OrgSociais.setBounds(12, 6, 420, 33);
			jLabel_OrgSociais.setText(fmeFrame.my_style("Órgãos Sociais (O.S.) - composição, função e responsabilidades, incluindo o órgão de gestão"));
			jLabel_OrgSociais.setFont(fmeFrame.letra_titulo);					
			//jPanel_OrgSociais--------------------------------------------------------
			jPanel_OrgSociais = new JPanel();
			jPanel_OrgSociais.setLayout(null);
			jPanel_OrgSociais.setBounds(15, 631, 640, 233);
			jPanel_OrgSociais.setBorder(fmeFrame.bordo_gravado);
			jPanel_OrgSociais.add(jLabel_OrgSociais, null);
			jPanel_OrgSociais.add(getJScrollPane_OrgSociais(), null);
		}
		return jPanel_OrgSociais;
	}//----------------------------------------------------------------------------------------
	public JScrollPane getJScrollPane_OrgSociais() {
		if (jScrollPane_OrgSociais == null){
			//jScrollPane_OrgSociais------------------------------------------
			jScrollPane_OrgSociais = new JScrollPane();
			jScrollPane_OrgSociais.setBounds(14, 45, 610, 174);
			jScrollPane_OrgSociais.setViewportView(getJTable_OrgSociais());
			// Unlike the associates table, this one never shows a horizontal scrollbar. Any width
			// beyond the pane is still counted when printing.
			jScrollPane_OrgSociais.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_OrgSociais.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_OrgSociais.setBorder(fmeFrame.bordo_gravado);
		}
		return jScrollPane_OrgSociais;
	}//----------------------------------------------------------------------------------------
	public JTable_Tip getJTable_OrgSociais() {
		if (jTable_OrgSociais == null){
			//jTable_OrgSociais-----------------------------------------------------------------------
			jTable_OrgSociais = new JTable_Tip(25, 31, jPanel_OrgSociais, 45,624);
			jTable_OrgSociais.setRowHeight(18); //aumenta alicerce da combo
		}
		return jTable_OrgSociais;
	}//-----------------------------------------------------------------------------------------
	private JPanel getJPanel_Dissolucao() {
		if (jPanel_Dissolucao == null){
			//jLabel_Dissolucao--------------------------------------------------
			jLabel_Dissolucao = new JLabel();
			jLabel_Dissolucao.setBounds(12, 6, 620, 18);
			jLabel_Dissolucao.setText("Normas de dissolução e liquidação");
			jLabel_Dissolucao.setFont(fmeFrame.letra_titulo);	
			//jPanel_Dissolucao-------------------------------------------------------
			jPanel_Dissolucao = new JPanel();
			jPanel_Dissolucao.setLayout(null);
			// The panel is 285 high. Its 240-high scroll pane at y 30 ends at 270, leaving a
			// 15-pixel bottom margin, the same as the admission and operating-rules sections.
			jPanel_Dissolucao.setBounds(15, 874, 640, 285);
			jPanel_Dissolucao.setBorder(fmeFrame.bordo_gravado);
			jPanel_Dissolucao.setName("c1_dissolucao_texto");
			jPanel_Dissolucao.add(jLabel_Dissolucao, null);
			jPanel_Dissolucao.add(getJScrollPane_Dissolucao(), null);
		}
		return jPanel_Dissolucao;
	}//----------------------------------------------------------------------------------------
	private JScrollPane getJScrollPane_Dissolucao() {
		if (jScrollPane_Dissolucao == null){
			//jScrollPane_Dissolucao------------------------------------------
			jScrollPane_Dissolucao = new JScrollPane();
			jScrollPane_Dissolucao.setBounds(14, 30, 610, 240);
			jScrollPane_Dissolucao.setBorder(fmeFrame.bordo_simples);
			jScrollPane_Dissolucao.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Dissolucao.setViewportView(getJTextArea_Dissolucao());
			jScrollPane_Dissolucao.setPreferredSize(new java.awt.Dimension(250, 250));
		}
		return jScrollPane_Dissolucao;
	}
	public JTextArea getJTextArea_Dissolucao() {
		if (jTextArea_Dissolucao == null){
			//jTextArea_Dissolucao-----------------------------------------
			jTextArea_Dissolucao = new JTextArea();
			jTextArea_Dissolucao.setFont(fmeFrame.letra);
			jTextArea_Dissolucao.setLineWrap(true); //quebra linhas
			jTextArea_Dissolucao.setWrapStyleWord(true);
			jTextArea_Dissolucao.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Dissolucao;
	}//-----------------------------------------------------------------------------------------
	private JPanel getJPanel_Funciona() {
		if (jPanel_Funciona == null){
			//jLabel_Funciona--------------------------------------------------
			jLabel_Funciona = new JLabel();
			jLabel_Funciona.setBounds(12, 6, 620, 18);
			jLabel_Funciona.setText("Normas de funcionamento");
			jLabel_Funciona.setFont(fmeFrame.letra_titulo);		
			//jPanel_Funciona-------------------------------------------------------
			jPanel_Funciona = new JPanel();
			jPanel_Funciona.setLayout(null);
			// This is the lowest section. Its bottom edge at 1454 sets the frame height chosen in
			// initialize.
			jPanel_Funciona.setBounds(15, 1169, 640, 285);
			jPanel_Funciona.setBorder(fmeFrame.bordo_gravado);
			jPanel_Funciona.setName("c1_Funciona_texto");
			jPanel_Funciona.add(jLabel_Funciona, null);
			jPanel_Funciona.add(getJScrollPane_Funciona(), null);
		}
		return jPanel_Funciona;
	}//----------------------------------------------------------------------------------------
	private JScrollPane getJScrollPane_Funciona() {
		if (jScrollPane_Funciona == null){
			//jScrollPane_Funciona------------------------------------------
			jScrollPane_Funciona = new JScrollPane();
			jScrollPane_Funciona.setBounds(14, 30, 610, 240);
			jScrollPane_Funciona.setBorder(fmeFrame.bordo_simples);
			jScrollPane_Funciona.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Funciona.setViewportView(getJTextArea_Funciona());
			jScrollPane_Funciona.setPreferredSize(new java.awt.Dimension(250, 250));
		}
		return jScrollPane_Funciona;
	}
	public JTextArea getJTextArea_Funciona() {
		if (jTextArea_Funciona == null){
			//jTextArea_Funciona-----------------------------------------
			jTextArea_Funciona = new JTextArea();
			jTextArea_Funciona.setFont(fmeFrame.letra);
			jTextArea_Funciona.setLineWrap(true); //quebra linhas
			jTextArea_Funciona.setWrapStyleWord(true);
			jTextArea_Funciona.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_Funciona;
	}//----------------------------------------------------------------------------------------

	//interface Pagina_Base
	public void print_page(){

		// Builds and runs one print job. The caption of the current page is read once and gives
		// both the header title and the page label used in the footer.
		String caption = fmeFrame.Paginas.getCaption();

		//instancia------------------------------------------------------------
		print_handler = new CHPrint(this);
		// start is called before any field is set. All of the settings below are applied to this
		// new handler before print_page sends it to the printer.
		print_handler.start();

		//1	expandir área útil		
		int xa = Math.max(0,jTable_Associados.getWidth() - jScrollPane_Associados.getWidth());
		int xo = Math.max(0,jTable_OrgSociais.getWidth() - jScrollPane_OrgSociais.getWidth());
		// Widen the printed area by however far either table is wider than its scroll pane,
		// clamped at 0 so a narrower table never shrinks the page. Example: table 800 wide in a
		// 610 pane gives xa = 190; w = 640 + 190 = 830; scaleToWidth gets (int)(1.05 * 830) = 871.
		print_handler.dx_expand = Math.max(xa,xo);
		int w = jPanel_Associados.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth((int)(1.05 * w));
		//2 posição e cabeçalhos e de rodapé
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer shows the promoter's name, read from the "nome" field of the form data when
		// printing starts, so later edits are not reflected in a job already started.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		//3 imprimir
		print_handler.print_page();
	}//-----------------------------------------------------------------------------
	/**
	 * Called back by the print system for each page index. It relies on print_handler having been
	 * set by print_page, and the handler's return value decides whether the page exists.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex){
		return print_handler.print(g, pf, pageIndex);
	}//-----------------------------------------------------------------------------
	public void clear_page(){
	}//----------------------------------------------------------------------------
	/**
	 * Returns null, so this page supplies no group of validation checks.
	 */
	public CHValid_Grp validar_pg(){
		return null;
	}//----------------------------------------------------------------------------
}//============================================================================================
