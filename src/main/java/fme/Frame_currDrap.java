/*
 * Builds a fixed-layout Swing form page titled as a characterisation of the ELA. The page has a
 * promoter identification panel and, below it, a panel for the promoter's representative in the
 * ELA. Most widgets are created lazily by a getter that builds them on the first call and returns
 * the same instance afterwards; labels are built inside the getter of the panel that holds them.
 * getJContentPane assembles the title and the two panels when initialize installs the content
 * pane. Three combo boxes run the online validation of a matching CBData.Promotor entry whenever
 * they fire an action. The tag stored by set_params selects the caption used by print_page and
 * validar_pg, and print relies on print_page having created the print handler first.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Every panel in this class uses a null layout, so each widget's position and size come only from
 * its setBounds rectangle, measured from the top-left corner of its parent panel; moving one
 * widget means checking its neighbours in the same row by hand.
 */
public class Frame_currDrap extends JInternalFrame implements Pagina_Base
{
    private static final long serialVersionUID = 1L;
	/**
	 * Assigned only by print_page and read by print, so it stays null until print_page has run at
	 * least once.
	 */
	CHPrint print_handler;
	
	/**
	 * Read-only display fields with fixed coordinates, built on first call of their getters;
	 * neither is placed into a panel by the code in this class.
	 */
	private JTextField jTextField_Regiao = null;
	private JTextField jTextField_NutsIII   = null;
	/**
	 * The Distrito, Concelho and CaracJur combos each get an action listener that validates the
	 * CBData.Promotor entry with the matching key.
	 */
	private SteppedComboBox jComboBox_CaracJur = null;
	private SteppedComboBox jComboBox_Distrito = null;
	private SteppedComboBox jComboBox_Concelho = null;
		
    /**
     * Built once by getJContentPane and installed as the frame's content pane by initialize.
     */
    private JPanel jContentPane = null;
    private JLabel jLabel_Titulo = null;
    private JLabel jLabel_QREN   = null;
    private JLabel jLabel_Frame  = null;
    /**
     * The four CurrTec panels are transparent, 640 wide and stacked at y 50, 170, 232 and 294,
     * each one starting where the previous one ends.
     */
    private JPanel jPanel_CurrTec_1 = null;
    private JLabel jLabel_Nome = null;
    private JTextField jTextField_Nome = null;
    private JLabel jLabel_FormAcad = null;
    private JScrollPane jScrollPane_FormAcad = null;
    private JTextArea jTextArea_FormAcad = null;
    private JPanel jPanel_CurrTec_2 = null;
    private JLabel jLabel_FormProf = null;
    private JScrollPane jScrollPane_FormProf = null;
    private JTextArea jTextArea_FormProf = null;
    private JPanel jPanel_CurrTec_3 = null;
    private JLabel jLabel_Funcao = null;
    private JScrollPane jScrollPane_Funcao = null;
    private JTextArea jTextArea_Funcao = null;
    private JPanel jPanel_CurrTec_4 = null;
    private JLabel jLabel_Chefia = null;
    private JCheckBox jCheckBox_ChefiaSim = null;
    private JCheckBox jCheckBox_ChefiaNao = null;
	
    /**
     * Para não preencher chefia (campo deixado em branco)
     */
    public JCheckBox jCheckBox_ChefiaClear = new JCheckBox();
	/**
	 * Groups Sim, Não and the ChefiaClear box, so at most one of the three is selected at any
	 * time.
	 */
	private ButtonGroup jButtonGroup_Chefia = null;

    private JLabel jLabel_Tarefa = null;
    private JScrollPane jScrollPane_Tarefa = null;
    private JTextArea jTextArea_Tarefa = null;

    /**
     * Page key given by set_params; print_page and validar_pg look up the page caption with it, so
     * before set_params runs they use the empty string as the key.
     */
    String tag = "";
	private JPanel jPanel_Promotor = null;
	public JLabel jLabel_CurrTec = null;
	private JLabel jLabel_NIF = null;
	private JTextField jTextField_NIF = null;
	private JLabel jLabel_Nome1 = null;
	private SteppedComboBox jComboBox_Nome1 = null;
	private JLabel jLabel_Morada = null;
	private JTextField jTextField_Morada = null;
	private JLabel jLabel_Localidade = null;
	private JTextField jTextField_Localidade = null;
	private JLabel jLabel_CodPostal = null;
	private JTextField jTextField_CodPostal = null;
	private JTextField jTextField_LocPostal = null;
	private JLabel jLabel_Distrito = null;
	private JLabel jLabel_Concelho = null;
	private JLabel jLabel_Telefone = null;
	private JTextField jTextField_Telefone = null;
	private JLabel jLabel_Telefax = null;
	private JTextField jTextField_Telefax = null;
	private JLabel jLabel_EMail = null;
	private JTextField jTextField_EMail = null;
	private JLabel jLabel_URL = null;
	private JTextField jTextField_URL = null;
	private JLabel jLabel_codfinancas = null;
	private JTextField jTextField_codfinancas = null;
	private JLabel jLabel_CaracJur = null;
    private JPanel jPanel_Representante = null;
	private JLabel jLabel_RepMorada = null;
	private JTextField jTextField_rep_morada = null;
	private JTextField jTextField_rep_loc1 = null;
	private JLabel jLabel_RepLocalidade = null;
	private JLabel jLabel_RepTelefone = null;
	private JTextField jTextField_rep_mail = null;
	private JTextField jTextField_rep_tlm = null;
	private JLabel jLabel_RepEMail = null;
	private JLabel jLabel_RepEla = null;
	private JTextField jTextField_rep_loc2 = null;
	private JTextField jTextField_rep_loc3 = null;
	private JTextField jTextField_rep_ela = null;

