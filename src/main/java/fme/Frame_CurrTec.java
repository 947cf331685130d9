/*
 * Builds a Swing internal frame with fixed positions: a title row, a promoter identification panel
 * and a representative panel, and wires it into the Pagina_Base page contract for printing,
 * clearing and validation. The constructor calls initialize, which builds the content pane. Each
 * widget comes from a getter that creates it on its first call and keeps it in a field, and every
 * panel pulls in its children through those getters. Outside code reaches the public getters to
 * bind fields. It must set tag through set_params and assign CBData_CurrTec before print_page,
 * clear_page or validar_pg run, and print_page must come before print. The two combo boxes
 * revalidate an entry of the curriculum chosen by the selected tab of CBData.currtec.PAG.
 */
package fme;

import java.awt.Component;
import java.awt.Graphics;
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

public class Frame_CurrTec
        extends JInternalFrame
        implements Pagina_Base {

	
	private static final long serialVersionUID = 1L;
	/**
	 * Created anew by each print_page call and then read by print. It stays null until print_page
	 * has run once, so print must not be reached before that.
	 */
	CHPrint print_handler;
	private JTextField jTextField_Regiao = null;
	private JTextField jTextField_NutsIII = null;
	private SteppedComboBox jComboBox_CaracJur = null;
	private SteppedComboBox jComboBox_Distrito = null;
	private SteppedComboBox jComboBox_Concelho = null;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_QREN = null;
	private JLabel jLabel_Frame = null;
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
	 * Built when the field is initialized, which happens before the constructor body calls
	 * initialize, so it already exists when getJButtonGroupChefia adds it to the group. It is
	 * never placed on a panel. Selecting it from code makes the group drop Sim or Não. A user
	 * cannot do that by clicking, because a checked box inside a ButtonGroup stays checked when
	 * clicked.
	 */
	public JCheckBox jCheckBox_ChefiaClear = new JCheckBox () ;
	private ButtonGroup jButtonGroup_Chefia = null;
	private JLabel jLabel_Tarefa = null;
	private JScrollPane jScrollPane_Tarefa = null;
	private JTextArea jTextArea_Tarefa = null;
	/**
	 * The record that clear_page clears and validar_pg validates. It starts null and nothing in
	 * this class assigns it, so package code has to set it before either method runs.
	 */
	CBRegisto_CurrTec CBData_CurrTec = null;
	/**
	 * The key passed to fmeFrame.Paginas.getCaption by print_page and validar_pg. Only
	 * set_params(String, HashMap) changes it.
	 */
	String tag = "";
	private JPanel jPanel_Promotor = null;
	public JLabel jLabel_CurrTec = null;
	private JLabel jLabel_NIF = null;
	private JTextField jTextField_NIF = null;
	private JLabel jLabel_Nome1 = null;
	private JTextField jTextField_Nome1 = null;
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
	private JLabel jLabelRepCod_Postal = null;
	private JLabel jLabelDelegacao = null;
	private JTextField jTextField_Delega = null;
	private JLabel jLabel_CaractJur = null;
	private JTextField jTextField_CaractJur = null;
	private JTextField jTextField_distrito = null;

	/**
	 * This is the default constructor
	 */
	public Frame_CurrTec () {
		super () ;
		// initialize builds the content pane, and through its getters the Promotor and
		// Representante panels with all their children, so those widgets exist once the
		// constructor returns. The four CurrTec panels are built only when their own getters are
		// first called.
		initialize () ;
	}

	public java.awt.Dimension getSize ()
	{
		// Always returns 630 by 600, whatever setSize stored. Callers of getSize therefore see
		// these numbers rather than the 670 by 1000 set in initialize.
		return new java.awt.Dimension (630, 600);
	}

	void up_component (Component c, int n)
	{
		// Moves c up by n pixels and keeps its x, width and height; a negative n moves it down.
		// The move holds because the parents here use null layouts, so no layout manager
		// recomputes the bounds afterwards.
		Rectangle r = c.getBounds () ;
		r.y = r.y - n ;
		c.setBounds (r) ;
	}

	public void tirar_titulo ()
	{
		// Hides the title and the label beside it, then moves both panels up 30 pixels into the
		// freed space. Promotor goes from y 54 to 24 and Representante from 360 to 330. Nothing
		// records that this has run, so each further call shifts them another 30; a second call
		// puts Promotor at -6.
		jLabel_Titulo.setVisible (false) ;
		jLabel_QREN.setVisible (false) ;
		up_component (jPanel_Promotor, 30) ;
		up_component (getJPanel_Representante (), 30) ;
	}

	public void set_params (String _tag, HashMap params)
	{
		// Only the tag is kept and params is ignored. The tag has to be set here before print_page
		// or validar_pg, which both look up the page caption with it.
		tag = _tag ;
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize ()
	{
		// This is the stored size; the overridden getSize still reports 630 by 600.
		this.setSize (670, 1000) ;
		this.setContentPane (getJContentPane ()) ;
		this.setResizable (false) ;
		this.setBorder (null) ;

		// The content pane already has a null layout. Setting it again through getContentPane
		// keeps every child at the absolute bounds its getter gave it.
		getContentPane ().setLayout (null);
		this.setDebugGraphicsOptions (0) ;
		// Removes any upper limit on the frame's maximum size in both directions.
		this.setMaximumSize (new java.awt.Dimension (java.lang.Integer.MAX_VALUE, java.lang.Integer.MAX_VALUE));
	}

	/**
	 * This method initializes jContentPane
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane ()
	{
		// Built once; later calls return the cached panel. Children are placed by absolute bounds.
		// The title spans x 15 to 570 (15 + 555), and the label beside it starts at 578, which
		// leaves an 8 pixel gap.
		if (jContentPane == null)
		{
			jLabel_Titulo = new JLabel () ;
			jLabel_Titulo.setBounds (new java.awt.Rectangle (15, 10, 555, 30));
			jLabel_Titulo.setText ("   CARACTERIZAÇÃO DA ESTRUTURA LOCAL DE APOIO (ELA)");
			jLabel_Titulo.setFont (fmeFrame.letra_titulo) ;
			jLabel_Titulo.setBorder (javax.swing.BorderFactory.createEtchedBorder ());
			jLabel_QREN = new JLabel () ;
			jLabel_QREN.setBounds (new java.awt.Rectangle (578, 5, 76, 35));
			jLabel_Frame = new JLabel () ;
			jLabel_Frame.setBounds (new java.awt.Rectangle (15, 50, 640, 344));
			jLabel_Frame.setBorder (javax.swing.BorderFactory.createEtchedBorder ());
			jContentPane = new JPanel () ;
			jContentPane.setLayout (null);
			jContentPane.setBorder (javax.swing.BorderFactory.createEmptyBorder (0, 0, 0, 0));
			jContentPane.setSize (new java.awt.Dimension (655, 600));
			jContentPane.add (jLabel_Titulo, null);
			jContentPane.add (jLabel_QREN, null);
			// Adding the panels through their getters builds them, and every widget they contain,
			// at this point.
			jContentPane.add (getJPanel_Promotor (), null);
			jContentPane.add (getJPanel_Representante (), null);
		}

		return jContentPane;
	}

	/**
	 * This method initializes jPanel_CurrTec_1
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_CurrTec_1 ()
	{
		// Built on first call and cached. print_page also calls this getter, so printing creates
		// the panel if it does not exist yet and reads its 640 pixel width.
		if (jPanel_CurrTec_1 == null)
		{
			jLabel_Nome = new JLabel () ;
			jLabel_Nome.setBounds (new java.awt.Rectangle (22, 36, 52, 18));
			jLabel_Nome.setText ("Nome");
			jLabel_Nome.setFont (fmeFrame.letra) ;
			jLabel_FormAcad = new JLabel () ;
			jLabel_FormAcad.setBounds (new java.awt.Rectangle (22, 62, 154, 18));
			jLabel_FormAcad.setText ("Formação Académica:");
			jLabel_FormAcad.setFont (fmeFrame.letra) ;
			jPanel_CurrTec_1 = new JPanel () ;
			jPanel_CurrTec_1.setLayout (null);
			// The four CurrTec panels are transparent, use null layouts and stack without gaps:
			// each y is the previous y plus its height. So 50 + 120 = 170, 170 + 62 = 232, 232 +
			// 62 = 294, and the last panel ends at 294 + 100 = 394.
			jPanel_CurrTec_1.setBounds (new java.awt.Rectangle (15, 50, 640, 120));
			jPanel_CurrTec_1.setOpaque (false);
			jPanel_CurrTec_1.setName ("curr_tec_1_texto");
			jPanel_CurrTec_1.add (jLabel_Nome, null);
			jPanel_CurrTec_1.add (getJTextField_Nome (), null);
			jPanel_CurrTec_1.add (jLabel_FormAcad, null);
			jPanel_CurrTec_1.add (getJScrollPane_FormAcad (), null);
		}

		return jPanel_CurrTec_1;
	}

	/**
	 * This method initializes jTextField_Nome
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Nome ()
	{
		// Every widget getter in this class follows the same pattern: create on the first call,
		// then return the same instance. This one is public so outside code can read and fill the
		// field. It spans x 76 to 624, which matches the right edge of the scroll panes (176 + 448
		// = 624).
		if (jTextField_Nome == null)
		{
			jTextField_Nome = new JTextField () ;
			jTextField_Nome.setBounds (new java.awt.Rectangle (76, 36, 548, 18));
			jTextField_Nome.setBorder (javax.swing.BorderFactory.createLineBorder (java.awt.Color.black));
			jTextField_Nome.setFont (fmeFrame.letra) ;
			jTextField_Nome.setEditable (true) ;
		}

		return jTextField_Nome;
	}

	/**
	 * This method initializes jScrollPane_FormAcad
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane_FormAcad ()
	{
		if (jScrollPane_FormAcad == null)
		{
			jScrollPane_FormAcad = new JScrollPane () ;
			jScrollPane_FormAcad.setBounds (new java.awt.Rectangle (176, 62, 448, 54));
			// Under the panel's null layout only the bounds decide where the pane sits and how big
			// it is, so this preferred size has no effect on either.
			jScrollPane_FormAcad.setPreferredSize (new java.awt.Dimension (250, 250));
			// The bar appears only when the text outgrows the 54 pixel height.
			jScrollPane_FormAcad.setVerticalScrollBarPolicy (JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_FormAcad.setBorder (javax.swing.BorderFactory.createLineBorder (java.awt.Color.black));
			// Putting the text area in the viewport lets text taller than the visible 54 pixels
			// scroll. The area itself is created by its getter if needed.
			jScrollPane_FormAcad.setViewportView (getJTextArea_FormAcad ());
		}

		return jScrollPane_FormAcad;
	}

	/**
	 * This method initializes jTextArea_FormAcad
	 *
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getJTextArea_FormAcad ()
	{
		if (jTextArea_FormAcad == null)
		{
			jTextArea_FormAcad = new JTextArea () ;
			jTextArea_FormAcad.setFont (fmeFrame.letra) ;
			// Line wrap with word wrap makes the area track the viewport width and break lines
			// between words, so it grows only in height and needs no horizontal scrolling.
			jTextArea_FormAcad.setLineWrap (true);
			jTextArea_FormAcad.setWrapStyleWord (true);
			// The 5 pixel margin on every side keeps the text off the scroll pane's black line
			// border.
			jTextArea_FormAcad.setMargin (new java.awt.Insets (5, 5, 5, 5));
		}

		return jTextArea_FormAcad;
	}

	/**
	 * This method initializes jPanel_CurrTec_2
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_CurrTec_2 ()
	{
		if (jPanel_CurrTec_2 == null)
		{
			jLabel_FormProf = new JLabel () ;
			jLabel_FormProf.setBounds (new java.awt.Rectangle (22, 4, 154, 18));
			jLabel_FormProf.setText ("Formação Profissional:");
			jLabel_FormProf.setFont (fmeFrame.letra) ;
			jPanel_CurrTec_2 = new JPanel () ;
			jPanel_CurrTec_2.setLayout (null);
			// Starts at y 170, where panel 1 (50 + 120) ends.
			jPanel_CurrTec_2.setBounds (new java.awt.Rectangle (15, 170, 640, 62));
			jPanel_CurrTec_2.setOpaque (false);
			jPanel_CurrTec_2.setName ("curr_tec_2_texto");
			jPanel_CurrTec_2.add (jLabel_FormProf, null);
			jPanel_CurrTec_2.add (getJScrollPane_FormProf (), null);
		}

		return jPanel_CurrTec_2;
	}

	/**
	 * This method initializes jScrollPane_FormProf
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane_FormProf ()
	{
		if (jScrollPane_FormProf == null)
		{
			jScrollPane_FormProf = new JScrollPane () ;
			// The label and the pane share y 4 inside the panel. The 54 pixel pane ends at 58,
			// which fits within the 62 pixel panel with 4 pixels to spare.
			jScrollPane_FormProf.setBounds (new java.awt.Rectangle (176, 4, 448, 54));
			jScrollPane_FormProf.setPreferredSize (new java.awt.Dimension (250, 250));
			jScrollPane_FormProf.setVerticalScrollBarPolicy (JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_FormProf.setBorder (javax.swing.BorderFactory.createLineBorder (java.awt.Color.black));
			jScrollPane_FormProf.setViewportView (getJTextArea_FormProf ());
		}

		return jScrollPane_FormProf;
	}

	/**
	 * This method initializes jTextArea_FormProf
	 *
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getJTextArea_FormProf ()
	{
		if (jTextArea_FormProf == null)
		{
			// Set up like the academic training area: same font, word wrap and 5 pixel margin, so
			// all the text areas look alike.
			jTextArea_FormProf = new JTextArea () ;
			jTextArea_FormProf.setFont (fmeFrame.letra) ;
			jTextArea_FormProf.setLineWrap (true);
			jTextArea_FormProf.setWrapStyleWord (true);
			jTextArea_FormProf.setMargin (new java.awt.Insets (5, 5, 5, 5));
		}

		return jTextArea_FormProf;
	}

	/**
	 * This method initializes jPanel_CurrTec_3
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_CurrTec_3 ()
	{
		if (jPanel_CurrTec_3 == null)
		{
			jLabel_Funcao = new JLabel () ;
			jLabel_Funcao.setBounds (new java.awt.Rectangle (22, 4, 154, 18));
			jLabel_Funcao.setText ("Função Exercida na Entidade:");
			jLabel_Funcao.setFont (fmeFrame.letra) ;
			jPanel_CurrTec_3 = new JPanel () ;
			jPanel_CurrTec_3.setLayout (null);
			// Starts at y 232, where panel 2 (170 + 62) ends.
			jPanel_CurrTec_3.setBounds (new java.awt.Rectangle (15, 232, 640, 62));
			jPanel_CurrTec_3.setOpaque (false);
			jPanel_CurrTec_3.setName ("curr_tec_3_texto");
			jPanel_CurrTec_3.add (jLabel_Funcao, null);
			jPanel_CurrTec_3.add (getJScrollPane_Funcao (), null);
		}

		return jPanel_CurrTec_3;
	}

	/**
	 * This method initializes jScrollPane_Funcao
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane_Funcao ()
	{
		if (jScrollPane_Funcao == null)
		{
			jScrollPane_Funcao = new JScrollPane () ;
			jScrollPane_Funcao.setBounds (new java.awt.Rectangle (176, 4, 448, 54));
			jScrollPane_Funcao.setPreferredSize (new java.awt.Dimension (250, 250));
			jScrollPane_Funcao.setVerticalScrollBarPolicy (JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Funcao.setBorder (javax.swing.BorderFactory.createLineBorder (java.awt.Color.black));
			jScrollPane_Funcao.setViewportView (getJTextArea_Funcao ());
		}

		return jScrollPane_Funcao;
	}

	/**
	 * This method initializes jTextArea_Funcao
	 *
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getJTextArea_Funcao ()
	{
		if (jTextArea_Funcao == null)
		{
			// Same wrap and margin settings as the other text areas; the text stays within the 448
			// pixel wide viewport.
			jTextArea_Funcao = new JTextArea () ;
			jTextArea_Funcao.setFont (fmeFrame.letra) ;
			jTextArea_Funcao.setLineWrap (true);
			jTextArea_Funcao.setWrapStyleWord (true);
			jTextArea_Funcao.setMargin (new java.awt.Insets (5, 5, 5, 5));
		}

		return jTextArea_Funcao;
	}

	/**
	 * This method initializes jPanel_CurrTec_4
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_CurrTec_4 ()
	{
		if (jPanel_CurrTec_4 == null)
		{
			jLabel_Chefia = new JLabel () ;
			jLabel_Chefia.setBounds (new java.awt.Rectangle (22, 4, 154, 18));
			jLabel_Chefia.setText ("Exerce cargo de chefia?");
			jLabel_Chefia.setFont (fmeFrame.letra) ;
			jLabel_Tarefa = new JLabel () ;
			jLabel_Tarefa.setBounds (new java.awt.Rectangle (22, 30, 154, 46));
			jLabel_Tarefa.setText ("<html>Indique os projectos nas Áreas de Qualificação indicadas, em que participou</html>");
			jLabel_Tarefa.setFont (fmeFrame.letra) ;
			jPanel_CurrTec_4 = new JPanel () ;
			jPanel_CurrTec_4.setLayout (null);
			// The tallest of the four panels at 100 pixels. It holds the yes/no row at y 4 and the
			// 54 pixel task area at y 30, which ends at 84.
			jPanel_CurrTec_4.setBounds (new java.awt.Rectangle (15, 294, 640, 100));
			jPanel_CurrTec_4.setOpaque (false);
			jPanel_CurrTec_4.setName ("curr_tec_4_texto");
			jPanel_CurrTec_4.add (jLabel_Chefia, null);
			jPanel_CurrTec_4.add (getJCheckBox_ChefiaSim ());
			jPanel_CurrTec_4.add (getJCheckBox_ChefiaNao ());
			// Must come after the two check box getters. The group is built once from the fields,
			// so both boxes have to exist before its first build or they never join it.
			getJButtonGroupChefia () ;
			jPanel_CurrTec_4.add (jLabel_Tarefa, null);
			jPanel_CurrTec_4.add (getJScrollPane_Tarefa (), null);
		}

		return jPanel_CurrTec_4;
	}

	/**
	 * This method initializes jCheckBox_ChefiaSim
	 *
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_ChefiaSim ()
	{
		if (jCheckBox_ChefiaSim == null)
		{
			jCheckBox_ChefiaSim = new JCheckBox () ;
			// Sim spans x 176 to 226 and Não starts at 226, so the two sit side by side, lined up
			// with the left edge of the text areas.
			jCheckBox_ChefiaSim.setBounds (new java.awt.Rectangle (176, 4, 50, 18));
			jCheckBox_ChefiaSim.setText ("Sim");
			jCheckBox_ChefiaSim.setFont (fmeFrame.letra) ;
		}

		return jCheckBox_ChefiaSim;
	}

	/**
	 * This method initializes jCheckBox_ChefiaNao
	 *
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_ChefiaNao ()
	{
		if (jCheckBox_ChefiaNao == null)
		{
			jCheckBox_ChefiaNao = new JCheckBox () ;
			jCheckBox_ChefiaNao.setBounds (new java.awt.Rectangle (226, 4, 68, 18));
			jCheckBox_ChefiaNao.setText ("Não");
			jCheckBox_ChefiaNao.setFont (fmeFrame.letra) ;
		}

		return jCheckBox_ChefiaNao;
	}

	/**
	 * This method initializes jButtonGroup_Chefia
	 *
	 * @return javax.swing.ButtonGroup
	 */
	private ButtonGroup getJButtonGroupChefia ()
	{
		// Reads the check box fields directly rather than through their getters, so it relies on
		// the caller having built both boxes first.
		if (jButtonGroup_Chefia == null)
		{
			jButtonGroup_Chefia = new ButtonGroup () ;
			jButtonGroup_Chefia.add (jCheckBox_ChefiaSim);
			jButtonGroup_Chefia.add (jCheckBox_ChefiaNao);
			// Putting the two visible boxes and the hidden clear box in one group means at most
			// one of the three is selected. Selecting jCheckBox_ChefiaClear from code therefore
			// deselects Sim and Não.
			jButtonGroup_Chefia.add ( jCheckBox_ChefiaClear );
		}

		return jButtonGroup_Chefia;
	}

	/**
	 * This method initializes jScrollPane_Tarefa
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane_Tarefa ()
	{
		if (jScrollPane_Tarefa == null)
		{
			jScrollPane_Tarefa = new JScrollPane () ;
			// Starts at y 30, beside the task label, which also starts at 30 and is 46 pixels tall
			// so its wrapped text fits in two lines.
			jScrollPane_Tarefa.setBounds (new java.awt.Rectangle (176, 30, 448, 54));
			jScrollPane_Tarefa.setPreferredSize (new java.awt.Dimension (250, 250));
			jScrollPane_Tarefa.setVerticalScrollBarPolicy (JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Tarefa.setBorder (javax.swing.BorderFactory.createLineBorder (java.awt.Color.black));
			jScrollPane_Tarefa.setViewportView (getJTextArea_Tarefa ());
		}

		return jScrollPane_Tarefa;
	}

	/**
	 * This method initializes jTextArea_Tarefa
	 *
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getJTextArea_Tarefa ()
	{
		if (jTextArea_Tarefa == null)
		{
			jTextArea_Tarefa = new JTextArea () ;
			jTextArea_Tarefa.setFont (fmeFrame.letra) ;
			jTextArea_Tarefa.setLineWrap (true);
			jTextArea_Tarefa.setWrapStyleWord (true);
			jTextArea_Tarefa.setMargin (new java.awt.Insets (5, 5, 5, 5));
		}

		return jTextArea_Tarefa;
	}

	public void print_page ()
	{
		// Resolves the page caption from tag, which set_params must have set. The caption feeds
		// both the header and the footer page text.
		String caption = fmeFrame.Paginas.getCaption (tag) ;
		// A new handler on each call, so settings from an earlier print do not carry over. print
		// later delegates to this same instance.
		print_handler = new CHPrint (this) ;
		print_handler.start () ;

		// Scales the output to 5 percent wider than the CurrTec_1 panel: 1.05 × 640 = 672 after
		// the int cast. Calling the getter builds that panel if it does not exist yet.
		print_handler.scaleToWidth ((int)(1.05 * getJPanel_CurrTec_1 ().getWidth ())) ;
		print_handler.margem_y = 50 ;
		print_handler.header = _lib.get_titulo (caption) ;
		print_handler.footer_medida = "Formulário PRODER" ;
		print_handler.footer_pag = _lib.get_pagina (caption) ;
		// The promoter text in the footer comes from the nome entry of CBData.Promotor, so it
		// shows whatever that entry holds at print time.
		print_handler.footer_promotor = CBData.Promotor.getByName ("nome").v ;
		print_handler.print_page () ;
	}

	public int print (Graphics g, PageFormat pf, int pageIndex)
	{
		// Delegates to the handler from the latest print_page call. pageIndex is passed through
		// unchanged, so the handler decides which pages exist.
		return print_handler.print (g, pf, pageIndex) ;
	}

	public void clear_page ()
	{
		// Clears the backing record and depends on CBData_CurrTec having been assigned beforehand.
		CBData_CurrTec.clear () ;
	}

	public CHValid_Grp validar_pg ()
	{
		CHValid_Grp grp = new CHValid_Grp (fmeFrame.Paginas.getCaption (tag)) ;
		// The group holds a single entry: the result of validating CBData_CurrTec, named after the
		// page caption.
		grp.add_grp (CBData_CurrTec.validar (null)) ;
		return grp ;
	}

	/**
	 * Unlike the two-argument form, this one stores nothing, so tag keeps whatever
	 * set_params(String, HashMap) last put there.
	 */
	public void set_params (HashMap params)
	{
	}

	/**
	 * This method initializes jPanel_Promotor
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Promotor ()
	{
		// Left-column labels start near x 13, and their fields start at 97, 98, 133 or 187. The
		// right-column labels are right-aligned so each ends at x 406 (323 + 83, 345 + 61, 353 +
		// 53), just before the fields at 411. Rows step by about 25 pixels, from y 44 to 247.
		if (jPanel_Promotor == null)
		{
			jLabel_CaractJur = new JLabel();
			jLabel_CaractJur.setBounds(new java.awt.Rectangle(15,247,164,18));
			jLabel_CaractJur.setHorizontalAlignment(javax.swing.JLabel.LEADING);
			jLabel_CaractJur.setText("Caracterização Jurídica (Outras)");
			jLabel_CaractJur.setFont(fmeFrame.letra);
			jLabel_CaracJur = new JLabel();
			jLabel_CaracJur.setBounds(new java.awt.Rectangle(13,222,120,18));
			jLabel_CaracJur.setHorizontalAlignment(javax.swing.JLabel.LEADING);
			jLabel_CaracJur.setText("Caracterização Jurídica");
			jLabel_CaracJur.setFont(fmeFrame.letra);
			jLabel_URL = new JLabel();
			jLabel_URL.setBounds(new java.awt.Rectangle(353,196,53,18));
			jLabel_URL.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			jLabel_URL.setText("URL");
			jLabel_URL.setFont(fmeFrame.letra);
			jLabel_EMail = new JLabel();
			jLabel_EMail.setBounds(new java.awt.Rectangle(345,171,61,18));
			jLabel_EMail.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			jLabel_EMail .setText("E-mail");
			jLabel_EMail .setFont(fmeFrame.letra);
			jLabel_Telefax = new JLabel();
			jLabel_Telefax.setBounds(new java.awt.Rectangle(13,196,84,18));
			jLabel_Telefax.setHorizontalAlignment(javax.swing.JLabel.LEADING);
			jLabel_Telefax.setText("Telefax");
			jLabel_Telefax.setFont(fmeFrame.letra);
			jLabel_Telefone = new JLabel();
			jLabel_Telefone.setBounds(new java.awt.Rectangle(13,171,85,18));
			jLabel_Telefone.setText("Telefone(s)");
			jLabel_Telefone.setFont(fmeFrame.letra);
			jLabel_Concelho = new JLabel() ;
			jLabel_Concelho.setBounds(new java.awt.Rectangle(13,145,84,18));
			jLabel_Concelho.setText("Concelho");
			jLabel_Concelho.setFont(fmeFrame.letra);
			jLabel_Distrito = new JLabel() ;
			jLabel_Distrito.setBounds(new java.awt.Rectangle(323,145,83,18));
			jLabel_Distrito.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			jLabel_Distrito.setText("Distrito");
			jLabel_Distrito.setFont(fmeFrame.letra);
			jLabel_CodPostal = new JLabel() ;
			jLabel_CodPostal.setBounds(new java.awt.Rectangle(323,120,83,18));
			jLabel_CodPostal.setHorizontalAlignment(javax.swing.JLabel.RIGHT );
			jLabel_CodPostal.setText("Código Postal");
			jLabel_CodPostal.setFont(fmeFrame.letra);
			jLabel_Localidade = new JLabel() ;
			jLabel_Localidade.setBounds(new java.awt.Rectangle(13,120,83,18));
			jLabel_Localidade.setText("Localidade");
			jLabel_Localidade.setFont(fmeFrame.letra);
			jLabel_Morada = new JLabel();
			jLabel_Morada.setBounds(new java.awt.Rectangle(13,95,166,18));
			jLabel_Morada.setText("Morada (Sede Social)");
			jLabel_Morada.setFont(fmeFrame.letra);
			jLabel_Nome1 = new JLabel() ;
			jLabel_Nome1.setBounds(new java.awt.Rectangle(13,70,163,18));
			jLabel_Nome1.setText("Nome ou Designação Social");
			jLabel_Nome1.setFont(fmeFrame.letra);
			jLabel_NIF = new JLabel() ;
			jLabel_NIF.setBounds(new java.awt.Rectangle(13,44,163,18));
			jLabel_NIF.setText("Nº de Identificação Fiscal");
			jLabel_NIF.setFont(fmeFrame.letra);
			jLabel_CurrTec = new JLabel() ;
			jLabel_CurrTec.setBounds(new java.awt.Rectangle(12,10,617,18));
			jLabel_CurrTec.setText("Identificação do Promotor");
			jLabel_CurrTec.setFont(fmeFrame.letra_titulo);
			jPanel_Promotor = new JPanel() ;
			jPanel_Promotor.setLayout(null);
			// Sits at y 54 and is 293 pixels tall, so it ends at 347, above the Representante
			// panel at y 360.
			jPanel_Promotor.setBounds(new java.awt.Rectangle(15,54,640,293));
			jPanel_Promotor.setBorder(javax.swing.BorderFactory.createEtchedBorder());
			jPanel_Promotor.add(jLabel_CurrTec, null);
			jPanel_Promotor.add(jLabel_NIF, null);
			jPanel_Promotor.add(getJTextField_NIF(), null);
			jPanel_Promotor.add(jLabel_Nome1, null);
			jPanel_Promotor.add(getJTextField_Nome1(), null);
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
			jPanel_Promotor.add(jLabel_CaracJur, null);
			jPanel_Promotor.add(jLabel_CaractJur, null);
			jPanel_Promotor.add(getJTextField_CaractJur(), null);
			// The distrito field and both combo boxes are added last, but their bounds fix where
			// they appear, so the order of these adds does not move them.
			jPanel_Promotor.add(getJTextField_distrito(), null);
			jPanel_Promotor.add(getJComboBox_Concelho(), null);
			jPanel_Promotor.add(getJComboBox_CaracJur(), null);
		}
		return jPanel_Promotor;
	}

	/**
	 * This method initializes JTextField_Regiao
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Regiao()
	{
		if (jTextField_Regiao == null)
		{
			jTextField_Regiao = new JTextField();
			jTextField_Regiao.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
			jTextField_Regiao.setBounds(new java.awt.Rectangle (100,223,210,18));
			jTextField_Regiao.setFont(fmeFrame.letra);
			// Read-only and not focusable, so a user can neither type into it nor tab to it.
			jTextField_Regiao.setEditable(false);
			jTextField_Regiao.setFocusable(false);
			jTextField_Regiao.setForeground(java.awt.Color.BLACK);
		}
		return jTextField_Regiao;
	}

	/**
	 * This method initializes JComboBox_Concelho
	 *
	 * @return javax.swing.JComboBox
	 */
	public JComboBox getJComboBox_Concelho ()
	{
		if (jComboBox_Concelho == null)
		{
			jComboBox_Concelho = new SteppedComboBox() ;
			jComboBox_Concelho.setBorder(BorderFactory.createLineBorder (java.awt.Color.black));
			jComboBox_Concelho.setBounds (new java.awt.Rectangle(98,145,210,18));
			jComboBox_Concelho.setFont(fmeFrame.letra);
			jComboBox_Concelho.setBackground( java.awt.Color.WHITE );
			// Each action event revalidates the concelho entry of the curriculum whose index in
			// Lista_Curricula matches the selected tab of CBData.currtec.PAG, so the tabs and the
			// list must stay in the same order. Any exception from the lookup, the cast or
			// vldOnline is caught and dropped without notice, for example a tab index with no
			// matching element.
			jComboBox_Concelho .addActionListener(  new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					try
					{
						((CBRegisto_CurrTec)CBData.currtec.Lista_Curricula.elementAt( CBData.currtec.PAG.getJTabbedPane().getSelectedIndex() )).getByName("concelho").vldOnline();
					}
					catch ( Exception e1)
					{
					}
				}});
		}
		return jComboBox_Concelho;
	}

	/**
	 * This method initializes JTextField_NutsIII
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_NutsIII ()
	{
		if (jTextField_NutsIII == null)
		{
			jTextField_NutsIII = new JTextField() ;
			jTextField_NutsIII.setBorder (BorderFactory.createLineBorder (java.awt.Color.black));
			jTextField_NutsIII.setBounds (new java.awt.Rectangle(414,223,210,18));
			jTextField_NutsIII.setFont(fmeFrame.letra);
			// Read-only and not focusable like the Regiao field, and placed in the right column at
			// x 414.
			jTextField_NutsIII.setEditable(false);
			jTextField_NutsIII.setFocusable(false);
			jTextField_NutsIII.setForeground (java.awt.Color.BLACK);
		}
		return jTextField_NutsIII;
	}

	/**
	 * This method initializes SteppedComboBox_CaracJur
	 *
	 * @return javax.swing.JComboBox
	 */
	public SteppedComboBox getJComboBox_CaracJur()
	{
		if (jComboBox_CaracJur == null)
		{
			jComboBox_CaracJur = new SteppedComboBox() ;
			jComboBox_CaracJur.setBorder(BorderFactory.createLineBorder (java.awt.Color.black));
			// Sits at x 135, 2 pixels right of its label, which spans 13 to 133 (13 + 120).
			jComboBox_CaracJur.setBounds (135,222,350,18);
			jComboBox_CaracJur.setFont(fmeFrame.letra);
			jComboBox_CaracJur.setBackground( java.awt.Color.WHITE );
			// Same pattern as the concelho box, but it revalidates the car_jur entry of the
			// tab-selected curriculum; failures are swallowed the same way.
			jComboBox_CaracJur.addActionListener (  new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					try
					{
						((CBRegisto_CurrTec)CBData.currtec.Lista_Curricula.elementAt( CBData.currtec.PAG.getJTabbedPane().getSelectedIndex())).getByName("car_jur").vldOnline();
					}
					catch ( Exception e1)
					{
					}
				}});
		}
		return jComboBox_CaracJur;
	}

	/**
	 * This method initializes JTextField_NIF
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_NIF()
	{
		if (jTextField_NIF == null)
		{
			jTextField_NIF = new JTextField();
			// Spans x 187 to 349. The name and address fields below it start at the same x 187.
			jTextField_NIF.setBounds(new java.awt.Rectangle(187,44,162,18));
			jTextField_NIF.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
			jTextField_NIF.setFont(fmeFrame.letra);
		}
		return jTextField_NIF;
	}

	/**
	 * This method initializes JTextField_Nome1
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Nome1()
	{
		if (jTextField_Nome1 == null)
		{
			jTextField_Nome1 = new JTextField();
			jTextField_Nome1.setBounds(new java.awt.Rectangle(187,70,435,18));
			jTextField_Nome1.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
			jTextField_Nome1.setFont(fmeFrame.letra);
			jTextField_Nome1.setEditable (true) ;
		}
		return jTextField_Nome1;
	}

	/**
	 * This method initializes JTextField_Morada
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Morada()
	{
		if (jTextField_Morada == null)
		{
			jTextField_Morada = new JTextField();
			jTextField_Morada.setBounds(new java.awt.Rectangle(187,95,435,18));
			jTextField_Morada.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
			jTextField_Morada.setFont(fmeFrame.letra);
		}
		return jTextField_Morada;
	}

	/**
	 * This method initializes JTextField_Localidade
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Localidade()
	{
		if (jTextField_Localidade == null)
		{
			jTextField_Localidade = new JTextField();
			jTextField_Localidade.setBounds(new java.awt.Rectangle(97,120,210,18));
			jTextField_Localidade.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
			jTextField_Localidade.setFont(fmeFrame.letra);
		}
		return jTextField_Localidade;
	}

	/**
	 * This method initializes JTextField_CodPostal
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_CodPostal()
	{
		if (jTextField_CodPostal == null)
		{
			jTextField_CodPostal = new JTextField();
			// The postal code field is 60 pixels wide and ends at x 471. The field at 476
			// continues the same row with a 5 pixel gap.
			jTextField_CodPostal.setBounds( new java.awt.Rectangle(411,120,60,18));
			jTextField_CodPostal.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
			jTextField_CodPostal.setFont(fmeFrame.letra);
		}
		return jTextField_CodPostal;
	}

	/**
	 * This method initializes JTextField_LocPostal
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_LocPostal()
	{
		if (jTextField_LocPostal == null)
		{
			jTextField_LocPostal = new JTextField();
			jTextField_LocPostal.setBounds(new java.awt.Rectangle(476,120,145,18));
			jTextField_LocPostal.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
			jTextField_LocPostal.setFont(fmeFrame.letra);
		}
		return jTextField_LocPostal;
	}

	/**
	 * This method initializes JTextField_Telefone
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Telefone()
	{
		if (jTextField_Telefone == null)
		{
			jTextField_Telefone = new JTextField();
			// Starts at x 133, further right than the Localidade field at 97, because the phone
			// label is 85 pixels wide.
			jTextField_Telefone.setBounds(new java.awt.Rectangle(133,171,210,18));
			jTextField_Telefone.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
			jTextField_Telefone.setFont(fmeFrame.letra);
		}
		return jTextField_Telefone;
	}

	/**
	 * This method initializes JTextField_Telefax
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Telefax()
	{
		if (jTextField_Telefax == null)
		{
			jTextField_Telefax = new JTextField();
			jTextField_Telefax.setBounds(new java.awt.Rectangle(133,196,210,18));
			jTextField_Telefax.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
			jTextField_Telefax.setFont(fmeFrame.letra);
		}
		return jTextField_Telefax;
	}

	/**
	 * This method initializes JTextField_EMail
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_EMail()
	{
		if (jTextField_EMail == null)
		{
			jTextField_EMail = new JTextField();
			jTextField_EMail .setBounds(new java.awt.Rectangle(411,171,210,18));
			jTextField_EMail .setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
			jTextField_EMail .setFont(fmeFrame.letra);
		}
		return jTextField_EMail ;
	}

	/**
	 * This method initializes JTextField_URL
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_URL()
	{
		if (jTextField_URL == null)
		{
			jTextField_URL = new JTextField();
			jTextField_URL.setBounds(new java.awt.Rectangle(411,196,210,18));
			jTextField_URL.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
			jTextField_URL.setFont(fmeFrame.letra);
		}
		return jTextField_URL;
	}

	/**
	 * This method initializes JPanel_Representante
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Representante ()
	{
		if (jPanel_Representante == null)
		{
			jLabelDelegacao = new JLabel();
			jLabelDelegacao.setBounds(new java.awt.Rectangle(30,40,137,17));
			jLabelDelegacao.setText("Delegação");
			jLabelDelegacao.setFont(fmeFrame.letra);
			jLabelRepCod_Postal = new JLabel();
			jLabelRepCod_Postal.setBounds(new java.awt.Rectangle(336,88,73,18));
			jLabelRepCod_Postal.setText("Codigo Postal");
			jLabelRepCod_Postal.setFont(fmeFrame.letra);
			jLabel_RepEla = new JLabel() ;
			jLabel_RepEla.setBounds(new java.awt.Rectangle(30,14,137,17));
			jLabel_RepEla .setText("Seu Representante na ELA");
			jLabel_RepEla .setFont(fmeFrame.letra);
			jLabel_RepEMail = new JLabel() ;
			jLabel_RepEMail.setBounds(new java.awt.Rectangle(336,111,40,21));
			jLabel_RepEMail.setText("E-Mail");
			jLabel_RepEMail.setFont(fmeFrame.letra);
			jLabel_RepTelefone = new JLabel() ;
			jLabel_RepTelefone.setBounds(new java.awt.Rectangle(29,113,68,18));
			jLabel_RepTelefone.setText("Telefone(s)");
			jLabel_RepTelefone.setFont(fmeFrame.letra);
			jLabel_RepLocalidade = new JLabel() ;
			jLabel_RepLocalidade.setBounds(new java.awt.Rectangle(30,88,67,18));
			jLabel_RepLocalidade.setText("Localidade");
			jLabel_RepLocalidade.setFont(fmeFrame.letra);
			jLabel_RepMorada = new JLabel() ;
			jLabel_RepMorada.setBounds(new java.awt.Rectangle(30,63,82,18));
			jLabel_RepMorada.setText("Morada Laboral");
			jLabel_RepMorada.setFont(fmeFrame.letra);
			jPanel_Representante = new JPanel() ;
			jPanel_Representante.setLayout(null);
			// At y 360 it leaves a 13 pixel gap below the Promotor panel's bottom at 347.
			// tirar_titulo moves both panels by the same 30, so the gap is kept.
			jPanel_Representante.setBounds(new java.awt.Rectangle(14,360,640,164));
			jPanel_Representante.setBorder(javax.swing.BorderFactory.createEtchedBorder());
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
			jPanel_Representante.add(jLabelRepCod_Postal, null);
			jPanel_Representante.add(jLabelDelegacao, null);
			jPanel_Representante.add(getJTextField_Delega(), null);
		}
		return jPanel_Representante;
	}

	/**
	 * This method initializes JTextField_rep_morada
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_rep_morada()
	{
		if (jTextField_rep_morada == null)
		{
			// Unlike the Promotor fields, the Representante fields set no font, so they keep the
			// look-and-feel default.
			jTextField_rep_morada = new JTextField();
			jTextField_rep_morada.setBounds(new java.awt.Rectangle(171,63,443,18));
			jTextField_rep_morada.setEditable(true);
			jTextField_rep_morada.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
		}
		return jTextField_rep_morada;
	}

	/**
	 * This method initializes JTextField_rep_loc1
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_rep_loc1()
	{
		if (jTextField_rep_loc1 == null)
		{
			jTextField_rep_loc1 = new JTextField();
			// Shares row y 88 with the postal code label at 336, and ends at 247 (101 + 146), well
			// before that label.
			jTextField_rep_loc1.setBounds(new java.awt.Rectangle(101,88,146,18));
			jTextField_rep_loc1.setEditable(true);
			jTextField_rep_loc1.setBorder (javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
		}
		return jTextField_rep_loc1;
	}

	/**
	 * This method initializes JTextField_rep_mail
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_rep_mail()
	{
		if (jTextField_rep_mail == null)
		{
			jTextField_rep_mail = new JTextField();
			jTextField_rep_mail.setBounds(new java.awt.Rectangle(419,113,196,18));
			jTextField_rep_mail.setEditable(true);
			jTextField_rep_mail.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
		}
		return jTextField_rep_mail;
	}

	/**
	 * This method initializes JTextField_rep_tlm
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_rep_tlm()
	{
		if (jTextField_rep_tlm == null)
		{
			jTextField_rep_tlm = new JTextField();
			// Lined up under rep_loc1 at x 101 with the same 146 pixel width, on the phone row at
			// y 113.
			jTextField_rep_tlm.setBounds(new java.awt.Rectangle(101,113,146,18));
			jTextField_rep_tlm.setEditable(true);
			jTextField_rep_tlm.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
		}
		return jTextField_rep_tlm;
	}

	/**
	 * This method initializes JTextField_rep_loc2
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_rep_loc2()
	{
		if (jTextField_rep_loc2 == null)
		{
			jTextField_rep_loc2 = new JTextField();
			// rep_loc2 and rep_loc3 share row y 88 after the postal code label. This one ends at
			// 494 (419 + 75), and the next starts at 500.
			jTextField_rep_loc2.setBounds(new java.awt.Rectangle(419,88,75,18));
			jTextField_rep_loc2.setEditable(true);
			jTextField_rep_loc2.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
		}
		return jTextField_rep_loc2;
	}

	/**
	 * This method initializes JTextField_rep_loc3
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_rep_loc3()
	{
		if (jTextField_rep_loc3 == null)
		{
			jTextField_rep_loc3 = new JTextField();
			jTextField_rep_loc3.setBounds(new java.awt.Rectangle(500,88,114,18));
			jTextField_rep_loc3.setEditable(true);
			jTextField_rep_loc3.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
		}
		return jTextField_rep_loc3;
	}

	/**
	 * This method initializes JTextField_rep_ela
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_rep_ela()
	{
		if (jTextField_rep_ela == null)
		{
			jTextField_rep_ela = new JTextField();
			jTextField_rep_ela .setBounds(new java.awt.Rectangle(172,14,443,18));
			jTextField_rep_ela .setEditable(true);
			jTextField_rep_ela .setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
		}
		return jTextField_rep_ela ;
	}

	/**
	 * This method initializes JTextField_Delega
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Delega()
	{
		if (jTextField_Delega == null)
		{
			jTextField_Delega = new JTextField();
			jTextField_Delega.setBounds(new java.awt.Rectangle(172,40,443,18));
			jTextField_Delega.setEditable(true);
			jTextField_Delega.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
		}
		return jTextField_Delega;
	}

	/**
	 * This method initializes JTextField_CaractJur
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_CaractJur()
	{
		if (jTextField_CaractJur == null)
		{
			jTextField_CaractJur = new JTextField();
			// Read-only, so a user cannot type into it. It sits at x 193 on row 247, to the right
			// of its 164 pixel label, which ends at 179 (15 + 164).
			jTextField_CaractJur.setBounds(new java.awt.Rectangle(193,247,428,18));
			jTextField_CaractJur.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
			jTextField_CaractJur.setFont(fmeFrame.letra);
			jTextField_CaractJur.setEditable(false);
		}
		return jTextField_CaractJur;
	}

	/**
	 * This method initializes JTextField_distrito
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_distrito()
	{
		if (jTextField_distrito == null)
		{
			jTextField_distrito = new JTextField();
			// Read-only text in the right column of the concelho row, at the same x 411 as the
			// other right-column fields.
			jTextField_distrito .setBounds(new java.awt.Rectangle(411,145,210,18));
			jTextField_distrito .setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
			jTextField_distrito .setFont(fmeFrame.letra);
			jTextField_distrito .setEditable(false);
		}
		return jTextField_distrito;
	}

}
