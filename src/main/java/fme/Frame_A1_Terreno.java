/*
 * Builds a fixed-size form page about the covered territory, with absolutely positioned parts
 * stacked top to bottom: an authorization choice, a table delimiting the rural territory, and two
 * free-text justification areas. Each widget is created lazily by its getter. The constructor
 * calls initialize, which calls getJContentPane, and that builds the whole tree once in a nested
 * order. print_page configures a fresh CHPrint handler and stores it in print_handler, and print
 * hands printing callbacks to that handler. clear_page does nothing and validar_pg returns null.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.print.PageFormat;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class Frame_A1_Terreno extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JPanel jPanel_Autoriza = null;
	private JLabel jLabel_Autoriza = null;
	private JCheckBox jCheckBox_Aut_Sim = null;
	private JCheckBox jCheckBox_Aut_Nao = null;
	/**
	 * Created eagerly and never added to a panel, yet it shares the button group with the two
	 * visible boxes, so selecting it deselects both of them.
	 */
	public JCheckBox jCheckBox_Aut_Clear = new JCheckBox();
	/**
	 * Makes the "Autorizo" and "Não Autorizo" boxes mutually exclusive.
	 */
	private ButtonGroup jButtonGroup_Aut = null;
	private JPanel jPanel_Delimita = null;
	private JLabel jLabel_Delimita = null;
	private JScrollPane jScrollPane_Delimita = null;
	private JTable_Tip jTable_Delimita = null;
	private JPanel jPanel_NaoRural = null;
	private JLabel jLabel_NaoRural = null;
	private JScrollPane jScrollPane_NaoRural = null;
	private JTextArea jTextArea_NaoRural = null;
	private JPanel jPanel_MultiNUT = null;
	private JLabel jLabel_MultiNUT = null;
	private JScrollPane jScrollPane_MultiNUT = null;
	private JTextArea jTextArea_MultiNUT = null;
	
	public Frame_A1_Terreno() {
		super();
		initialize();
	}
	
	private void initialize() {
		// The height fits the last panel, which ends at 701+205=906, plus a bottom margin.
		setSize(670,936);
		setContentPane(getJContentPane());
		setResizable(false);
		setBorder(null);
		// With a null layout, every child keeps the bounds given by its setBounds call.
		getContentPane().setLayout(null);
		setDebugGraphicsOptions(0);
		setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
	}
	
	private JPanel getJContentPane() {
		if(jContentPane==null) {
			jLabel_Titulo = new JLabel();
			// Placed at y=68, just below the authorization panel, which spans y=10 to 58.
			jLabel_Titulo.setBounds(15,68,640,30);
			jLabel_Titulo.setText("INFORMAÇÃO RELATIVA AO TERRITÓRIO");
			jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
			jLabel_Titulo.setFont(fmeFrame.letra_pagina);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.add(jLabel_Titulo,null);
			jContentPane.add(getJPanel_Autoriza(),null);
			jContentPane.add(getJPanel_Delimita(),null);
			jContentPane.add(getJPanel_NaoRural(),null);
			jContentPane.add(getJPanel_MultiNUT(),null);
		}
		return jContentPane;
	}
	
	private JPanel getJPanel_Autoriza() {
		if (jPanel_Autoriza==null) {
			jLabel_Autoriza = new JLabel();
			jLabel_Autoriza.setBounds(8, 8, 368, 32);
			jLabel_Autoriza.setText("<html>Declaro que autorizo a utilização dos dados constantes desta Candidatura para outras iniciativas no âmbito do PRODER.</html>");
			jLabel_Autoriza.setFont(fmeFrame.letra);
			jPanel_Autoriza = new JPanel();
			jPanel_Autoriza.setLayout(null);
			jPanel_Autoriza.setBounds(15, 10, 640, 48);
			jPanel_Autoriza.setBorder(fmeFrame.bordo_gravado);
			jPanel_Autoriza.add(jLabel_Autoriza, null);
			jPanel_Autoriza.add(getJCheckBox_Aut_Sim(), null);
			jPanel_Autoriza.add(getJCheckBox_Aut_Nao(), null);
			// The group reads the checkbox fields directly rather than through their getters, so
			// it must run after the two getter calls above or the boxes would be left out of the
			// group.
			getJButtonGroup_Aut();
		}
		return jPanel_Autoriza;
	}
	public JCheckBox getJCheckBox_Aut_Sim() {
		if (jCheckBox_Aut_Sim == null) {
			jCheckBox_Aut_Sim = new JCheckBox();
			// The two boxes sit side by side to the right of the label, which ends at x=376.
			jCheckBox_Aut_Sim.setBounds(400, 8, 110, 32);
			jCheckBox_Aut_Sim.setText("Autorizo");
			jCheckBox_Aut_Sim.setFont(fmeFrame.letra);
		}
		return jCheckBox_Aut_Sim;
	}
	public JCheckBox getJCheckBox_Aut_Nao() {
		if (jCheckBox_Aut_Nao == null) {
			jCheckBox_Aut_Nao = new JCheckBox();
			jCheckBox_Aut_Nao.setBounds(510, 8, 110, 32);
			jCheckBox_Aut_Nao.setText("Não Autorizo");
			jCheckBox_Aut_Nao.setFont(fmeFrame.letra);
		}
		return jCheckBox_Aut_Nao;
	}
	private ButtonGroup getJButtonGroup_Aut() {
		if(jButtonGroup_Aut==null) {
			jButtonGroup_Aut = new ButtonGroup();
			jButtonGroup_Aut.add(jCheckBox_Aut_Sim);
			jButtonGroup_Aut.add(jCheckBox_Aut_Nao);
			jButtonGroup_Aut.add(jCheckBox_Aut_Clear);
		}
		return jButtonGroup_Aut;
	}
	private JPanel getJPanel_Delimita() {
		if(jPanel_Delimita==null) {
			jLabel_Delimita = new JLabel();
			jLabel_Delimita.setBounds(12,6,360,18);
			jLabel_Delimita.setText("DELIMITAÇÃO DO TERRITÓRIO RURAL ABRANGIDO");
			jLabel_Delimita.setFont(fmeFrame.letra_titulo);
			jPanel_Delimita = new JPanel();
			jPanel_Delimita.setLayout(null);
			// Spans y=108 to 476. The panels below start at 486 and 701, each leaving a 10-pixel
			// gap.
			jPanel_Delimita.setBounds(15,108,640,368);
			jPanel_Delimita.setBorder(fmeFrame.bordo_gravado);
			jPanel_Delimita.add(jLabel_Delimita, null);
			jPanel_Delimita.add(getJScrollPane_Delimita(), null);
		}
		return jPanel_Delimita;
	}
	public JScrollPane getJScrollPane_Delimita() {
		if(jScrollPane_Delimita==null) {
			jScrollPane_Delimita = new JScrollPane();
			jScrollPane_Delimita.setBounds(14,30,610,324);
			jScrollPane_Delimita.setViewportView(getJTable_Delimita());
			// With no horizontal bar, any part of a table wider than the viewport is hidden on
			// screen, and print_page widens the print area by that amount.
			jScrollPane_Delimita.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Delimita.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Delimita.setBorder(fmeFrame.bordo_gravado);
		}
		return jScrollPane_Delimita;
	}
	public JTable_Tip getJTable_Delimita() {
		if(jTable_Delimita==null) {
			// jPanel_Delimita is already assigned here, because getJPanel_Delimita creates the
			// panel before it calls getJScrollPane_Delimita, which leads to this getter.
			jTable_Delimita = new JTable_Tip(32,31,jPanel_Delimita);
			jTable_Delimita.setRowHeight(18);
		}
		return jTable_Delimita;
	}
	private JPanel getJPanel_NaoRural() {
		if(jPanel_NaoRural==null) {
			jLabel_NaoRural = new JLabel();
			jLabel_NaoRural.setBounds(12,6,620,18);
			jLabel_NaoRural.setText("Justificação para a introdução de freguesias não rurais"); 
			jLabel_NaoRural.setFont(fmeFrame.letra_titulo);
			jPanel_NaoRural = new JPanel();
			jPanel_NaoRural.setLayout(null);
			jPanel_NaoRural.setBounds(15,486,640,205);
			jPanel_NaoRural.setBorder(fmeFrame.bordo_gravado);
			jPanel_NaoRural.setName("a1_nao_rural_texto");
			jPanel_NaoRural.add(jLabel_NaoRural, null);
			jPanel_NaoRural.add(getJScrollPane_NaoRural(), null);
		}
		return jPanel_NaoRural;
	}
	private JScrollPane getJScrollPane_NaoRural() {
		if(jScrollPane_NaoRural==null) {
			jScrollPane_NaoRural = new JScrollPane();
			jScrollPane_NaoRural.setBounds(14,30,610,160);
			jScrollPane_NaoRural.setBorder(fmeFrame.bordo_simples);
			jScrollPane_NaoRural.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_NaoRural.setViewportView(getJTextArea_NaoRural());
			// The parent panel has a null layout, so this preferred size does not change the
			// bounds set above.
			jScrollPane_NaoRural.setPreferredSize(new Dimension(250,250));
		}
		return jScrollPane_NaoRural;
	}
	public JTextArea getJTextArea_NaoRural() {
		if(jTextArea_NaoRural==null) {
			jTextArea_NaoRural = new JTextArea();
			jTextArea_NaoRural.setFont(fmeFrame.letra);
			jTextArea_NaoRural.setLineWrap(true);
			// Word wrapping keeps long justifications inside the 610-pixel pane, so only vertical
			// scrolling is needed.
			jTextArea_NaoRural.setWrapStyleWord(true);
			jTextArea_NaoRural.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_NaoRural;
	}
	private JPanel getJPanel_MultiNUT() {
		if(jPanel_MultiNUT==null) {
			jLabel_MultiNUT = new JLabel();
			jLabel_MultiNUT.setBounds(12,6,620,18);
			jLabel_MultiNUT.setText("Justificação para a inclusão de territórios de diferentes NUTS II"); 
			jLabel_MultiNUT.setFont(fmeFrame.letra_titulo);
			jPanel_MultiNUT = new JPanel();
			jPanel_MultiNUT.setLayout(null);
			jPanel_MultiNUT.setBounds(15,701,640,205);
			jPanel_MultiNUT.setBorder(fmeFrame.bordo_gravado);
			jPanel_MultiNUT.setName("a1_multi_nut_texto");
			jPanel_MultiNUT.add(jLabel_MultiNUT,null);
			jPanel_MultiNUT.add(getJScrollPane_MultiNUT(),null);
		}
		return jPanel_MultiNUT;
	}
	private JScrollPane getJScrollPane_MultiNUT() {
		if(jScrollPane_MultiNUT==null) {
			jScrollPane_MultiNUT = new JScrollPane();
			jScrollPane_MultiNUT.setBounds(14,30,610,160);
			jScrollPane_MultiNUT.setBorder(fmeFrame.bordo_simples);
			jScrollPane_MultiNUT.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_MultiNUT.setViewportView(getJTextArea_MultiNUT());
			jScrollPane_MultiNUT.setPreferredSize(new Dimension(250,250));
		}
		return jScrollPane_MultiNUT;
	}
	public JTextArea getJTextArea_MultiNUT() {
		if(jTextArea_MultiNUT==null) {
			jTextArea_MultiNUT = new JTextArea();
			jTextArea_MultiNUT.setFont(fmeFrame.letra);
			jTextArea_MultiNUT.setLineWrap(true);
			jTextArea_MultiNUT.setWrapStyleWord(true);
			jTextArea_MultiNUT.setMargin(new Insets(5,5,5,5));
		}
		return jTextArea_MultiNUT;
	}
	public void print_page() {
		// The current page's caption supplies both the header title and the page number shown in
		// the footer.
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		// widen the print area by whatever part of the table the scroll pane hides
		print_handler.dx_expand = Math.max(0, jTable_Delimita.getWidth() - jScrollPane_Delimita.getWidth());
		// Example: a 700-wide table in the 610-wide pane gives dx_expand 90, so w=640+90=730. A
		// table that fits gives dx_expand 0 and w=640.
		int w = jPanel_Delimita.getWidth()+print_handler.dx_expand;
		// The extra 5% leaves room around the panel: 730 scales to 766 and 640 scales to 672.
		print_handler.scaleToWidth((int)(1.05*w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();

	}
	/**
	 * Printing callback, answered by the handler stored by the most recent print_page.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}
	@Override
	public void clear_page() {
		
	}
	public CHValid_Grp validar_pg() {
		return null;
	}
}