    /**
     * All layout work happens in initialize through the lazy getters, so the frame is fully built
     * when the constructor returns.
     */
    public Frame_currDrap () { initialize(); }

    /**
     * Callers of getSize always get 630 by 400, whatever size initialize or later setSize calls
     * gave the frame; the real bounds are not changed by this override.
     */
    @Override
	public Dimension getSize()
	{
    	return new Dimension (630, 400);
	}
    
    /**
     * Lifts a component by offset pixels, keeping x, width and height. getBounds returns a new
     * Rectangle, so the change only takes effect once it is written back with setBounds. A
     * negative offset moves the component down, for example -30 takes y 54 to 84.
     */
    void up_component (Component comp, int offset)
    {
    	Rectangle r = comp.getBounds();
    	r.y -= offset;
    	comp.setBounds(r);
    }
    
    /**
     * Hides the title and logo labels and lifts both panels 30 px into the freed space: Promotor
     * goes from y=54 to 24 and Representante from 361 to 331. Each call shifts them again, so calling it
     * twice moves them 60 px.
     */
    public void tirar_titulo ()
    {
    	jLabel_Titulo.setVisible(false);
    	jLabel_QREN.setVisible(false);
    	up_component(jPanel_Promotor, 30);
    	up_component(getJPanel_Representante(), 30);
    }
    
    /**
     * Only the tag is kept; the map argument is not read.
     */
    public void set_params (String _tag, HashMap params)
    {
    	tag = _tag;
    }
    
    /**
     * The content pane is built before setContentPane installs it, and the later setLayout(null)
     * then applies to that same panel, which getJContentPane had already given a null layout.
     */
    private void initialize()
    {
        this.setSize(670, 1000);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        // An unbounded maximum size places no upper limit on the frame's size.
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
    }
   
