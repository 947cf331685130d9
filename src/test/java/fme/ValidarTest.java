/*
 * Tests run form validation through Formulario.frame.validar, find the showing dialog titled
 * "Validação", and flatten its JTree into indented text. The assertions check which messages
 * appear under which page heading. escolhe selects a message in that tree and the test checks
 * which page fmeFrame.Paginas then shows. fecha disposes every dialog after each test, so the next
 * search cannot pick up an old tree.
 */
package fme;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Validar o formulário */
class ValidarTest {

	/** Corre Validar formulário e devolve a árvore da janela de validação */
	static JTree valida() {
		Formulario.edt(() -> Formulario.frame.validar());
		// The tree is taken as the viewport view of the scroll pane that is the dialog's first
		// content component.
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing() && "Validação".equals(((JDialog) w).getTitle()))
				return (JTree) ((javax.swing.JScrollPane) ((JDialog) w).getContentPane().getComponent(0)).getViewport().getView();
		// Null when no validation dialog is showing, which the no-errors test relies on.
		return null;
	}

	/** Texto da árvore, um nó por linha, indentado */
	static String texto(JTree t) {
		StringBuilder s = new StringBuilder();
		// Preorder puts each heading before the nodes beneath it.
		java.util.Enumeration e = ((DefaultMutableTreeNode) t.getModel().getRoot()).preorderEnumeration();
		while (e.hasMoreElements()) {
			DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
			// One space per level: page headings get one, sections two and messages three, as the
			// assertions expect.
			for (int i = 0; i < n.getLevel(); i++) s.append(' ');
			s.append(n.getUserObject()).append('\n');
		}
		return s.toString();
	}

	@AfterEach
	void fecha() {
		// Every JDialog, not just the validation one, is disposed, so leftover message dialogs
		// cannot leak into the next test.
		Formulario.edt(() -> { for (Window w : Window.getWindows()) if (w instanceof JDialog) w.dispose(); });
	}

	/** B1_Promotor preenchido com valores que os tipos aceitam */
	static void preenche_promotor(String ano) {
		CBRegisto_Promotor p = CBData.Promotor;
		// Walks the promotor's fields and fills each editable text field with a value shaped for
		// its validation kind.
		for (int i = 0; i < p.Campos.size(); i++) {
			if (!(p.Campos.elementAt(i) instanceof CHCampo_Text)) continue;
			CHCampo_Text c = (CHCampo_Text) p.Campos.elementAt(i);
			if (!c.field.isEditable()) continue;
			String v = c.vld == CFLib.VLD_NIF ? "123456789" : c.vld == CFLib.VLD_COD_POSTAL ? "1000-001"
				: c.vld == CFLib.VLD_EMAIL ? "geral@ela.pt" : c.vld == CFLib.VLD_ANO ? ano : "Texto";
			// escreve's result is asserted, so a value the field's type refuses fails the test at
			// once.
			assertTrue(Formulario.escreve(c.field, v));
		}
		// The combo boxes are chosen by code, not by shown text.
		Formulario.escolhe(p.PAG.getJComboBox_Concelho(), "1106");
		Formulario.escolhe(p.PAG.getjComboNome(), "3");
		Formulario.escolhe(p.PAG.getJComboBox_CaracJur(), "1");
		Formulario.edt(() -> p.PAG.getJCheckBoxAutorizo().doClick());
	}

	@Test
	void formulario_vazio() {
		Formulario.abre();
		String t = texto(valida());
		// On an empty form, page 1 shows its section and the mandatory Denominação message; "2 -
		// Caracterização" is absent.
		assertTrue(t.contains(" 1 - Identificação da ELA\n  IDENTIFICAÇÃO DA ELA\n   Denominação - preenchimento obrigatório\n"), t);
		assertTrue(t.contains("   Lista vazia\n"));
		assertTrue(t.contains("   Alínea a) - preenchimento obrigatório\n"));
		assertFalse(t.contains("Alínea e)"));
		assertFalse(t.contains("2 - Caracterização"));
	}

	@Test
	void promotor_preenchido_e_ano_fora() {
		Formulario.abre();
		preenche_promotor("2008");
		// With year 2008 the page's own validation finds no errors; changing only the year to 2009
		// adds the out-of-range message.
		assertEquals(0, ((Pagina_Base) fmeFrame.Paginas.getPage("B1_Promotor")).validar_pg().count());
		Formulario.escreve(CBData.Promotor.PAG.getJTextFieldAnoCand(), "2009");
		assertTrue(texto(valida()).contains("   Ano de candidatura inserido fora dos anos de candidatura\n"));
	}

	@Test
	void regras_das_tabelas_e_escolha_da_mensagem() {
		Formulario.abre();
		// A total of 1000000 sets the limit to 50000, so the elegível of 60000 triggers the
		// exceeds message.
		Formulario.escreve(CBData.AnualPlanoR.PAG.getJTextFieldMontanteTotalValor(), "1000000");
		Formulario.celula(CBData.AnualPlano, "elegivel_d", 0, "60000");
		Formulario.celula(CBData.EnquadraLog, "n_accao_d", 0, "1");
		Formulario.celula(CBData.EnquadraLog, "n_accao_d", 1, "2");
		TabelasTest.meses(1, 1, 2);
		Formulario.celula(CBData.Indicadores, "indicador_d", 0, "Hectares");
		// "Hectares" and "hectares" are reported as a repeated indicator.
		Formulario.celula(CBData.Indicadores, "indicador_d", 1, "hectares");
		// Período da subacção dentro do da acção: Dezembro a mais (2008), só o último mês (2009), um mês a mais (2010)
		String[][] periodos = {{"3", "1", "11"}, {"3.1", "12", "12"}, {"4", "24", "24"}, {"4.1", "24", "24"}, {"5", "25", "30"}, {"5.1", "25", "31"}};
		for (int i = 0; i < periodos.length; i++) {
			Formulario.celula(CBData.EnquadraLog, "n_accao_d", i + 2, periodos[i][0]);
			TabelasTest.meses(i + 2, Integer.parseInt(periodos[i][1]), Integer.parseInt(periodos[i][2]));
		}
		// Somas das subacções com cêntimos no Plano Financeiro contra o PEA
		Formulario.edt(() -> {
			CBData.AnualPlano.add_row();
			CBData.AnualPlano.setColValue("n_accao_d", 1, "1");
			CBData.AnualPlano.setColValue("orcamento_d", 1, "0.4");
			CBData.AnualPlano.setColValue("elegivel_d", 1, "0.3");
			CBData.AnualPlano.setColValue("n_accao_d", 2, "1.1");
			CBData.AnualPlano.setColValue("orcamento_d", 2, "0.3");
		});
		// Subaction 1.1 sums 0.1 + 0.2 = 0.3, equal to its PEA budget, so no subaction message.
		// Action 1 totals 0.3 against PEA orçamento 0.4, a mismatch, and against elegível 0.3, a
		// match.
		String[][] financeiro = {{"1", "", ""}, {"1", "1.1", "0.1"}, {"1", "1.1", "0.2"}};
		for (int i = 0; i < financeiro.length; i++) {
			Formulario.celula(CBData.PlanoAnual, "n_accao_d", i, financeiro[i][0]);
			Formulario.celula(CBData.PlanoAnual, "n_subaccao_d", i, financeiro[i][1]);
			Formulario.celula(CBData.PlanoAnual, "orcamento_d", i, financeiro[i][2]);
			Formulario.celula(CBData.PlanoAnual, "elegivel_d", i, financeiro[i][2]);
		}
		// Giving the second curriculum a NIF puts its mandatory Telefax message under page 2.
		CBRegisto_CurrTec afn = (CBRegisto_CurrTec) CBData.currtec.Lista_Curricula.elementAt(1);
		Formulario.escreve(afn.PAG.getJTextField_NIF(), "123456789");
		JTree tree = valida();
		String t = texto(tree);
		assertTrue(t.contains("Montante total do PEA excede o valor máximo elegível"));
		assertTrue(t.contains("Na linha 2 não se encontra um orçamento para o periodo de tempo seleccionado no ano 2008\n"));
		assertTrue(t.contains("Indicador repetido, verifique a lista de Indicadores!"));
		assertTrue(t.contains("Na linha 3 o período de execução da acção não coincide com o da subacção no ano 2008\n"));
		assertFalse(t.contains("o da subacção no ano 2009"));
		assertTrue(t.contains("Na linha 7 o período de execução da acção não coincide com o da subacção no ano 2010\n"));
		assertTrue(t.contains("O valor total do Orçamento PEA da acção 1, não coincide"));
		assertFalse(t.contains("Elegível da acção 1,"));
		assertFalse(t.contains("O somatório das despesas da subacção"));

		escolhe(tree, 5, "Na linha 2 não se encontra");
		// Selecting a message switches the shown page to the one that owns it.
		assertEquals("PlanoAccao", fmeFrame.Paginas.getTag());
		escolhe(tree, 2, "Telefax - preenchimento obrigatório");
		assertEquals("CurrTec_N", fmeFrame.Paginas.getTag());
		escolhe(tree, 1, "Telefax - preenchimento obrigatório");
		assertEquals("B1_Promotor", fmeFrame.Paginas.getTag());
	}

	/** Escolhe na árvore a primeira mensagem que começa por msg, debaixo do título da página n */
	static void escolhe(JTree tree, int pagina, String msg) {
		java.util.Enumeration e = ((DefaultMutableTreeNode) tree.getModel().getRoot()).preorderEnumeration();
		while (!e.nextElement().toString().startsWith(pagina + " - "));
		while (e.hasMoreElements()) {
			DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
			if (n.getUserObject().toString().startsWith(msg)) {
				Formulario.edt(() -> tree.setSelectionPath(new TreePath(n.getPath())));
				return;
			}
		}
		fail(msg);
	}

	@Test
	void sem_erros_diz_que_nao_tem_erros() {
		Formulario.abre();
		java.util.Vector load = new java.util.Vector(fmeFrame.Load);
		try {
			// Keeps only the A1_Terreno page, so validation finds nothing and shows no dialog.
			fmeFrame.Load.retainAll(java.util.Collections.singleton(fmeFrame.Paginas.get("A1_Terreno")));
			assertNull(valida());
			assertEquals("O formulário não tem erros.", Formulario.mensagens.get(0));
		} finally {
			// Load is static and shared, so the page list is restored even when an assertion
			// fails.
			fmeFrame.Load.clear();
			fmeFrame.Load.addAll(load);
		}
	}
}
