/*
 * Builds the main window. The constructor registers twelve pages in the shared Load vector through
 * pagina and fills the left list with their captions. Showing a page puts its internal frame in
 * the right-hand scroll pane through mostra, which also records the index in Paginas.atual. New,
 * open, save and exit all pass through guardar_alteracoes, which ends editing and asks before
 * changes held in CBData are lost, while ficheiro remembers the file last opened or saved.
 * Validation gathers each page's message group into a tree whose selection leads back to that
 * page, and printing goes to the page on view.
 */
package fme;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Janela principal: a lista das páginas à esquerda e a página escolhida à direita, com os menus
 * Ficheiro (novo, abrir, gravar, sair), Validar e Imprimir.
 */
public class fmeFrame extends JFrame {
	private static final long serialVersionUID = 1L;

	/**
	 * Base font. fmeApp.arranque installs it as every UIManager ".font" default before this frame
	 * is built, so components without their own font use it.
	 */
	static Font letra = new Font("Dialog", Font.PLAIN, 10);
	static Font letra_titulo = new Font("Dialog", Font.BOLD, 11);
	static Font letra_pagina = new Font("Dialog", Font.BOLD, 12);
	static Font letra_pequena = new Font("Dialog", Font.PLAIN, 9);
	static Font letra_bold = new Font("Dialog", Font.BOLD, 10);

	static Border bordo_gravado = BorderFactory.createEtchedBorder();
	static Border bordo_simples = BorderFactory.createLineBorder(Color.black, 1);
	static Border bordo_indentado = BorderFactory.createLoweredBevelBorder();
	static Border bordo_vazio = BorderFactory.createEmptyBorder(0, 0, 0, 0);

	static String contexto = "menu";
	/**
	 * Pages in the order pagina adds them. An index here is also the list row, the value of
	 * Paginas.atual and the order of the validation tree. Being static, it is shared by every
	 * fmeFrame instance.
	 */
	static Vector Load = new Vector();
	static Lista_Paginas Paginas = new Lista_Paginas();

	/**
	 * Wrapping text in html tags makes Swing labels render it as HTML, so "a<br>b" becomes
	 * "<html>a<br>b</html>" and shows on two lines.
	 */
	static String my_style(String s) {
		return "<html>" + s + "</html>";
	}

	/** As páginas do formulário (fmeFrame.Load) e a que está à vista */
	static class Lista_Paginas {
		/**
		 * -1 means no page is on view, and getCaption() and getTag() then return "". Only mostra
		 * changes it.
		 */
		int atual = -1;

		/**
		 * Linear search that returns the first page with an equal tag, or null when none matches.
		 * getPage and getCaption turn that null into null and "" respectively.
		 */
		fmePagina get(String tag) {
			for (int i = 0; i < Load.size(); i++)
				if (((fmePagina) Load.elementAt(i)).tag.equals(tag)) return (fmePagina) Load.elementAt(i);
			return null;
		}

		JInternalFrame getPage(String tag) {
			fmePagina p = get(tag);
			return p == null ? null : p.frame;
		}

		String getCaption(String tag) {
			fmePagina p = get(tag);
			return p == null ? "" : p.caption;
		}

		String getCaption() {
			return atual < 0 ? "" : ((fmePagina) Load.elementAt(atual)).caption;
		}

		String getTag() {
			return atual < 0 ? "" : ((fmePagina) Load.elementAt(atual)).tag;
		}
	}

	JList lista;
	JScrollPane vista = new JScrollPane();
	File ficheiro = null;