    private JPanel getJContentPane()
    {
        // The null check makes this a build-once getter; a second call returns the same panel
        // without adding children again.
        if (jContentPane == null)
        {
            this.jLabel_Titulo = new JLabel();
            this.jLabel_Titulo.setBounds(new Rectangle(15, 10, 555, 30));
            this.jLabel_Titulo.setText("   CARACTERIZA\u00c7\u00c3O DA ESTRUTURA LOCAL DE APOIO (ELA)");
            this.jLabel_Titulo.setFont(fmeFrame.letra_titulo);
            this.jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());

            // Only bounds are set here, covering x 578 to 654 beside the title; tirar_titulo hides
            // it together with the title.
            this.jLabel_QREN = new JLabel();
            this.jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));

            this.jLabel_Frame = new JLabel();
            this.jLabel_Frame.setBounds(new Rectangle(15, 50, 640, 344));
            this.jLabel_Frame.setBorder(BorderFactory.createEtchedBorder());
            
            jContentPane = new JPanel();
            jContentPane.setLayout(null);
            jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            jContentPane.setSize(new Dimension(655, 630));
            // Swing paints children in reverse index order, so earlier-added components draw on
            // top. The two panels do not overlap: Promotor covers y 54..355 and Representante covers
            // 361..456.
            jContentPane.add(this.jLabel_Titulo, null);
            jContentPane.add(this.jLabel_QREN, null);
            jContentPane.add(getJPanel_Promotor(), null);
            jContentPane.add(getJPanel_Representante(), null);
        }
        return jContentPane;
    }

    /**
     * Builds the name row and the academic training area. print_page calls this getter to read the
     * panel width of 640, so the panel is built on demand there even though the content pane does
     * not hold it.
     */
    private JPanel getJPanel_CurrTec_1()
    {
        if (jPanel_CurrTec_1 == null)
        {
            this.jLabel_Nome = new JLabel();
            this.jLabel_Nome.setBounds(new Rectangle(22, 36, 52, 18));
            this.jLabel_Nome.setText("Nome");
            this.jLabel_Nome.setFont(fmeFrame.letra);
            
            this.jLabel_FormAcad = new JLabel();
            this.jLabel_FormAcad.setBounds(new Rectangle(22, 62, 154, 18));
            this.jLabel_FormAcad.setText("Forma\u00e7\u00e3o Acad\u00e9mica:");
            this.jLabel_FormAcad.setFont(fmeFrame.letra);
         
            jPanel_CurrTec_1 = new JPanel();
            jPanel_CurrTec_1.setLayout(null);
            jPanel_CurrTec_1.setBounds(new Rectangle(15, 50, 640, 120));
            jPanel_CurrTec_1.setOpaque(false);
            jPanel_CurrTec_1.setName("curr_tec_1_texto");
            jPanel_CurrTec_1.add(this.jLabel_Nome, null);
            jPanel_CurrTec_1.add(getJTextField_Nome(), null);
            jPanel_CurrTec_1.add(this.jLabel_FormAcad, null);
            jPanel_CurrTec_1.add(getJScrollPane_FormAcad(), null);
        }
        return jPanel_CurrTec_1;
    }

    public JTextField getJTextField_Nome()
    {
        if (jTextField_Nome == null)
        {
            jTextField_Nome = new JTextField();
            // x 76 plus width 548 ends at 624, the same right edge as the scroll panes placed at
            // 176 with width 448.
            jTextField_Nome.setBounds(new Rectangle(76, 36, 548, 18));
            jTextField_Nome.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            jTextField_Nome.setFont(fmeFrame.letra);
            // Not editable, so the name can only be filled in by code, not typed by the user.
            jTextField_Nome.setEditable(false);
        }
        return jTextField_Nome;
    }

    private JScrollPane getJScrollPane_FormAcad()
    {
        if (jScrollPane_FormAcad == null)
        {
            jScrollPane_FormAcad = new JScrollPane();
            jScrollPane_FormAcad.setBounds(new Rectangle(176, 62, 448, 54));
            // Under the parent's null layout the bounds alone fix the size, so this preferred size
            // does not affect placement.
            jScrollPane_FormAcad.setPreferredSize(new Dimension(250, 250));
            jScrollPane_FormAcad.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_FormAcad.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            jScrollPane_FormAcad.setViewportView(getJTextArea_FormAcad());
        }
        return jScrollPane_FormAcad;
    }

    public JTextArea getJTextArea_FormAcad()
    {
        if (jTextArea_FormAcad == null)
        {
            jTextArea_FormAcad = new JTextArea();
            jTextArea_FormAcad.setFont(fmeFrame.letra);
            // Line wrap with word wrap breaks long text at word boundaries inside the 448 px wide
            // view, so the text grows downwards and the vertical scroll bar appears when it passes
            // the 54 px height.
            jTextArea_FormAcad.setLineWrap(true);
            jTextArea_FormAcad.setWrapStyleWord(true);
            // The 5 px margin keeps the text clear of the one-pixel black border drawn by the
            // scroll pane.
            jTextArea_FormAcad.setMargin(new Insets(5, 5, 5, 5));
        }
        return jTextArea_FormAcad;
    }

    private JPanel getJPanel_CurrTec_2()
    {
        if (jPanel_CurrTec_2 == null)
        {
            this.jLabel_FormProf = new JLabel();
            this.jLabel_FormProf.setBounds(new Rectangle(22, 4, 154, 18));
            this.jLabel_FormProf.setText("Forma\u00e7\u00e3o Profissional:");
            this.jLabel_FormProf.setFont(fmeFrame.letra);
            jPanel_CurrTec_2 = new JPanel();
            jPanel_CurrTec_2.setLayout(null);
            // Starts at y 170, where CurrTec_1 ends (50 + 120). CurrTec_3 then starts at 232 = 170
            // + 62 and CurrTec_4 at 294 = 232 + 62, so changing one panel's height means shifting
            // every panel below it.
            jPanel_CurrTec_2.setBounds(new Rectangle(15, 170, 640, 62));
            jPanel_CurrTec_2.setOpaque(false);
            jPanel_CurrTec_2.setName("curr_tec_2_texto");
            jPanel_CurrTec_2.add(this.jLabel_FormProf, null);
            jPanel_CurrTec_2.add(getJScrollPane_FormProf(), null);
        }
        return jPanel_CurrTec_2;
    }

    private JScrollPane getJScrollPane_FormProf()
    {
        if (jScrollPane_FormProf == null)
        {
            jScrollPane_FormProf = new JScrollPane();
            jScrollPane_FormProf.setBounds(new Rectangle(176, 4, 448, 54));
            jScrollPane_FormProf.setPreferredSize(new Dimension(250, 250));
            jScrollPane_FormProf.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_FormProf.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            jScrollPane_FormProf.setViewportView(getJTextArea_FormProf());
        }
        return jScrollPane_FormProf;
    }

    public JTextArea getJTextArea_FormProf()
    {
        if (jTextArea_FormProf == null)
        {
            jTextArea_FormProf = new JTextArea();
            jTextArea_FormProf.setFont(fmeFrame.letra);
            jTextArea_FormProf.setLineWrap(true);
            jTextArea_FormProf.setWrapStyleWord(true);
            jTextArea_FormProf.setMargin(new Insets(5, 5, 5, 5));
        }
        return jTextArea_FormProf;
    }

    private JPanel getJPanel_CurrTec_3()
    {
        if (jPanel_CurrTec_3 == null)
        {
            this.jLabel_Funcao = new JLabel();
            this.jLabel_Funcao.setBounds(new Rectangle(22, 4, 154, 18));
            this.jLabel_Funcao.setText("Fun\u00e7\u00e3o Exercida na Entidade:");
            this.jLabel_Funcao.setFont(fmeFrame.letra);
            jPanel_CurrTec_3 = new JPanel();
            jPanel_CurrTec_3.setLayout(null);
            jPanel_CurrTec_3.setBounds(new Rectangle(15, 232, 640, 62));
            jPanel_CurrTec_3.setOpaque(false);
            jPanel_CurrTec_3.setName("curr_tec_3_texto");
            jPanel_CurrTec_3.add(this.jLabel_Funcao, null);
            jPanel_CurrTec_3.add(getJScrollPane_Funcao(), null);
        }
        return jPanel_CurrTec_3;
    }

    private JScrollPane getJScrollPane_Funcao()
    {
        if (jScrollPane_Funcao == null)
        {
            jScrollPane_Funcao = new JScrollPane();
            jScrollPane_Funcao.setBounds(new Rectangle(176, 4, 448, 54));
            jScrollPane_Funcao.setPreferredSize(new Dimension(250, 250));
            jScrollPane_Funcao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_Funcao.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            jScrollPane_Funcao.setViewportView(getJTextArea_Funcao());
        }
        return jScrollPane_Funcao;
    }

    public JTextArea getJTextArea_Funcao()
    {
        if (jTextArea_Funcao == null)
        {
            jTextArea_Funcao = new JTextArea();
            jTextArea_Funcao.setFont(fmeFrame.letra);
            jTextArea_Funcao.setLineWrap(true);
            jTextArea_Funcao.setWrapStyleWord(true);
            jTextArea_Funcao.setMargin(new Insets(5, 5, 5, 5));
        }
        return jTextArea_Funcao;
    }

    /**
     * Holds the management question and the projects area. The button group is created only after
     * both visible checkboxes exist, because the group adds the fields directly rather than
     * through their getters.
     */
    private JPanel getJPanel_CurrTec_4()
    {
        if (jPanel_CurrTec_4 == null)
        {
            this.jLabel_Chefia = new JLabel();
            this.jLabel_Chefia.setBounds(new Rectangle(22, 4, 154, 18));
            this.jLabel_Chefia.setText("Exerce cargo de chefia?");
            this.jLabel_Chefia.setFont(fmeFrame.letra);
            
            this.jLabel_Tarefa = new JLabel();
            // The html wrapper lets the long text wrap over several lines inside the 154 by 46
            // box, which is why this label is taller than the 18 px labels around it.
            this.jLabel_Tarefa.setBounds(new Rectangle(22, 30, 154, 46));
            this.jLabel_Tarefa.setText("<html>Indique os projectos nas \u00c1reas de Qualifica\u00e7\u00e3o indicadas, em que participou</html>");
            this.jLabel_Tarefa.setFont(fmeFrame.letra);

            jPanel_CurrTec_4 = new JPanel();
            jPanel_CurrTec_4.setLayout(null);
            jPanel_CurrTec_4.setBounds(new Rectangle(15, 294, 640, 100));
            jPanel_CurrTec_4.setOpaque(false);
            jPanel_CurrTec_4.setName("curr_tec_4_texto");
            jPanel_CurrTec_4.add(this.jLabel_Chefia, null);
            jPanel_CurrTec_4.add(getJCheckBox_ChefiaSim());
            jPanel_CurrTec_4.add(getJCheckBox_ChefiaNao());
            // Must stay after the two getJCheckBox calls above; if it ran first, the group would
            // read the checkbox fields before they are created.
            getJButtonGroupChefia();
            jPanel_CurrTec_4.add(this.jLabel_Tarefa, null);
            jPanel_CurrTec_4.add(getJScrollPane_Tarefa(), null);
        }
        return jPanel_CurrTec_4;
    }

    public JCheckBox getJCheckBox_ChefiaSim()
    {
        if (jCheckBox_ChefiaSim == null)
        {
            jCheckBox_ChefiaSim = new JCheckBox();
            // Sim spans x 176 to 226 and Não starts at 226, so the two boxes sit side by side in
            // the same column as the scroll panes.
            jCheckBox_ChefiaSim.setBounds(new Rectangle(176, 4, 50, 18));
            jCheckBox_ChefiaSim.setText("Sim");
            jCheckBox_ChefiaSim.setFont(fmeFrame.letra);
        }
        return jCheckBox_ChefiaSim;
    }

    public JCheckBox getJCheckBox_ChefiaNao()
    {
        if (jCheckBox_ChefiaNao == null)
        {
            jCheckBox_ChefiaNao = new JCheckBox();
            jCheckBox_ChefiaNao.setBounds(new Rectangle(226, 4, 68, 18));
            jCheckBox_ChefiaNao.setText("N\u00e3o");
            jCheckBox_ChefiaNao.setFont(fmeFrame.letra);
        }
        return jCheckBox_ChefiaNao;
    }

    /**
     * Builds the group once, adding Sim, Não and the ChefiaClear box in that order. It reads the
     * fields directly, so it depends on getJCheckBox_ChefiaSim and getJCheckBox_ChefiaNao having
     * run first.
     */
    private ButtonGroup getJButtonGroupChefia()
    {
        if (jButtonGroup_Chefia == null)
        {
        	jButtonGroup_Chefia = new ButtonGroup();
        	jButtonGroup_Chefia.add(jCheckBox_ChefiaSim);
        	jButtonGroup_Chefia.add(jCheckBox_ChefiaNao);
        	// ChefiaClear is never added to a panel; selecting it through code deselects Sim and
        	// Não, which leaves the visible question with no box ticked.
        	jButtonGroup_Chefia.add(jCheckBox_ChefiaClear);
        }
        return jButtonGroup_Chefia;
    }

    private JScrollPane getJScrollPane_Tarefa()
    {
        if (jScrollPane_Tarefa == null)
        {
            jScrollPane_Tarefa = new JScrollPane();
            // Starts at y 30, level with the top of the projects label, and ends at 84, within the
            // panel's 100 px height.
            jScrollPane_Tarefa.setBounds(new Rectangle(176, 30, 448, 54));
            jScrollPane_Tarefa.setPreferredSize(new Dimension(250, 250));
            jScrollPane_Tarefa.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            jScrollPane_Tarefa.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            jScrollPane_Tarefa.setViewportView(getJTextArea_Tarefa());
        }
        return jScrollPane_Tarefa;
    }

    public JTextArea getJTextArea_Tarefa()
    {
        if (jTextArea_Tarefa == null)
        {
            jTextArea_Tarefa = new JTextArea();
            jTextArea_Tarefa.setFont(fmeFrame.letra);
            jTextArea_Tarefa.setLineWrap(true);
            jTextArea_Tarefa.setWrapStyleWord(true);
            jTextArea_Tarefa.setMargin(new Insets(5, 5, 5, 5));
        }
        return jTextArea_Tarefa;
    }

	/**
	 * Each call replaces print_handler with a new CHPrint tied to this frame, so print always uses
	 * the settings of the latest call. The width passed to scaleToWidth is (int)(1.05 * 640) =
	 * 672, since the CurrTec_1 panel is 640 wide. The header and the page footer both come from
	 * the caption found for tag.
	 */
	public void print_page ()
	{
		String titulo = fmeFrame.Paginas.getCaption(tag);
		print_handler = new CHPrint (this);
		print_handler.start();
		print_handler.scaleToWidth((int) (1.05 * getJPanel_CurrTec_1().getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(titulo);
		print_handler.footer_medida = "Formul\u00e1rio PRODER";
		print_handler.footer_pag = _lib.get_pagina(titulo);
		// The footer carries the value of the CBData.Promotor entry with key "nome"; the lookup
		// happens at print time, so it reflects the value held at that moment.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	/**
	 * Passes the graphics, page format and page index to the handler created by print_page and
	 * returns its result, so print_page must have run before this is called.
	 */
	public int print (Graphics g, PageFormat pf, int pageIndex)
	{
		return print_handler.print (g, pf, pageIndex);
	}

	public void clear_page ()
	{
		
	}

	/**
	 * Builds a validation group named after the page caption; this method adds no field checks to
	 * it.
	 */
	public CHValid_Grp validar_pg ()
	{
		return new CHValid_Grp(fmeFrame.Paginas.getCaption(tag));
	}
	
	public void set_params (HashMap params)
	{	
	}
	
	/**
	 * Rows are placed at y 71, 96, 121, 146, 171, 196, 222, 247 and 273, roughly 25 px apart.
	 * Left-column labels start at x 13 to 15, and the right-column labels are right-aligned so
	 * their text ends just before the fields at x 411 or 412.
	 */
	private JPanel getJPanel_Promotor() {
		if (jPanel_Promotor == null) {
			jLabel_CaracJur = new JLabel();
			jLabel_CaracJur.setBounds(new Rectangle(13, 273, 120, 17));
			jLabel_CaracJur.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel_CaracJur.setText("Caracteriza\u00e7\u00e3o Jur\u00eddica");
			jLabel_CaracJur.setFont(fmeFrame.letra);
			jLabel_codfinancas = new JLabel();
			jLabel_codfinancas.setBounds(new Rectangle(15, 96, 171, 18));
			jLabel_codfinancas.setText("C\u00f3digo da Reparti\u00e7\u00e3o de Finan\u00e7as");
			jLabel_codfinancas.setFont(fmeFrame.letra);
			jLabel_URL = new JLabel();
			jLabel_URL.setBounds(new Rectangle(353, 247, 53, 18));
			// Right alignment puts the text flush against x 406 (353 + 53), five pixels before the
			// URL field at 411.
			jLabel_URL.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_URL.setText("URL");
			jLabel_URL.setFont(fmeFrame.letra);
			jLabel_EMail = new JLabel();
			jLabel_EMail.setBounds(new Rectangle(345, 222, 61, 18));
			jLabel_EMail.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_EMail.setText("E-mail");
			jLabel_EMail.setFont(fmeFrame.letra);
			jLabel_Telefax = new JLabel();
			jLabel_Telefax.setBounds(new Rectangle(13, 247, 84, 18));
			jLabel_Telefax.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel_Telefax.setText("Telefax");
			jLabel_Telefax.setFont(fmeFrame.letra);
			jLabel_Telefone = new JLabel();
			jLabel_Telefone.setBounds(new Rectangle(13, 222, 85, 18));
			jLabel_Telefone.setText("Telefone(s)");
			jLabel_Telefone.setFont(fmeFrame.letra);
			jLabel_Concelho = new JLabel();
			jLabel_Concelho.setBounds(new Rectangle(13, 196, 84, 18));
			jLabel_Concelho.setText("Concelho");
			jLabel_Concelho.setFont(fmeFrame.letra);
			jLabel_Distrito = new JLabel();
			// Bounds 323 plus 83 end at 406, leaving a 6 px gap before the district combo at 412.
			jLabel_Distrito.setBounds(new Rectangle(323, 196, 83, 18));
			jLabel_Distrito.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_Distrito.setText("Distrito");
			jLabel_Distrito.setFont(fmeFrame.letra);
			jLabel_CodPostal = new JLabel();
			jLabel_CodPostal.setBounds(new Rectangle(323, 171, 83, 18));
			jLabel_CodPostal.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_CodPostal.setText("C\u00f3digo Postal");
			jLabel_CodPostal.setFont(fmeFrame.letra);
			jLabel_Localidade = new JLabel();
			jLabel_Localidade.setBounds(new Rectangle(13, 171, 83, 18));
			jLabel_Localidade.setText("Localidade");
			jLabel_Localidade.setFont(fmeFrame.letra);
			jLabel_Morada = new JLabel();
			jLabel_Morada.setBounds(new Rectangle(13, 146, 166, 18));
			jLabel_Morada.setText("Morada (Sede Social)");
			jLabel_Morada.setFont(fmeFrame.letra);
			jLabel_Nome1 = new JLabel();
			jLabel_Nome1.setBounds(new Rectangle(13, 121, 163, 18));
			jLabel_Nome1.setText("Nome ou Designa\u00e7\u00e3o Social");
			jLabel_Nome1.setFont(fmeFrame.letra);
			jLabel_NIF = new JLabel();
			jLabel_NIF.setBounds(new Rectangle(15, 71, 163, 18));
			jLabel_NIF.setText("N\u00ba de Identifica\u00e7\u00e3o Fiscal");
			jLabel_NIF.setFont(fmeFrame.letra);
			jLabel_CurrTec = new JLabel();
			jLabel_CurrTec.setBounds(new Rectangle(12, 10, 617, 18));
			jLabel_CurrTec.setText("Identifica\u00e7\u00e3o do Promotor");
			jLabel_CurrTec.setFont(fmeFrame.letra_titulo);
			jPanel_Promotor = new JPanel();
			jPanel_Promotor.setLayout(null);
			// Placed at y 54, just under the title label, which spans y 10 to 40, and 301 px tall,
			// so it ends at 355.
			jPanel_Promotor.setBounds(new Rectangle(15, 54, 640, 301));
			jPanel_Promotor.setBorder(BorderFactory
					.createEtchedBorder());
			jPanel_Promotor.add(jLabel_CurrTec, null);
			jPanel_Promotor.add(jLabel_NIF, null);
			jPanel_Promotor.add(getJTextField_NIF(), null);
			jPanel_Promotor.add(jLabel_Nome1, null);
			jPanel_Promotor.add(getjComboBox_Nome1(), null);
			jPanel_Promotor.add(jLabel_Morada, null);
			jPanel_Promotor.add(getJTextField_Morada(), null);
			jPanel_Promotor.add(jLabel_Localidade, null);
			jPanel_Promotor.add(getJTextField_Localidade(), null);
			jPanel_Promotor.add(jLabel_CodPostal, null);
			jPanel_Promotor.add(getJTextField_CodPostal(), null);
			jPanel_Promotor.add(getJTextField_LocPostal(), null);
			jPanel_Promotor.add(jLabel_Distrito, null);
			jPanel_Promotor.add(jLabel_Concelho, null);
			jPanel_Promotor.add(jLabel_Telefone, null);
			jPanel_Promotor.add(getJTextField_Telefone(), null);
			jPanel_Promotor.add(jLabel_Telefax, null);
			jPanel_Promotor.add(getJTextField_Telefax(), null);
			jPanel_Promotor.add(jLabel_EMail, null);
			jPanel_Promotor.add(getJTextField_EMail(), null);
			jPanel_Promotor.add(jLabel_URL, null);
			jPanel_Promotor.add(getJTextField_URL(), null);
			jPanel_Promotor.add(jLabel_codfinancas, null);
			jPanel_Promotor.add(getJTextField_codfinancas(), null);
			jPanel_Promotor.add(jLabel_CaracJur, null);
			// The combos are added last: Concelho in the left column at x 98, Distrito in the
			// right column at x 412, and CaracJur on its own row at y 273.
			jPanel_Promotor.add(getJComboBox_Distrito(), null);
			jPanel_Promotor.add(getJComboBox_Concelho(), null);
			jPanel_Promotor.add(getJComboBox_CaracJur(), null);
		}
		return jPanel_Promotor;
	}

	public JTextField getJTextField_Regiao()
	{
		if (jTextField_Regiao == null)
		{
			jTextField_Regiao = new JTextField();
			jTextField_Regiao.setBorder(BorderFactory.createLineBorder(Color.black, 1));
			// Placed in the left column at y 223, the same row as the phone fields, with no panel
			// holding it in this class.
			jTextField_Regiao.setBounds(new Rectangle(100, 223, 210, 18));
			jTextField_Regiao.setFont(fmeFrame.letra);
			jTextField_Regiao.setEditable(false);
			// Not focusable, so keyboard focus traversal skips it along with the NutsIII field.
			jTextField_Regiao.setFocusable(false);
			jTextField_Regiao.setForeground(Color.BLACK);
		}
		return jTextField_Regiao;
	}
	
	public JComboBox getJComboBox_Distrito() {
		if (jComboBox_Distrito == null) {
			jComboBox_Distrito = new SteppedComboBox();
			jComboBox_Distrito.setBounds(new Rectangle(412, 196, 210, 18));
			jComboBox_Distrito.setBorder(BorderFactory.createLineBorder(
					Color.black, 1));
			jComboBox_Distrito.setFont(fmeFrame.letra);
			jComboBox_Distrito.setBackground(Color.WHITE);
			// The listener fires on each action event, which includes selection changes made
			// through code as well as by the user.
			jComboBox_Distrito.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					try
					{
						// Looks the entry up by key on every event and runs its online validation.
						// Any exception is caught and dropped, including the NullPointerException
						// a missing entry would cause, so a failed validation never leaves the
						// listener.
						CBData.Promotor.getByName("distrito").vldOnline();
					}
					catch (Exception ex) {}
				}
			});
		}
		return jComboBox_Distrito;
	}

	public JComboBox getJComboBox_Concelho() {
		if (jComboBox_Concelho == null) {
			jComboBox_Concelho = new SteppedComboBox();
			jComboBox_Concelho.setBorder(BorderFactory.createLineBorder(
					Color.black, 1));
			jComboBox_Concelho.setBounds(new Rectangle(98, 196, 210, 18));
			jComboBox_Concelho.setFont(fmeFrame.letra);
			jComboBox_Concelho.setBackground(Color.WHITE);
			jComboBox_Concelho.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					try
					{
						CBData.Promotor.getByName("concelho").vldOnline();
					}
					catch (Exception ex) {}
				}
			});
		}
		return jComboBox_Concelho;
	}

	public JTextField getJTextField_NutsIII()
	{
		if (jTextField_NutsIII == null)
		{
			jTextField_NutsIII = new JTextField();
			jTextField_NutsIII.setBorder(BorderFactory.createLineBorder(Color.black, 1));
			jTextField_NutsIII.setBounds(new Rectangle(414, 223, 210, 18));
			jTextField_NutsIII.setFont(fmeFrame.letra);
			jTextField_NutsIII.setEditable(false);
			jTextField_NutsIII.setFocusable(false);
			jTextField_NutsIII.setForeground(Color.BLACK);
		}
		return jTextField_NutsIII;
	}

	public SteppedComboBox getJComboBox_CaracJur() {
		if (jComboBox_CaracJur == null) {
			jComboBox_CaracJur = new SteppedComboBox();
			jComboBox_CaracJur.setBorder(BorderFactory.createLineBorder(
					Color.black, 1));
			// Spans x 135 to 485 on the last row, wider than the 210 px combos above it.
			jComboBox_CaracJur.setBounds(135, 273, 350, 18);
			jComboBox_CaracJur.setFont(fmeFrame.letra);
			jComboBox_CaracJur.setBackground(Color.WHITE);
			jComboBox_CaracJur.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					try
					{
						CBData.Promotor.getByName("carac_jur")
								.vldOnline();
					}
					catch (Exception ex)
					{
					}
				}
			});
		}
		return jComboBox_CaracJur;
	}

	public JTextField getJTextField_NIF() {
		if (jTextField_NIF == null) {
			jTextField_NIF = new JTextField();
			// Field from x 187 to 349, right of the NIF label that ends at 178.
			jTextField_NIF.setBounds(new Rectangle(187, 71, 162, 18));
			jTextField_NIF.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			jTextField_NIF.setFont(fmeFrame.letra);
		}
		return jTextField_NIF;
	}

	public SteppedComboBox getjComboBox_Nome1() {
		if (jComboBox_Nome1 == null) {
			jComboBox_Nome1 = new SteppedComboBox();
			// Runs from x 185 to 620, the full width left after its long label.
			jComboBox_Nome1.setBounds(new Rectangle(185, 121, 435, 18));
			jComboBox_Nome1.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			jComboBox_Nome1.setFont(fmeFrame.letra);
		}
		return jComboBox_Nome1;
	}

	public JTextField getJTextField_Morada() {
		if (jTextField_Morada == null) {
			jTextField_Morada = new JTextField();
			jTextField_Morada.setBounds(new Rectangle(185, 146, 435, 18));
			jTextField_Morada.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			jTextField_Morada.setFont(fmeFrame.letra);
		}
		return jTextField_Morada;
	}

	public JTextField getJTextField_Localidade() {
		if (jTextField_Localidade == null) {
			jTextField_Localidade = new JTextField();
			jTextField_Localidade.setBounds(new Rectangle(97, 171, 210, 18));
			jTextField_Localidade.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			jTextField_Localidade.setFont(fmeFrame.letra);
		}
		return jTextField_Localidade;
	}

	public JTextField getJTextField_CodPostal() {
		if (jTextField_CodPostal == null) {
			jTextField_CodPostal = new JTextField();
			// The postal code takes x 411 to 471 and the postal locality field continues from 476
			// to 621 on the same row.
			jTextField_CodPostal.setBounds(new Rectangle(411, 171, 60, 18));
			jTextField_CodPostal.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			jTextField_CodPostal.setFont(fmeFrame.letra);
		}
		return jTextField_CodPostal;
	}

	public JTextField getJTextField_LocPostal() {
		if (jTextField_LocPostal == null) {
			jTextField_LocPostal = new JTextField();
			jTextField_LocPostal.setBounds(new Rectangle(476, 171, 145, 18));
			jTextField_LocPostal.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			jTextField_LocPostal.setFont(fmeFrame.letra);
		}
		return jTextField_LocPostal;
	}

	public JTextField getJTextField_Telefone() {
		if (jTextField_Telefone == null) {
			jTextField_Telefone = new JTextField();
			// Starts at x 133, further right than the other left-column fields, so that it lines
			// up with the Telefax field below it.
			jTextField_Telefone.setBounds(new Rectangle(133, 222, 210, 18));
			jTextField_Telefone.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			jTextField_Telefone.setFont(fmeFrame.letra);
		}
		return jTextField_Telefone;
	}

	public JTextField getJTextField_Telefax() {
		if (jTextField_Telefax == null) {
			jTextField_Telefax = new JTextField();
			jTextField_Telefax.setBounds(new Rectangle(133, 247, 210, 18));
			jTextField_Telefax.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			jTextField_Telefax.setFont(fmeFrame.letra);
		}
		return jTextField_Telefax;
	}

	public JTextField getJTextField_EMail() {
		if (jTextField_EMail == null) {
			jTextField_EMail = new JTextField();
			jTextField_EMail.setBounds(new Rectangle(411, 222, 210, 18));
			jTextField_EMail.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			jTextField_EMail.setFont(fmeFrame.letra);
		}
		return jTextField_EMail;
	}

	public JTextField getJTextField_URL() {
		if (jTextField_URL == null) {
			jTextField_URL = new JTextField();
			jTextField_URL.setBounds(new Rectangle(411, 247, 210, 18));
			jTextField_URL.setBorder(BorderFactory.createLineBorder(Color.black, 1));
			jTextField_URL.setFont(fmeFrame.letra);
		}
		return jTextField_URL;
	}

	public JTextField getJTextField_codfinancas() {
		if (jTextField_codfinancas == null) {
			jTextField_codfinancas = new JTextField();
			jTextField_codfinancas.setBounds(new Rectangle(187, 96, 161, 18));
			jTextField_codfinancas.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
			jTextField_codfinancas.setFont(fmeFrame.letra);
		}
		return jTextField_codfinancas;
	}
	/**
	 * Three rows: the representative line at y 14, address and mobile at y 40, and the locality
	 * parts and e-mail at y 65. The locality row is split into three fields, at x 102 to 172, 179
	 * to 228 and 236 to 350.
	 */
	private JPanel getJPanel_Representante() {
		if (jPanel_Representante == null) {
			jLabel_RepEla = new JLabel();
			jLabel_RepEla.setBounds(new Rectangle(30, 14, 137, 17));
			jLabel_RepEla.setText("Seu representante na ELA");
			jLabel_RepEla.setFont(fmeFrame.letra);
			jLabel_RepEMail = new JLabel();
			jLabel_RepEMail.setBounds(new Rectangle(369, 64, 40, 21));
			jLabel_RepEMail.setText("E-Mail");
			jLabel_RepEMail.setFont(fmeFrame.letra);
			jLabel_RepTelefone = new JLabel();
			jLabel_RepTelefone.setBounds(new Rectangle(420, 40, 30, 18));
			jLabel_RepTelefone.setText("Tlm");
			jLabel_RepTelefone.setFont(fmeFrame.letra);
			jLabel_RepLocalidade = new JLabel();
			jLabel_RepLocalidade.setBounds(new Rectangle(31, 65, 67, 18));
			jLabel_RepLocalidade.setText("Localidade");
			jLabel_RepLocalidade.setFont(fmeFrame.letra);
			jLabel_RepMorada = new JLabel();
			jLabel_RepMorada.setBounds(new Rectangle(31, 40, 70, 18));
			jLabel_RepMorada.setText("Morada");
			jLabel_RepMorada.setFont(fmeFrame.letra);
			jPanel_Representante = new JPanel();
			jPanel_Representante.setLayout(null);
			// Starts at y 361, six pixels below the Promotor panel's bottom edge at 355;
			// tirar_titulo shifts it together with that panel.
			jPanel_Representante.setBounds(new Rectangle(15, 361, 640, 95));
			jPanel_Representante.setBorder(BorderFactory
					.createEtchedBorder());
			jPanel_Representante.add(jLabel_RepMorada, null);
			jPanel_Representante.add(getJTextField_rep_morada(), null);
			jPanel_Representante.add(getJTextField_rep_loc1(), null);
			jPanel_Representante.add(jLabel_RepLocalidade, null);
			jPanel_Representante.add(jLabel_RepTelefone, null);
			jPanel_Representante.add(getJTextField_rep_mail(), null);
			jPanel_Representante.add(getJTextField_rep_tlm(), null);
			jPanel_Representante.add(jLabel_RepEMail, null);
			jPanel_Representante.add(jLabel_RepEla, null);
			jPanel_Representante.add(getJTextField_rep_loc2(), null);
			jPanel_Representante.add(getJTextField_rep_loc3(), null);
			jPanel_Representante.add(getJTextField_rep_ela(), null);
		}
		return jPanel_Representante;
	}
	public JTextField getJTextField_rep_morada() {
		if (jTextField_rep_morada == null) {
			jTextField_rep_morada = new JTextField();
			jTextField_rep_morada.setBounds(new Rectangle(102, 40, 304, 18));
			// Editable and given no font, so these representative fields use the look-and-feel
			// default font, unlike the Promotor fields that use fmeFrame.letra.
			jTextField_rep_morada.setEditable(true);
			jTextField_rep_morada.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
		}
		return jTextField_rep_morada;
	}
	public JTextField getJTextField_rep_loc1() {
		if (jTextField_rep_loc1 == null) {
			jTextField_rep_loc1 = new JTextField();
			jTextField_rep_loc1.setBounds(new Rectangle(102, 65, 70, 18));
			jTextField_rep_loc1.setEditable(true);
			jTextField_rep_loc1.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
		}
		return jTextField_rep_loc1;
	}
	public JTextField getJTextField_rep_mail() {
		if (jTextField_rep_mail == null) {
			jTextField_rep_mail = new JTextField();
			jTextField_rep_mail.setBounds(new Rectangle(416, 65, 199, 18));
			jTextField_rep_mail.setEditable(true);
			jTextField_rep_mail.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
		}
		return jTextField_rep_mail;
	}
	public JTextField getJTextField_rep_tlm() {
		if (jTextField_rep_tlm == null) {
			jTextField_rep_tlm = new JTextField();
			// Sits to the right of the Tlm label, which ends at x 450, and shares its right edge
			// of about 616 with the e-mail field below it.
			jTextField_rep_tlm.setBounds(new Rectangle(455, 40, 161, 18));
			jTextField_rep_tlm.setEditable(true);
			jTextField_rep_tlm.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
		}
		return jTextField_rep_tlm;
	}
	public JTextField getJTextField_rep_loc2() {
		if (jTextField_rep_loc2 == null) {
			jTextField_rep_loc2 = new JTextField();
			jTextField_rep_loc2.setBounds(new Rectangle(179, 65, 49, 18));
			jTextField_rep_loc2.setEditable(true);
			jTextField_rep_loc2.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
		}
		return jTextField_rep_loc2;
	}
	public JTextField getJTextField_rep_loc3() {
		if (jTextField_rep_loc3 == null) {
			jTextField_rep_loc3 = new JTextField();
			jTextField_rep_loc3.setBounds(new Rectangle(236, 65, 114, 18));
			jTextField_rep_loc3.setEditable(true);
			jTextField_rep_loc3.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
		}
		return jTextField_rep_loc3;
	}
	public JTextField getJTextField_rep_ela() {
		if (jTextField_rep_ela == null) {
			jTextField_rep_ela = new JTextField();
			// Spans x 172 to 615, filling the row after the representative label that ends at x
			// 167.
			jTextField_rep_ela.setBounds(new Rectangle(172, 14, 443, 17));
			jTextField_rep_ela.setEditable(true);
			jTextField_rep_ela.setBorder(BorderFactory.createLineBorder(Color.black,
					1));
		}
		return jTextField_rep_ela;
	}
}
