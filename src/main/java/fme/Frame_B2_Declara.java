/*
 * Builds a DRAP declaration page: a title, then a bordered panel holding a heading, a "A DRAP"
 * label beside an empty bordered field, a box naming the promoter, a narrow column box under that
 * box's right edge, and a notes label. During initialize the design label's text, which holds a
 * "§1" placeholder, is saved in design, and setDesignText later fills in the promoter's name.
 * setComponentSize grows the column, notes and panel and updates my_height, which getPreferredSize
 * reports. Clearing and validation go through CBData_Declara, which this class never assigns.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class Frame_B2_Declara extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JPanel jPanel_Declara = null;
	private JLabel jLabel_Declara = null;
	private JLabel jLabel_Design = null;
	private JLabel jLabel_DesignFrame = null;
	public JLabel jLabel_ColunaFrame = null;
	public JLabel jLabel_Notas = null;
	public static final int box_left = 14;
	public static final int box_width = 610;
	public static final int one_width = 43;
	/**
	 * Equals one_width. The design label is narrowed by this amount so its text stays clear of the
	 * column box.
	 */
	public static final int all_width = one_width;
	// label text with the "§1" placeholder for the promoter's name
	private String design = null;
	/**
	 * Starts at the initial frame height and is replaced by setComponentSize.
	 */
	private int my_height = 470, my_width = 670;
	public CBRegisto_Declara CBData_Declara = null;
	private JLabel jLabelDRAP = null;
	public JLabel jLabelDeclaracao = null;

	public Frame_B2_Declara() {
		super();
		initialize();
	}

	public void setDesignText() {
		// Until Promotor exists and has started, the label keeps its placeholder text.
		if(CBData.Promotor==null || !CBData.Promotor.started) return;
		// quoteReplacement makes any "$" or "\" in the name literal rather than a group reference.
		// Only the first "§1" is replaced.
		jLabel_Design.setText(design.replaceFirst("§1",java.util.regex.Matcher.quoteReplacement(CBData.Promotor.getByName("nome").v)));
	}

	/**
	 * Example: col_height 100 and notes 3 put the notes at y=118+100+6=224 with height 39. The
	 * panel height becomes 224+39+9=272, so my_height=50+272+30=352.
	 */
	public void setComponentSize(int col_height, int notes) {
		jLabel_ColunaFrame.setSize(one_width,col_height);
		jLabel_Notas.setLocation(box_left, jLabel_ColunaFrame.getY()+jLabel_ColunaFrame.getHeight()+6);
		jLabel_Notas.setSize(box_width, 13*notes);
		jPanel_Declara.setSize(640,jLabel_Notas.getY()+jLabel_Notas.getHeight()+9);
		my_height = jPanel_Declara.getY()+jPanel_Declara.getHeight()+30;
		// Revalidating lets the enclosing layout pick up the new preferred size.
		this.revalidate();
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(my_width,my_height);
	}

	private void initialize() {
		setSize(670,470);
		setContentPane(getJContentPane());
		setResizable(false);
		setBorder(null);
		getContentPane().setLayout(null);
		setDebugGraphicsOptions(0);
		setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
		// This must follow setContentPane, which built jLabel_Design, so the placeholder text is
		// read before setDesignText overwrites it.
		design = jLabel_Design.getText();
	}

	private JPanel getJContentPane() {
		if(jContentPane==null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(15,10,640,30);
			jLabel_Titulo.setText("INFORMAÇÃO DE APRESENTAÇÃO DA DRAP (que assume a presidência da ELA)");
			jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
			jLabel_Titulo.setFont(fmeFrame.letra_pagina);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.add(jLabel_Titulo,null);
			jContentPane.add(getJPanel_Declara(),null);
		}
		return jContentPane;
	}

	public JPanel getJPanel_Declara() {
		if(jPanel_Declara==null) {
			jLabelDeclaracao = new JLabel();
			jLabelDeclaracao.setBounds(new Rectangle(73, 33, 437, 25));
			jLabelDeclaracao.setText("");
			jLabelDeclaracao.setBorder(fmeFrame.bordo_simples);
			jLabelDRAP = new JLabel();
			jLabelDRAP.setBounds(new Rectangle(15, 33, 47, 25));
			jLabelDRAP.setText("A DRAP");
			jLabel_Declara = new JLabel();
			jLabel_Declara.setBounds(12,6,360,18);
			jLabel_Declara.setText("DECLARAÇÃO");
			jLabel_Declara.setFont(fmeFrame.letra_titulo);
			jLabel_DesignFrame = new JLabel();
			jLabel_DesignFrame.setBounds(box_left,70,box_width,49);
			jLabel_DesignFrame.setBorder(fmeFrame.bordo_simples);
			jLabel_Design = new JLabel();
			// Inset 8 pixels inside the frame, giving a width of 610-43-16=551 and a height of
			// 49-16=33.
			jLabel_Design.setBounds(jLabel_DesignFrame.getX()+8,jLabel_DesignFrame.getY()+8,jLabel_DesignFrame.getWidth()-all_width-16,jLabel_DesignFrame.getHeight()-16);
			jLabel_Design.setText("<html> <b>§1</b> DECLARA PARA OS DEVIDOS EFEITOS:</html>");
			jLabel_Design.setFont(fmeFrame.letra);
			jLabel_ColunaFrame = new JLabel();
			// The column starts at x=14+610-43=581 and y=70+49-1=118, overlapping the frame's
			// bottom border by one pixel. It starts at 43 by 43.
			jLabel_ColunaFrame.setBounds(jLabel_DesignFrame.getX()+jLabel_DesignFrame.getWidth()-all_width,jLabel_DesignFrame.getY()+jLabel_DesignFrame.getHeight()-1,one_width,one_width);
			jLabel_ColunaFrame.setBorder(fmeFrame.bordo_simples);
			jLabel_Notas = new JLabel();
			// Starts at y=118+43+6=167 with room for one 13-pixel line. setComponentSize gives it
			// 13 pixels per note.
			jLabel_Notas.setBounds(box_left,jLabel_ColunaFrame.getY()+jLabel_ColunaFrame.getHeight()+6,box_width,13);
			jLabel_Notas.setFont(fmeFrame.letra_pequena);
			jPanel_Declara = new JPanel();
			jPanel_Declara.setLayout(null);
			jPanel_Declara.setBounds(15,50,640,382);
			jPanel_Declara.setBorder(fmeFrame.bordo_gravado);
			jPanel_Declara.add(jLabel_Declara, null);
			jPanel_Declara.add(jLabel_DesignFrame,null);
			jPanel_Declara.add(jLabel_Design, null);
			jPanel_Declara.add(jLabel_ColunaFrame, null);
			jPanel_Declara.add(jLabel_Notas, null);
			jPanel_Declara.add(jLabelDRAP, null);
			jPanel_Declara.add(jLabelDeclaracao, null);
		}
		return jPanel_Declara;
	}

	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();
		print_handler = new CHPrint(this);
		print_handler.start();
		// There is no scrolled table here, so the width is just the panel's 640, scaled to 672.
		print_handler.dx_expand = 0;
		int w = jPanel_Declara.getWidth()+print_handler.dx_expand;
		print_handler.scaleToWidth((int)(1.05*w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();

	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}
	public void clear_page() {
		CBData_Declara.clear();
	}
	public CHValid_Grp validar_pg() {
		// The group's title is the caption of the page stored in CBData_Declara.pag, and the
		// heading text is passed to validar.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData_Declara.pag));
		grp.add_grp(
				CBData_Declara.validar(null,jLabel_Declara.getText())
		);
		return grp;
	}

}