	public fmeFrame() {
		super("Formulário de candidatura");
		HashMap params = new HashMap();
		params.put("ambito", CBData.ambito);
		// Every page receives the same params map, holding CBData.ambito as it was when the frame
		// was built. The order of these calls fixes the list order.
		pagina("B1_Promotor", "1 - Identificação da ELA", new Frame_B1_Promotor(), params);
		pagina("CurrTec_N", "2 - Caracterização da Estrutura Local de Apoio (ELA)", new Frame_CurrTec_N(), params);
		pagina("Declaracao", "3 - Informação de apresentação da DRAP", new Frame_Declaracao(), params);
		pagina("Indicadores", "4 - Definição dos Indicadores", new Frame_Indicadores(), params);
		pagina("PlanoAccao", "5 - Plano de Acção Plurianual Aprovado", new Frame_PlanoAccao(), params);
		pagina("PlanoAnual", "6 - Plano de Execução Anual (PEA)", new Frame_PlanoAnual(), params);
		pagina("D5_Plano", "7 - Plano Financeiro", new Frame_D5_Plano(), params);
		pagina("A1_Terreno", "8 - Informação relativa ao território", new Frame_A1_Terreno(), params);
		pagina("B2_Declara", "9 - Declaração da DRAP", new Frame_B2_Declara(), params);
		pagina("C1_Normas", "10 - Composição e funcionamento da parceria", new Frame_C1_Normas(), params);
		pagina("D6_Financeiro", "11 - Estratégia local de desenvolvimento", new Frame_D6_Financeiro(), params);
		pagina("currDrap", "12 - Caracterização da ELA (DRAP)", new Frame_currDrap(), params);

		Vector captions = new Vector();
		for (int i = 0; i < Load.size(); i++) captions.add(((fmePagina) Load.elementAt(i)).caption);
		lista = new JList(captions);
		lista.setFont(letra);
		lista.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// An index of -1 means the selection was cleared, and it is ignored so that mostra never
		// gets an invalid index.
		lista.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (lista.getSelectedIndex() >= 0) mostra(lista.getSelectedIndex());
			}
		});
		// One click on a scroll arrow moves 16 pixels instead of Swing's default step of a single
		// pixel.
		vista.getVerticalScrollBar().setUnitIncrement(16);
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(lista), vista);
		split.setDividerLocation(260);
		getContentPane().add(split, BorderLayout.CENTER);
		setJMenuBar(menus());
		// This fires the listener, which shows the first page. It has to come after lista and
		// vista exist.
		lista.setSelectedIndex(0);

		// Closing the window goes through sair, so the user can cancel and keep the window open.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) { sair(); }
		});
		setSize(980, 720);
		setLocationRelativeTo(null);
	}

	/**
	 * Removing the north pane hides the internal frame's title bar, so the page looks like a plain
	 * panel. Fixing the preferred size to the current size lets the scroll pane size its view to
	 * the whole page. Every frame passed in must be a Pagina_Base, or the cast fails before the
	 * page is registered.
	 */
	void pagina(String tag, String caption, JInternalFrame f, HashMap params) {
		((BasicInternalFrameUI) f.getUI()).setNorthPane(null);
		if (!f.isPreferredSizeSet()) f.setPreferredSize(f.getSize());
		f.setVisible(true);
		((Pagina_Base) f).set_params(tag, params);
		Load.add(new fmePagina(tag, caption, f, params));
	}

	/**
	 * The list is reselected only when it differs, because reselecting fires the listener and
	 * calls mostra again. Example: the validation tree calls mostra(5) while row 2 is selected, so
	 * row 5 is selected, the listener calls mostra(5), and the indices now match, which ends the
	 * cycle.
	 */
	void mostra(int i) {
		Paginas.atual = i;
		vista.setViewportView(((fmePagina) Load.elementAt(i)).frame);
		if (lista.getSelectedIndex() != i) lista.setSelectedIndex(i);
	}

	/**
	 * Shows each page whose tag matches. An unknown tag changes nothing.
	 */
	void mostra(String tag) {
		for (int i = 0; i < Load.size(); i++)
			if (((fmePagina) Load.elementAt(i)).tag.equals(tag)) mostra(i);
	}

	JMenuBar menus() {
		JMenuBar mb = new JMenuBar();
		JMenu m = new JMenu("Ficheiro");
		item(m, "Novo", "control N", new ActionListener() { public void actionPerformed(ActionEvent e) { novo(); } });
		item(m, "Abrir...", "control O", new ActionListener() { public void actionPerformed(ActionEvent e) { abrir(); } });
		item(m, "Gravar", "control S", new ActionListener() { public void actionPerformed(ActionEvent e) { gravar(false); } });
		item(m, "Gravar como...", null, new ActionListener() { public void actionPerformed(ActionEvent e) { gravar(true); } });
		m.addSeparator();
		item(m, "Sair", null, new ActionListener() { public void actionPerformed(ActionEvent e) { sair(); } });
		mb.add(m);
		m = new JMenu("Validação");
		item(m, "Validar formulário", "F5", new ActionListener() { public void actionPerformed(ActionEvent e) { validar(); } });
		mb.add(m);
		m = new JMenu("Imprimir");
		item(m, "Imprimir página", "control P", new ActionListener() { public void actionPerformed(ActionEvent e) { imprimir(); } });
		mb.add(m);
		return mb;
	}

	/**
	 * tecla is a KeyStroke description such as "control S"; null leaves the item without a
	 * shortcut.
	 */
	void item(JMenu m, String texto, String tecla, ActionListener a) {
		JMenuItem i = new JMenuItem(texto);
		if (tecla != null) i.setAccelerator(KeyStroke.getKeyStroke(tecla));
		i.addActionListener(a);
		m.add(i);
	}

	/* Ficheiro */

	/** Pergunta se grava um formulário alterado; falso se o utilizador desiste */
	boolean guardar_alteracoes() {
		// Editing is ended before dirty is read, so a value still in an editor is counted.
		CBData.stop_editing();
		if (!CBData.dirty) return true;
		int r = JOptionPane.showConfirmDialog(this, "O formulário foi alterado. Deseja gravar as alterações?",
			"Formulário", JOptionPane.YES_NO_CANCEL_OPTION);
		if (r == JOptionPane.YES_OPTION) return gravar(false);
		// Yes returns the result of saving, which is false when the save dialog is cancelled or
		// writing fails. No returns true. Cancel, or closing the dialog, returns false because
		// CLOSED_OPTION is not NO_OPTION.
		return r == JOptionPane.NO_OPTION;
	}

	void novo() {
		if (!guardar_alteracoes()) return;
		CBData.clear();
		// With no file remembered, the next Gravar asks for a name.
		ficheiro = null;
	}

	JFileChooser escolha() {
		// With a remembered file the chooser opens in that file's folder; with null it opens in
		// the default folder.
		JFileChooser fc = new JFileChooser(ficheiro);
		fc.setFileFilter(new FileNameExtensionFilter("Formulário (*." + CBData.extensao + ")", CBData.extensao));
		return fc;
	}

	void abrir() {
		if (!guardar_alteracoes()) return;
		JFileChooser fc = escolha();
		if (fc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) return;
		abrir(fc.getSelectedFile());
	}

	void abrir(File f) {
		byte[] xml;
		// The file is read before anything is cleared, so a file that cannot be read leaves the
		// current data and ficheiro as they were.
		try {
			xml = CBData.xml_parser.read(f);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, "O ficheiro " + f.getName() + " não é um ficheiro de dados do formulário.",
				"Abrir", JOptionPane.ERROR_MESSAGE);
			return;
		}
		CBData.clear();
		CBData.before_open();
		try {
			CBData.xml_parser.parse(new ByteArrayInputStream(xml));
			ficheiro = f;
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, "Erro ao ler " + f.getName() + ": " + e, "Abrir", JOptionPane.ERROR_MESSAGE);
		} finally {
			// after_open runs even when parsing fails, so whatever before_open prepared is always
			// followed by it. ficheiro changes only after a parse succeeds.
			CBData.after_open();
		}
	}

	boolean gravar(boolean como) {
		CBData.stop_editing();
		// Editing is ended and the page values are extracted into the data first, so the written
		// file includes values still on screen.
		CBData.extract();
		File f = ficheiro;
		if (como || f == null) {
			JFileChooser fc = escolha();
			if (fc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) return false;
			f = fc.getSelectedFile();
			// The extension is compared without regard to case. With extensao "zip", "dados"
			// becomes "dados.zip" while "DADOS.ZIP" is kept as it is.
			if (!f.getName().toLowerCase().endsWith("." + CBData.extensao.toLowerCase()))
				f = new File(f.getPath() + "." + CBData.extensao);
		}
		try {
			CBData.xml_parser.write(f);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, "Não foi possível gravar " + f.getName() + ": " + e.getMessage(),
				"Gravar", JOptionPane.ERROR_MESSAGE);
			// On failure ficheiro and the dirty flag stay unchanged, so the data still count as
			// unsaved.
			return false;
		}
		ficheiro = f;
		CBData.resetDirty();
		return true;
	}

	void sair() {
		// Exits only when the changes were saved or the user chose not to save them.
		if (guardar_alteracoes()) System.exit(0);
	}

	/* Validação e impressão */

	/** Valida todas as páginas e mostra as mensagens numa janela */
	void validar() {
		CBData.stop_editing();
		DefaultMutableTreeNode raiz = new DefaultMutableTreeNode("Validação do formulário");
		for (int i = 0; i < Load.size(); i++) {
			fmePagina p = (fmePagina) Load.elementAt(i);
			CHValid_Grp g = ((Pagina_Base) p.frame).validar_pg();
			// Pages with no group, or with no messages, get no node, so an empty tree means the
			// whole form passed.
			if (g == null || g.count() == 0) continue;
			DefaultMutableTreeNode n = new DefaultMutableTreeNode(p.caption);
			ramos(n, g);
			raiz.add(n);
		}
		if (raiz.getChildCount() == 0) {
			JOptionPane.showMessageDialog(this, "O formulário não tem erros.", "Validação", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		final JTree tree = new JTree(raiz);
		// getRowCount is read again on every pass because each expansion adds rows, so nested
		// groups are expanded too.
		for (int i = 0; i < tree.getRowCount(); i++) tree.expandRow(i);
		tree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				mostra_erro((DefaultMutableTreeNode) tree.getLastSelectedPathComponent());
			}
		});
		// The dialog is non-modal, so the user can pick messages in it and work on the pages at
		// the same time.
		JDialog d = new JDialog(this, "Validação", false);
		d.getContentPane().add(new JScrollPane(tree));
		d.setSize(new Dimension(560, 480));
		d.setLocationRelativeTo(this);
		d.setVisible(true);
	}

	/** Mensagens e subgrupos com mensagens do grupo g, debaixo de n */
	void ramos(DefaultMutableTreeNode n, CHValid_Grp g) {
		// Messages are added as leaves (allowsChildren false) before subgroups. Only subgroups
		// with messages get a node, whose label is the group's toString.
		for (int i = 0; i < g.msgs.size(); i++) n.add(new DefaultMutableTreeNode(g.msgs.elementAt(i), false));
		for (int i = 0; i < g.grps.size(); i++) {
			CHValid_Grp s = (CHValid_Grp) g.grps.elementAt(i);
			if (s.count() == 0) continue;
			DefaultMutableTreeNode f = new DefaultMutableTreeNode(s);
			ramos(f, s);
			n.add(f);
		}
	}

	/** Mostra a página debaixo de cujo título está a mensagem escolhida */
	void mostra_erro(DefaultMutableTreeNode n) {
		// Level 0 is the root. The path element at index 1 is the node labelled with the page
		// caption, and pages are matched by equal caption, so the last page with that caption is
		// the one shown.
		if (n == null || n.getLevel() == 0) return;
		Object caption = ((DefaultMutableTreeNode) n.getPath()[1]).getUserObject();
		for (int i = 0; i < Load.size(); i++)
			if (((fmePagina) Load.elementAt(i)).caption.equals(caption)) mostra(i);
	}

	void imprimir() {
		CBData.stop_editing();
		// Nothing is printed when no page is on view.
		if (Paginas.atual >= 0) ((Pagina_Base) ((fmePagina) Load.elementAt(Paginas.atual)).frame).print_page();
	}
}
