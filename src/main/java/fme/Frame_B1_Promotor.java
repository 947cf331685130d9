/*
 * Builds one fixed-layout Swing form page with a consent box, a candidature-year field, the
 * structure's identification, the person responsible for the candidature, the presiding body and
 * that body's representative. The constructor calls initialize, which asks getJContentPane for the
 * root panel. That method calls each section-panel getter once, and each section getter calls the
 * lazy getters of its own text fields and combo boxes, so the whole widget tree exists once
 * construction returns. The public getters hand the same widget instances to outside code.
 * Printing runs through print_page and then print; clearing and validation go through the
 * CBData_Promotor record, which must be assigned from outside first.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.PageFormat;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class Frame_B1_Promotor extends DefaultFrame implements  Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JPanel  jPanel_Promotor = null;
	private JLabel  jLabel_Promotor = null;
	private JLabel  jLabel_Nome = null;
	private JTextField  jTextField_Nome = null;
	private JLabel  jLabel_Morada = null;
	private JTextField  jTextField_Morada = null;
	private JLabel  jLabel_Localidade = null;
	private JTextField  jTextField_Localidade = null;
	private JLabel  jLabel_CodPostal = null;
	private JTextField  jTextField_CodPostal = null;
	private JTextField  jTextField_LocPostal = null;
	private JLabel  jLabel_Distrito = null;
	private SteppedComboBox  jComboBox_Distrito = null;
	private JLabel  jLabel_Concelho = null;
	private SteppedComboBox  jComboBox_Concelho = null;
	private SteppedComboBox  jComboBox_CaracJur = null;
	private JLabel  jLabel_Telefone = null;
	private JTextField  jTextField_Telefone = null;
	private JLabel  jLabel_Telefax = null;
	private JTextField  jTextField_Telefax = null;
	private JLabel  jLabel_EMail = null;
	private JTextField  jTextField_EMail = null;
	private JLabel  jLabel_URL = null;
	private JTextField  jTextField_URL = null;
	private JPanel  jPanel_Responsavel = null;
	private JLabel  jLabel_Responsavel = null;
	private JLabel  jLabel_RespNome = null;
	private JTextField  jTextField_RespNome = null;
	private JLabel  jLabel_RespFunc = null;
	private JTextField  jTextField_RespFunc = null;
	private JLabel  jLabel_RespMovel = null;
	private JTextField  jTextField_RespMovel = null;
	private JLabel  jLabel_RespEMail = null;
	private JTextField  jTextField_RespEMail = null;
	private JPanel  jPanel_ActivEco = null;
	private JScrollPane  jScrollPane_ActivEco = null;
	private JTable_Tip  jTable_ActivEco = null;
	
	/**
	 * Data record behind this page, used by clear_page and validar_pg. Nothing in this class
	 * assigns it, so it starts null and the owner of the page must set it before either method is
	 * called.
	 */
	public CBRegisto_Promotor CBData_Promotor = null;
	
	private JPanel jPanelPresidencia = null;
	private JLabel jLabel_NomePres = null;
	private JLabel jLabel_NIFPres1 = null;
	private JTextField jTextFieldNIFPres = null;
	private JTextField jTextFieldNomePres = null;
	private JLabel jLabelPresTitulo = null;
	private JPanel jPanelAutorizo = null;
	private JLabel jLabelAutorizo1 = null;
	private JCheckBox jCheckBoxAutorizo = null;
	private JLabel jLabelAutorizo2 = null;
	private JLabel jLabelAutorizo4 = null;
	private JLabel jLabelAutorizo6 = null;
	private JLabel jLabelAnoCand = null;
	private SteppedComboBox jComboNome = null;
	private JTextField jTextFieldAnoCand = null;
	private JLabel jLabel_TelefonePres = null;
	private JTextField jTextField_TelefonePres = null;
	private JLabel jLabel_TelefaxPres = null;
	private JTextField jTextField_TelefaxPres = null;
	private JPanel jPanelRepPresEla = null;
	private JLabel jLabel_RespNomePres = null;
	private JTextField jTextField_RespNomePres = null;
	private JLabel jLabel_RespMovelPres = null;
	private JLabel jLabel_RespEMailPres = null;
	private JTextField jTextField_RespMovelPres = null;
	private JTextField jTextField_RespEMailPres = null;
	private JLabel jLabelMoradaRepPres = null;
	private JTextField jTextFieldMoradaRepPres = null;
	private JLabel jLabelLocalidadeRepPres = null;
	private JTextField jTextFieldLoc1RepPres = null;
	private JTextField jTextFieldLoc2RepPres = null;
	private JTextField jTextFieldLoc3RepPres = null;
	private JLabel jLabelCod_PostalRep = null;
	private JLabel jLabelMoradaRepPresDeleg = null;
	private JTextField jTextField_RespNomePresDeleg = null;
	private JLabel jLabel_CaracJurPres = null;
	private JLabel jLabel_CaracJurOutrasPres = null;
	private JTextField jTextField_PresCaractJur = null;

	
	
	
	/**
	 * Builds the widget tree eagerly. After this returns, jLabel_Promotor, jLabel_Responsavel and
	 * jLabelPresTitulo (read by validar_pg) and jPanel_Promotor (read by print_page) all exist.
	 */
	public Frame_B1_Promotor() {
		super();
		initialize();
	}

	/**
	 * Sets the outer frame's geometry and behaviour. The widgets themselves are created through
	 * getJContentPane.
	 */
	private void initialize() {
		// Width 670 leaves a margin around the 655-wide content pane. Height 903 equals the
		// content pane's height, which has to hold the last panel; that panel ends at y 885 (718 +
		// 167).
		this.setSize(670, 903);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// Repeats the null layout already set in getJContentPane, so every child keeps exactly the
		// rectangle it was given. Moving or resizing one component means editing its bounds by
		// hand and checking its neighbours, because nothing reflows.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		// Leaves the maximum size unbounded. Because setResizable(false) is also set, the 670 x
		// 903 size above is what the page shows.
		this.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
	}

	/**
	 * Builds the root panel on the first call and returns the cached one after that. Panels are
	 * added in a different order from their top-to-bottom order on screen. Under null layout only
	 * the bounds decide placement: consent panel at y 58, year row at 183, identification at 210,
	 * responsible person at 402, presiding body at 496 and representative at 718.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			// The year label spans x 15 to 130 (15 + 115), so the year field returned by
			// getJTextFieldAnoCand starts just after it, at x 135, on the same row at y 183.
			jLabelAnoCand = new JLabel();
			jLabelAnoCand.setBounds(new java.awt.Rectangle(15,183,115,18));
			jLabelAnoCand.setText(" Ano da Candidatura");
			// The page title sits at the top in the indented border and page font shared through
			// fmeFrame. At width 632 it lines up with the 631-wide section panels below.
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(15, 10, 632, 30);
			jLabel_Titulo.setText("CARACTERIZAÇÃO DA ESTRUTURA LOCAL DE APOIO (ELA)");
			jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
			jLabel_Titulo.setFont(fmeFrame.letra_pagina);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.setSize(new Dimension(655, 903));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(getJPanelAutorizo(), null);
			jContentPane.add(getJPanel_Responsavel(), null);
			jContentPane.add(jLabelAnoCand, null);
			jContentPane.add(getJTextFieldAnoCand(), null);
			jContentPane.add(getJPanelPresidencia(), null);
			jContentPane.add(getJPanel_Promotor(), null);
			jContentPane.add(getJPanelRepPresEla(), null);
		}
		return jContentPane;
	}
	
	/**
	 * Builds the identification panel as a two-column grid. Left labels sit at x 14, with fields
	 * at x 100, or x 140 for the two full-width rows. Right labels sit at x 326, are 83 wide and
	 * are right-aligned, so their text ends at 409, next to fields starting at x 414. Row tops are
	 * 33, 58, 89, 113, 137 and 161.
	 */
	private JPanel getJPanel_Promotor() {
		if (jPanel_Promotor == null) {
			jLabel_Promotor = new JLabel();
			jLabel_Promotor.setBounds(12, 6, 620, 18);
			jLabel_Promotor.setText("IDENTIFICAÇÃO DA ELA");
			jLabel_Promotor.setFont(fmeFrame.letra_titulo);
			jLabel_Nome = new JLabel();
			jLabel_Nome.setBounds(14, 33, 120, 18);
			jLabel_Nome.setText("Denominação");
			jLabel_Nome.setFont(fmeFrame.letra);
			jLabel_Morada = new JLabel();
			jLabel_Morada.setBounds(14, 58, 120, 18);
			jLabel_Morada.setText("Morada (Sede Social)");
			jLabel_Morada.setFont(fmeFrame.letra);
			jLabel_Localidade = new JLabel();
			jLabel_Localidade.setBounds(14, 89, 83, 18);
			jLabel_Localidade.setText("Localidade");
			jLabel_Localidade.setFont(fmeFrame.letra);
			// The "Código Postal" row has two inputs side by side. The code field runs from x 414
			// to 474 (60 wide) and the LocPostal field from x 479 to 624, which leaves a 5-pixel
			// gap.
			jLabel_CodPostal = new JLabel();
			jLabel_CodPostal.setBounds(326, 89, 83, 18);
			jLabel_CodPostal.setText("Código Postal");
			jLabel_CodPostal.setFont(fmeFrame.letra);
			jLabel_CodPostal.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_Concelho = new JLabel();
			jLabel_Concelho.setBounds(14, 113, 83, 18);
			jLabel_Concelho.setText("Concelho");
			jLabel_Concelho.setFont(fmeFrame.letra);
			jLabel_Distrito = new JLabel();
			jLabel_Distrito.setBounds(326, 113, 83, 18);
			jLabel_Distrito.setText("Distrito");
			jLabel_Distrito.setFont(fmeFrame.letra);
			jLabel_Distrito.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_Telefone = new JLabel();
			jLabel_Telefone.setBounds(14, 137, 83, 18);
			jLabel_Telefone.setText("Telefone(s)");
			jLabel_Telefone.setFont(fmeFrame.letra);
			jLabel_EMail = new JLabel();
			jLabel_EMail.setBounds(326, 137, 83, 18);
			jLabel_EMail.setText("E-mail");
			jLabel_EMail.setFont(fmeFrame.letra);
			jLabel_EMail.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_Telefax = new JLabel();
			jLabel_Telefax.setBounds(14, 161, 83, 18);
			jLabel_Telefax.setText("Telefax");
			jLabel_Telefax.setFont(fmeFrame.letra);
			jLabel_URL = new JLabel();
			jLabel_URL.setBounds(326, 161, 83, 18);
			jLabel_URL.setText("URL");
			jLabel_URL.setFont(fmeFrame.letra);
			jLabel_URL.setHorizontalAlignment(SwingConstants.RIGHT);
			// Each section panel uses null layout with an etched border, so its children's bounds
			// are relative to the panel's top-left corner, not to the page.
			jPanel_Promotor = new JPanel();
			jPanel_Promotor.setLayout(null);
			jPanel_Promotor.setBorder(fmeFrame.bordo_gravado);
			// The panel is 631 x 186 at y 210 and ends at y 396, 6 pixels above the
			// responsible-person panel at y 402. Changing its height means shifting every panel
			// below it.
			jPanel_Promotor.setBounds(new java.awt.Rectangle(15,210,631,186));
			jPanel_Promotor.add(jLabel_Promotor, null);
			jPanel_Promotor.add(jLabel_Nome, null);
			jPanel_Promotor.add(getJTextField_Nome(), null);
			jPanel_Promotor.add(jLabel_Morada, null);
			jPanel_Promotor.add(getJTextField_Morada(), null);
			jPanel_Promotor.add(jLabel_Localidade, null);
			jPanel_Promotor.add(getJTextField_Localidade(), null);
			jPanel_Promotor.add(jLabel_CodPostal, null);
			jPanel_Promotor.add(getJTextField_CodPostal(), null);
			jPanel_Promotor.add(getJTextField_LocPostal(), null);
			jPanel_Promotor.add(jLabel_Distrito, null);
			jPanel_Promotor.add(getJComboBox_Distrito(), null);
			jPanel_Promotor.add(jLabel_Concelho, null);
			jPanel_Promotor.add(getJComboBox_Concelho(), null);
			jPanel_Promotor.add(jLabel_Telefone, null);
			jPanel_Promotor.add(getJTextField_Telefone(), null);
			jPanel_Promotor.add(jLabel_Telefax, null);
			jPanel_Promotor.add(getJTextField_Telefax(), null);
			jPanel_Promotor.add(jLabel_EMail, null);
			jPanel_Promotor.add(getJTextField_EMail(), null);
			jPanel_Promotor.add(jLabel_URL, null);
			jPanel_Promotor.add(getJTextField_URL(), null);
		}
		return jPanel_Promotor;
	}

	/**
	 * Builds the consent panel from three small-font notice labels and an "Autorizo" label paired
	 * with a checkbox. The 631 x 119 panel at y 58 ends at y 177, just above the year row at y
	 * 183.
	 */
	private JPanel getJPanelAutorizo() {
		if (jPanelAutorizo == null) {
			jLabelAutorizo6 = new JLabel();
			jLabelAutorizo6.setBounds(new java.awt.Rectangle(15,54,616,36));
			jLabelAutorizo6.setText("<html> O promotor tem, nos termos legais, o direito de informação, acesso e oposição ao tratamento dos dados recolhidos.</html> ");
			jLabelAutorizo6.setFont(fmeFrame.letra_pequena);
			jLabelAutorizo4 = new JLabel();
			jLabelAutorizo4.setBounds(new java.awt.Rectangle(15,32,617,36));
			jLabelAutorizo4.setText("<html> Os dados pessoais recolhidos destinam-se exclusivamente à identificação e análise do presente pedido de apoio para efeitos de <br>eventual concessão de financiamento.</html> ");
			jLabelAutorizo4.setFont(fmeFrame.letra_pequena);
			jLabelAutorizo2 = new JLabel();
			jLabelAutorizo2.setText("Autorizo");
			// The label spans x 15 to 62 (15 + 47), which is where the checkbox from
			// getJCheckBoxAutorizo starts, so the box sits immediately to the right of its
			// caption.
			jLabelAutorizo2.setBounds(new java.awt.Rectangle(15,94,47,16));
			jLabelAutorizo1 = new JLabel();
			jLabelAutorizo1.setText("<html>Declaro que autorizo a transmissão dos dados pessoais constantes desta candidatura para efeitos de outorga do  contrato de financiamento respectivo.</html> ");
			jLabelAutorizo1.setBounds(new java.awt.Rectangle(15,5,616,32));
			jPanelAutorizo = new JPanel();
			jPanelAutorizo.setLayout(null);
			jPanelAutorizo.setBounds(new java.awt.Rectangle(15,58,631,119));
			jPanelAutorizo.setBorder(fmeFrame.bordo_gravado);
			jPanelAutorizo.add(jLabelAutorizo1, null);
			jPanelAutorizo.add(jLabelAutorizo2, null);
			jPanelAutorizo.add(getJCheckBoxAutorizo(), null);
			jPanelAutorizo.add(jLabelAutorizo4, null);
			jPanelAutorizo.add(jLabelAutorizo6, null);
		}
		return jPanelAutorizo;
	}

	
	/**
	 * Public so outside code can read or set the consent state. It is created with bounds only; no
	 * listener is attached here, so ticking it triggers nothing on this page.
	 */
	public JCheckBox getJCheckBoxAutorizo() {
		if (jCheckBoxAutorizo == null) {
			jCheckBoxAutorizo = new JCheckBox();
			jCheckBoxAutorizo.setBounds(new java.awt.Rectangle(62,92,21,21));
		}
		return jCheckBoxAutorizo;
	}

	/**
	 * Every field getter follows the same lazy pattern. On the first call the field is created,
	 * placed in its panel's coordinates and given the shared border and font. Later calls return
	 * the same instance, so panel building and outside readers share one widget.
	 */
	public JTextField getJTextField_Nome() {
		if (jTextField_Nome == null) {
			jTextField_Nome = new JTextField();
			jTextField_Nome.setBounds(140, 33, 480, 18);
			jTextField_Nome.setBorder(fmeFrame.bordo_simples);
			jTextField_Nome.setFont(fmeFrame.letra);
		}
		return jTextField_Nome;
	}
	public JTextField getJTextField_Morada() {
		if (jTextField_Morada == null) {
			jTextField_Morada = new JTextField();
			jTextField_Morada.setBounds(140, 58, 480, 18);
			jTextField_Morada.setBorder(fmeFrame.bordo_simples);
			jTextField_Morada.setFont(fmeFrame.letra);
		}
		return jTextField_Morada;
	}
	public JTextField getJTextField_Localidade() {
		if (jTextField_Localidade == null) {
			jTextField_Localidade = new JTextField();
			jTextField_Localidade.setBounds(100, 89, 210, 18);
			jTextField_Localidade.setBorder(fmeFrame.bordo_simples);
			jTextField_Localidade.setFont(fmeFrame.letra);
		}
		return jTextField_Localidade;
	}
	/**
	 * Only 60 pixels wide, because the postal code shares its row with the LocPostal field to its
	 * right.
	 */
	public JTextField getJTextField_CodPostal() {
		if (jTextField_CodPostal == null) {
			jTextField_CodPostal = new JTextField();
			jTextField_CodPostal.setBounds(414, 89, 60, 18);
			jTextField_CodPostal.setBorder(fmeFrame.bordo_simples);
			jTextField_CodPostal.setFont(fmeFrame.letra);
		}
		return jTextField_CodPostal;
	}
	public JTextField getJTextField_LocPostal() {
		if (jTextField_LocPostal == null) {
			jTextField_LocPostal = new JTextField();
			jTextField_LocPostal.setBounds(479, 89, 145, 18);
			jTextField_LocPostal.setBorder(fmeFrame.bordo_simples);
			jTextField_LocPostal.setFont(fmeFrame.letra);
		}
		return jTextField_LocPostal;
	}
	/**
	 * Declared to return JComboBox even though the field is a SteppedComboBox. Callers of this
	 * getter only see the JComboBox API, unlike the other combo getters, which return
	 * SteppedComboBox.
	 */
	public JComboBox getJComboBox_Distrito() {
		if (jComboBox_Distrito == null) {
			jComboBox_Distrito = new SteppedComboBox();
			jComboBox_Distrito.setBounds(414, 113, 210, 18);
			jComboBox_Distrito.setBorder(fmeFrame.bordo_simples);
			jComboBox_Distrito.setFont(fmeFrame.letra);
			jComboBox_Distrito.setBackground(Color.WHITE);
			// JComboBox fires actionPerformed for every selection change, including ones made by
			// code. Each time, this listener asks the "distrito" entry of CBData.Promotor to
			// validate itself.
			jComboBox_Distrito.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					// Any exception from the lookup or the validation is caught and dropped, so a
					// failing validation never reaches the combo box or the event thread.
					try { CBData.Promotor.getByName("distrito").vldOnline() ; } catch (Exception e1) { }
				}
			});
		}
		return jComboBox_Distrito;
	}
	/**
	 * Sits in the left column at x 100 on the same row as Distrito, and validates the "concelho"
	 * entry on every selection change. Exceptions are swallowed the same way as for Distrito.
	 */
	public SteppedComboBox getJComboBox_Concelho() {
		if (jComboBox_Concelho == null) {
			jComboBox_Concelho = new SteppedComboBox();
			jComboBox_Concelho.setBorder(fmeFrame.bordo_simples);
			jComboBox_Concelho.setBounds(100, 113, 210, 18);
			jComboBox_Concelho.setFont(fmeFrame.letra);
			jComboBox_Concelho.setBackground(Color.WHITE);
			jComboBox_Concelho.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					try { CBData.Promotor.getByName("concelho").vldOnline() ; } catch (Exception e1) { }
				}
			});
		}
		return jComboBox_Concelho;
	}
	/**
	 * This combo box holds the presiding body's name. It sits at x 165, aligned with the NIF field
	 * above it, and every selection triggers online validation of the "nome_pres" entry, ignoring
	 * any exception.
	 */
	public SteppedComboBox  getjComboNome() {
		if (jComboNome == null) {
			jComboNome = new SteppedComboBox ();
			jComboNome.setBounds(165, 75, 453, 18);
			jComboNome.setBorder(fmeFrame.bordo_simples);
			jComboNome.setFont(fmeFrame.letra);
			jComboNome.setBackground(Color.WHITE);
			jComboNome.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					try { CBData.Promotor.getByName("nome_pres").vldOnline() ; } catch (Exception e1) { }
				}
			});
		}
		return jComboNome;
	}
	/**
	 * Despite its name, this combo box is added to the presiding-body panel by
	 * getJPanelPresidencia, not to the identification panel. It sits on that panel's row at y 160
	 * and validates the "caracjur_pres" entry on each selection.
	 */
	public SteppedComboBox  getJComboBox_CaracJur() {
		if (jComboBox_CaracJur == null) {
			jComboBox_CaracJur = new SteppedComboBox ();
			jComboBox_CaracJur.setBorder(fmeFrame.bordo_simples);
			jComboBox_CaracJur.setBounds(140, 160, 210, 18);
			jComboBox_CaracJur.setFont(fmeFrame.letra);
			jComboBox_CaracJur.setBackground(Color.WHITE);
			jComboBox_CaracJur.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
						try { CBData.Promotor.getByName("caracjur_pres").vldOnline() ; } catch (Exception e1) { }
    					}
			});
		}
		return jComboBox_CaracJur;
	}
	/**
	 * The phone and fax fields share the left-column geometry (x 100, width 210) with the
	 * Localidade and Concelho inputs, so the left column stays aligned.
	 */
	public JTextField getJTextField_Telefone() {
		if (jTextField_Telefone == null) {
			jTextField_Telefone = new JTextField();
			jTextField_Telefone.setBounds(100, 137, 210, 18);
			jTextField_Telefone.setBorder(fmeFrame.bordo_simples);
			jTextField_Telefone.setFont(fmeFrame.letra);
		}
		return jTextField_Telefone;
	}
	public JTextField getJTextField_Telefax() {
		if (jTextField_Telefax == null) {
			jTextField_Telefax = new JTextField();
			jTextField_Telefax.setBounds(100, 161, 210, 18);
			jTextField_Telefax.setBorder(fmeFrame.bordo_simples);
			jTextField_Telefax.setFont(fmeFrame.letra);
		}
		return jTextField_Telefax;
	}
	/**
	 * The e-mail and URL fields use the right-column geometry (x 414, width 210), which matches
	 * the Distrito combo box above them.
	 */
	public JTextField getJTextField_EMail() {
		if (jTextField_EMail == null) {
			jTextField_EMail = new JTextField();
			jTextField_EMail.setBounds(414, 137, 210, 18);
			jTextField_EMail.setBorder(fmeFrame.bordo_simples);
			jTextField_EMail.setFont(fmeFrame.letra);
		}
		return jTextField_EMail;
	}
	public JTextField getJTextField_URL() {
		if (jTextField_URL == null) {
			jTextField_URL = new JTextField();
			jTextField_URL.setBounds(414, 161, 210, 18);
			jTextField_URL.setBorder(fmeFrame.bordo_simples);
			jTextField_URL.setFont(fmeFrame.letra);
		}
		return jTextField_URL;
	}

	/**
	 * Builds the responsible-person panel as a two-by-two grid. Labels are 56 wide at x 17 and x
	 * 360; fields start at x 77 (256 wide) and x 420 (200 wide), on rows at y 34 and 59.
	 */
	private JPanel getJPanel_Responsavel() {
		if (jPanel_Responsavel == null) {
			jLabel_Responsavel = new JLabel();
			jLabel_Responsavel.setBounds(12, 6, 608, 18);
			jLabel_Responsavel.setText("RESPONSÁVEL PELA CANDIDATURA");
			jLabel_Responsavel.setFont(fmeFrame.letra_titulo);
			jLabel_RespNome = new JLabel();
			jLabel_RespNome.setBounds(17, 34, 56, 18);
			jLabel_RespNome.setText("Nome");
			jLabel_RespNome.setFont(fmeFrame.letra);
			jLabel_RespFunc = new JLabel();
			jLabel_RespFunc.setBounds(17, 59, 56, 18);
			jLabel_RespFunc.setText("Função");
			jLabel_RespFunc.setFont(fmeFrame.letra);
			jLabel_RespMovel = new JLabel();
			jLabel_RespMovel.setBounds(360, 34, 56, 18);
			jLabel_RespMovel.setText("Telefone");
			jLabel_RespMovel.setFont(fmeFrame.letra);
			jLabel_RespEMail = new JLabel();
			jLabel_RespEMail.setBounds(360, 59, 56, 18);
			jLabel_RespEMail.setText("E-mail");
			jLabel_RespEMail.setFont(fmeFrame.letra);
			jPanel_Responsavel = new JPanel();
			jPanel_Responsavel.setLayout(null);
			jPanel_Responsavel.setBorder(fmeFrame.bordo_gravado);
			// The panel is 631 x 87 at y 402 and ends at y 489, 7 pixels above the presiding-body
			// panel at y 496.
			jPanel_Responsavel.setBounds(new java.awt.Rectangle(15,402,631,87));
			jPanel_Responsavel.add(jLabel_Responsavel, null);
			jPanel_Responsavel.add(jLabel_RespNome);
			jPanel_Responsavel.add(getJTextField_RespNome());
			jPanel_Responsavel.add(jLabel_RespFunc);
			jPanel_Responsavel.add(getJTextField_RespFunc());
			jPanel_Responsavel.add(jLabel_RespMovel);
			jPanel_Responsavel.add(getJTextField_RespMovel());
			jPanel_Responsavel.add(jLabel_RespEMail);
			jPanel_Responsavel.add(getJTextField_RespEMail());
		}
		return jPanel_Responsavel;
	}

	public JTextField getJTextField_RespNome() {
		if (jTextField_RespNome == null) {
			jTextField_RespNome = new JTextField();
			jTextField_RespNome.setBounds(77, 34, 256, 18);
			jTextField_RespNome.setBorder(fmeFrame.bordo_simples);
			jTextField_RespNome.setFont(fmeFrame.letra);
		}
		return jTextField_RespNome;
	}

	public JTextField getJTextField_RespFunc() {
		if (jTextField_RespFunc == null) {
			jTextField_RespFunc = new JTextField();
			jTextField_RespFunc.setBounds(77, 59, 256, 18);
			jTextField_RespFunc.setBorder(fmeFrame.bordo_simples);
			jTextField_RespFunc.setFont(fmeFrame.letra);
		}
		return jTextField_RespFunc;
	}

	public JTextField getJTextField_RespMovel() {
		if (jTextField_RespMovel == null) {
			jTextField_RespMovel = new JTextField();
			jTextField_RespMovel.setBounds(420, 34, 200, 18);
			jTextField_RespMovel.setBorder(fmeFrame.bordo_simples);
			jTextField_RespMovel.setFont(fmeFrame.letra);
		}
		return jTextField_RespMovel;
	}

	public JTextField getJTextField_RespEMail() {
		if (jTextField_RespEMail == null) {
			jTextField_RespEMail = new JTextField();
			jTextField_RespEMail.setBounds(420, 59, 200, 18);
			jTextField_RespEMail.setBorder(fmeFrame.bordo_simples);
			jTextField_RespEMail.setFont(fmeFrame.letra);
		}
		return jTextField_RespEMail;
	}
	/**
	 * Creates a new CHPrint bound to this page on each call and stores it in print_handler. The
	 * print method reads print_handler, so print_page must run before print is invoked for this
	 * page.
	 */
	public void print_page() {
		String caption = fmeFrame.Paginas.getCaption();

		print_handler = new CHPrint(this);
		print_handler.start();

		// With dx_expand set to 0, w is simply the identification panel's width, 631.
		print_handler.dx_expand = 0;
		int w = jPanel_Promotor.getWidth() + print_handler.dx_expand;
		// Scales the output so that a width 5% larger than the panel fits the page: 1.05 x 631 =
		// 662.55, which the int cast truncates to 662.
		print_handler.scaleToWidth((int)(1.05 * w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		// The header and the page-number footer both come from the caption of the page currently
		// selected in fmeFrame.Paginas, read once at the start of this method.
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer shows the current value v of the "nome" entry of CBData.Promotor, as it
		// stands at the moment of printing.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}

	/**
	 * Printable-style callback. It passes the graphics, page format and page index to the handler
	 * prepared by print_page and returns the handler's answer unchanged.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	/**
	 * Clearing is left entirely to the data record. This method does not touch any widget itself.
	 */
	public void clear_page() {
		CBData_Promotor.clear();
	}

	/**
	 * Collects three validation passes into one group titled with the caption of page
	 * CBData_Promotor.pag. Each pass receives null and the current text of one section title:
	 * identification, responsible person and presiding body. Renaming one of those labels
	 * therefore changes the text passed to its validation.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption(CBData_Promotor.pag));

		grp.add_grp(CBData_Promotor.validar_1(null, jLabel_Promotor.getText()));
		grp.add_grp(CBData_Promotor.validar_2(null, jLabel_Responsavel.getText()));
		grp.add_grp(CBData_Promotor.validar_3(null, jLabelPresTitulo.getText()));
		return grp;
	}
	/**
	 * Builds the presiding-body panel. Labels sit at x 14 and most inputs at x 165, on rows at y
	 * 47, 72, 99 and 125. The legal-characterisation combo box at y 160 is followed at y 185 by a
	 * read-only "Outras" field that starts at x 184, past its wider 165-pixel label.
	 */
	private JPanel getJPanelPresidencia() {
		if (jPanelPresidencia == null) {
			jLabel_CaracJurOutrasPres = new JLabel();
			jLabel_CaracJurOutrasPres.setBounds(new java.awt.Rectangle(16,185,165,18));
			jLabel_CaracJurOutrasPres.setText("Caracterização Jurídica (Outras)");
			jLabel_CaracJurOutrasPres.setFont(fmeFrame.letra);
			jLabel_CaracJurPres = new JLabel();
			jLabel_CaracJurPres.setBounds(new java.awt.Rectangle(15,160,122,18));
			jLabel_CaracJurPres.setText("Caracterização Jurídica");
			jLabel_CaracJurPres.setFont(fmeFrame.letra);
			jLabel_TelefaxPres = new JLabel();
			jLabel_TelefaxPres.setBounds(new java.awt.Rectangle(14,127,44,18));
			jLabel_TelefaxPres.setText("Telefax");
			jLabel_TelefaxPres.setFont(fmeFrame.letra);
			jLabel_TelefonePres = new JLabel();
			jLabel_TelefonePres.setBounds(new java.awt.Rectangle(14,99,83,18));
			jLabel_TelefonePres.setText("Telefone(s)");
			jLabel_TelefonePres.setFont(fmeFrame.letra);
			jLabelPresTitulo = new JLabel();
			jLabelPresTitulo.setBounds(new java.awt.Rectangle(14,9,267,18));
			jLabelPresTitulo.setText(" IDENTIFICAÇÃO DA DRAP (Presidência da ELA)");
			jLabel_NIFPres1 = new JLabel();
			jLabel_NIFPres1.setBounds(new java.awt.Rectangle(14,47,120,18));
			jLabel_NIFPres1.setText(" Nº Identifcação Fiscal");
			jLabel_NIFPres1.setFont(fmeFrame.letra);
			jLabel_NomePres = new JLabel();
			jLabel_NomePres.setBounds(new java.awt.Rectangle(14,72,138,18));
			jLabel_NomePres.setText(" Nome ou Designação Social");
			jLabel_NomePres.setFont(fmeFrame.letra);
			jPanelPresidencia = new JPanel();
			jPanelPresidencia.setLayout(null);
			jPanelPresidencia.setBorder(fmeFrame.bordo_gravado);
			// The panel is 631 x 211 at y 496 and ends at y 707, 11 pixels above the
			// representative panel at y 718.
			jPanelPresidencia.setBounds(new java.awt.Rectangle(15,496,631,211));
			jPanelPresidencia.add(jLabel_NomePres, null);
			jPanelPresidencia.add(jLabel_NIFPres1, null);
			jPanelPresidencia.add(getJTextFieldNIFPres(), null);
			jPanelPresidencia.add(getjComboNome(), null);
			jPanelPresidencia.add(jLabelPresTitulo, null);
			jPanelPresidencia.add(jLabel_TelefonePres, null);
			jPanelPresidencia.add(getJTextField_TelefonePres(), null);
			jPanelPresidencia.add(jLabel_TelefaxPres, null);
			jPanelPresidencia.add(getJTextField_TelefaxPres(), null);
			jPanelPresidencia.add(jLabel_CaracJurPres, null);
			jPanelPresidencia.add(jLabel_CaracJurOutrasPres, null);
			jPanelPresidencia.add(getJTextField_PresCaractJur(), null);
			jPanelPresidencia.add(getJComboBox_CaracJur(), null);
		}
		return jPanelPresidencia;
	}

	/**
	 * The NIF field gets the shared border but no font call, so it shows the look-and-feel default
	 * font rather than fmeFrame.letra.
	 */
	public JTextField getJTextFieldNIFPres() {
		if (jTextFieldNIFPres == null) {
			jTextFieldNIFPres = new JTextField();
			jTextFieldNIFPres.setBounds(new java.awt.Rectangle(165,46,145,18));
			jTextFieldNIFPres.setBorder(fmeFrame.bordo_simples);
		}
		return jTextFieldNIFPres;
	}
	
	/**
	 * Unlike every other input, this field is added directly to the content pane rather than to a
	 * section panel. It sits at y 183, between the consent panel (which ends at y 177) and the
	 * identification panel (which starts at y 210).
	 */
	public JTextField getJTextFieldAnoCand() {
		if (jTextFieldAnoCand == null) {
			jTextFieldAnoCand = new JTextField();
			jTextFieldAnoCand.setBounds(new java.awt.Rectangle(135,183,79,18));
		}
		return jTextFieldAnoCand;
	}

	public JTextField getJTextField_TelefonePres() {
		if (jTextField_TelefonePres == null) {
			jTextField_TelefonePres = new JTextField();
			jTextField_TelefonePres.setBounds(new java.awt.Rectangle(165,99,210,18));
			jTextField_TelefonePres.setBorder(fmeFrame.bordo_simples);
			jTextField_TelefonePres.setFont(fmeFrame.letra);
		}
		return jTextField_TelefonePres;
	}

	public JTextField getJTextField_TelefaxPres() {
		if (jTextField_TelefaxPres == null) {
			jTextField_TelefaxPres = new JTextField();
			jTextField_TelefaxPres.setBounds(new java.awt.Rectangle(165,125,210,18));
			jTextField_TelefaxPres.setBorder(fmeFrame.bordo_simples);
			jTextField_TelefaxPres.setFont(fmeFrame.letra);
		}
		return jTextField_TelefaxPres;
	}

	/**
	 * Builds the representative panel. Rows run top to bottom: name at y 5–7, Delegação at 31,
	 * Morada Laboral at 59–60, Localidade with the postal code at 87, and phone with e-mail at
	 * about 113–115. The wide fields all start at x 154.
	 */
	private JPanel getJPanelRepPresEla() {
		if (jPanelRepPresEla == null) {
			jLabelMoradaRepPresDeleg = new JLabel();
			jLabelMoradaRepPresDeleg.setBounds(new java.awt.Rectangle(14,31,122,19));
			jLabelMoradaRepPresDeleg.setText("Delegação");
            jLabelMoradaRepPresDeleg.setFont(fmeFrame.letra);
			jLabelCod_PostalRep = new JLabel();
			jLabelCod_PostalRep.setBounds(new java.awt.Rectangle(357,87,91,18));
			jLabelCod_PostalRep.setText("Código Postal");
			jLabelCod_PostalRep.setFont(fmeFrame.letra);
			jLabelLocalidadeRepPres = new JLabel();
			jLabelLocalidadeRepPres.setBounds(new java.awt.Rectangle(14,87,53,18));
			jLabelLocalidadeRepPres.setText("Localidade");
			jLabelLocalidadeRepPres.setFont(fmeFrame.letra);
			jLabelMoradaRepPres = new JLabel();
			jLabelMoradaRepPres.setBounds(new java.awt.Rectangle(14,60,82,18));
			jLabelMoradaRepPres.setText("Morada Laboral");
			jLabelMoradaRepPres.setFont(fmeFrame.letra);
			jLabel_RespEMailPres = new JLabel();
			jLabel_RespEMailPres.setBounds(new java.awt.Rectangle(389,115,45,18));
			jLabel_RespEMailPres.setText("E-mail");
			jLabel_RespEMailPres.setFont(fmeFrame.letra);
			jLabel_RespMovelPres = new JLabel();
			jLabel_RespMovelPres.setBounds(new java.awt.Rectangle(14,113,60,18));
			jLabel_RespMovelPres.setText("Telefone(s)");
			jLabel_RespMovelPres.setFont(fmeFrame.letra);
			jLabel_RespNomePres = new JLabel();
			jLabel_RespNomePres.setBounds(new java.awt.Rectangle(14,5,134,18));
			jLabel_RespNomePres.setText("Seu Representante na ELA");
			jLabel_RespNomePres.setFont(fmeFrame.letra);
			jPanelRepPresEla = new JPanel();
			jPanelRepPresEla.setLayout(null);
			jPanelRepPresEla.setBorder(fmeFrame.bordo_gravado);
			// The panel is 631 x 167 at y 718 and ends at y 885, inside the 903-pixel content
			// pane. Growing it by more than 18 pixels needs a taller page.
			jPanelRepPresEla.setBounds(new java.awt.Rectangle(15,718,631,167));
			jPanelRepPresEla.add(jLabel_RespNomePres, null);
			jPanelRepPresEla.add(getJTextField_RespNomePres(), null);
			jPanelRepPresEla.add(jLabel_RespMovelPres, null);
			jPanelRepPresEla.add(jLabel_RespEMailPres, null);
			jPanelRepPresEla.add(getJTextField_RespMovelPres(), null);
			jPanelRepPresEla.add(getJTextField_RespEMailPres(), null);
			jPanelRepPresEla.add(jLabelMoradaRepPres, null);
			jPanelRepPresEla.add(getJTextFieldMoradaRepPres(), null);
			jPanelRepPresEla.add(jLabelLocalidadeRepPres, null);
			// The Localidade row holds three inputs. Loc1 runs from x 75 to 243 under
			// "Localidade". Loc2 (x 428 to 510) and Loc3 (x 518 to 619) follow the "Código Postal"
			// label at x 357, mirroring the two-part postal entry of the identification panel.
			jPanelRepPresEla.add(getJTextFieldLoc1RepPres(), null);
			jPanelRepPresEla.add(getJTextFieldLoc2RepPres(), null);
			jPanelRepPresEla.add(getJTextFieldLoc3RepPres(), null);
			jPanelRepPresEla.add(jLabelCod_PostalRep, null);
			jPanelRepPresEla.add(jLabelMoradaRepPresDeleg, null);
			jPanelRepPresEla.add(getJTextField_RespNomePresDeleg(), null);
		}
		return jPanelRepPresEla;
	}

	public JTextField getJTextField_RespNomePres() {
		if (jTextField_RespNomePres == null) {
			jTextField_RespNomePres = new JTextField();
			jTextField_RespNomePres.setBounds(new java.awt.Rectangle(154,7,465,18));
			jTextField_RespNomePres.setBorder(fmeFrame.bordo_simples);
			jTextField_RespNomePres.setFont(fmeFrame.letra);
		}
		return jTextField_RespNomePres;
	}

	/**
	 * The phone field shares x 75 and width 168 with Loc1, so the row's left inputs line up. It
	 * starts one pixel lower than its label, at y 114.
	 */
	public JTextField getJTextField_RespMovelPres() {
		if (jTextField_RespMovelPres == null) {
			jTextField_RespMovelPres = new JTextField();
			jTextField_RespMovelPres.setBounds(new java.awt.Rectangle(75,114,168,18));
			jTextField_RespMovelPres.setBorder(fmeFrame.bordo_simples);
			jTextField_RespMovelPres.setFont(fmeFrame.letra);
		}
		return jTextField_RespMovelPres;
	}

	public JTextField getJTextField_RespEMailPres() {
		if (jTextField_RespEMailPres == null) {
			jTextField_RespEMailPres = new JTextField();
			jTextField_RespEMailPres.setBounds(new java.awt.Rectangle(428,115,190,18));
			jTextField_RespEMailPres.setBorder(fmeFrame.bordo_simples);
			jTextField_RespEMailPres.setFont(fmeFrame.letra);
		}
		return jTextField_RespEMailPres;
	}

	/**
	 * The address field spans the same 465 pixels as the name and Delegação fields. No font is
	 * set, so it keeps the default font.
	 */
	public JTextField getJTextFieldMoradaRepPres() {
		if (jTextFieldMoradaRepPres == null) {
			jTextFieldMoradaRepPres = new JTextField();
			jTextFieldMoradaRepPres.setBounds(new java.awt.Rectangle(154,59,465,18));
			jTextFieldMoradaRepPres.setBorder(fmeFrame.bordo_simples);
		}
		return jTextFieldMoradaRepPres;
	}

	public JTextField getJTextFieldLoc1RepPres() {
		if (jTextFieldLoc1RepPres == null) {
			jTextFieldLoc1RepPres = new JTextField();
			jTextFieldLoc1RepPres.setBounds(new java.awt.Rectangle(75,87,168,18));
			jTextFieldLoc1RepPres.setBorder(fmeFrame.bordo_simples);
		}
		return jTextFieldLoc1RepPres;
	}

	public JTextField getJTextFieldLoc2RepPres() {
		if (jTextFieldLoc2RepPres == null) {
			jTextFieldLoc2RepPres = new JTextField();
			jTextFieldLoc2RepPres.setBounds(new java.awt.Rectangle(428,87,82,18));
			jTextFieldLoc2RepPres.setBorder(fmeFrame.bordo_simples);
		}
		return jTextFieldLoc2RepPres;
	}

	public JTextField getJTextFieldLoc3RepPres() {
		if (jTextFieldLoc3RepPres == null) {
			jTextFieldLoc3RepPres = new JTextField();
			jTextFieldLoc3RepPres.setBounds(new java.awt.Rectangle(518,87,101,18));
			jTextFieldLoc3RepPres.setBorder(fmeFrame.bordo_simples);
		}
		return jTextFieldLoc3RepPres;
	}

	/**
	 * The Delegação field sits at y 31 between the name row and the address row, with the same x
	 * 154 and width 465 as both of them.
	 */
	public JTextField getJTextField_RespNomePresDeleg() {
		if (jTextField_RespNomePresDeleg == null) {
			jTextField_RespNomePresDeleg = new JTextField();
			jTextField_RespNomePresDeleg.setBounds(new java.awt.Rectangle(154,31,465,18));
			jTextField_RespNomePresDeleg.setBorder(fmeFrame.bordo_simples);
			jTextField_RespNomePresDeleg.setFont(fmeFrame.letra);
		}
		return jTextField_RespNomePresDeleg;
	}

	/**
	 * The "Outras" legal-characterisation field sits beside its 165-pixel label and is 425 wide,
	 * so it ends at x 609 inside the presiding-body panel.
	 */
	public JTextField getJTextField_PresCaractJur() {
		if (jTextField_PresCaractJur == null) {
			jTextField_PresCaractJur = new JTextField();
			jTextField_PresCaractJur.setBounds(new java.awt.Rectangle(184,185,425,18));
			jTextField_PresCaractJur.setBorder(fmeFrame.bordo_simples);
			jTextField_PresCaractJur.setFont(fmeFrame.letra);
			// The user cannot type here; only code can set its text. Swing still lets the user
			// select and copy the contents.
			jTextField_PresCaractJur.setEditable(false);
		}
		return jTextField_PresCaractJur;
	}


}
