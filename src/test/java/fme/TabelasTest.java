/*
 * Tests drive the indicators, multi-year plan (EnquadraLog), PEA (AnualPlano) and financial plan
 * (PlanoAnual) tables through Formulario helpers. They then read back cell values, the totals held
 * in the matching registers named with a trailing R, the items of cell-editor combo boxes, and
 * Formulario.mensagens. meses ticks month columns, and plano_plurianual fills four rows that
 * several tests reuse. lista and itens turn a column's editor list into a string. Every test calls
 * Formulario.abre() before touching the tables.
 */
package fme;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;

import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

/** Indicadores, plano plurianual, PEA e plano financeiro */
class TabelasTest {

	/**
	 * Ticks mes_de through mes_ate inclusive; numbers above 12 are months of the second year.
	 */
	static void meses(int row, int de, int ate) {
		for (int m = de; m <= ate; m++) Formulario.celula(CBData.EnquadraLog, "mes_" + m, row, Boolean.TRUE);
	}

	/** Um plano com acções e subacções, como o utilizador o escreve */
	static void plano_plurianual() {
		CBTabela_EnquadraLog t = CBData.EnquadraLog;
		// Each entry is action number, first month, last month and 2008 budget; "1.1" and "1.2"
		// are subactions of "1", and "2" runs only in months 13 to 24 with no 2008 budget.
		String[][] linhas = {{"1", "1", "3", "1000"}, {"1.1", "1", "1", "400"}, {"1.2", "2", "3", "600"}, {"2", "13", "24", ""}};
		for (int i = 0; i < linhas.length; i++) {
			Formulario.celula(t, "n_accao_d", i, linhas[i][0]);
			Formulario.celula(t, "componente_d", i, "Componente 2");
			Formulario.celula(t, "incidencia_d", i, "Geral");
			Formulario.celula(t, "actividades_d", i, "Actividade " + linhas[i][0]);
			Formulario.celula(t, "metodologia_d", i, "Metodologia");
			Formulario.celula(t, "indicador_d", i, "Hectares");
			Formulario.celula(t, "meta_d", i, "10");
			meses(i, Integer.parseInt(linhas[i][1]), Integer.parseInt(linhas[i][2]));
			Formulario.celula(t, "orcamento2008", i, linhas[i][3]);
		}
		// Action 2 gets its budget in the 2009 column, matching its second-year months.
		Formulario.celula(t, "orcamento2009", 3, "500");
	}

	/** A lista que o editor da célula mostra */
	static JComboBox lista(CBTabela t, String col, int row) {
		// One-element array so the lambda can hand back the editor, since captured locals must be
		// effectively final.
		JComboBox[] c = new JComboBox[1];
		Formulario.edt(() -> {
			// editCellAt takes a view column, so the model index from colIndex is converted first.
			t.handler.j.editCellAt(row, t.handler.j.convertColumnIndexToView(t.colIndex(col)));
			c[0] = (JComboBox) t.handler.j.getEditorComponent();
			// Cancelling closes the editor without writing its value back into the cell.
			t.handler.j.getCellEditor().cancelCellEditing();
		});
		return c[0];
	}

	static String itens(JComboBox c) {
		String s = "";
		// Starts at item 1, so item 0 is left out; each item is followed by ";", e.g. "1;2;12;".
		for (int i = 1; i < c.getItemCount(); i++) s += c.getItemAt(i) + ";";
		return s;
	}

	@Test
	void indicadores_numerados() {
		Formulario.abre();
		CBTabela_Indicadores t = CBData.Indicadores;
		Formulario.celula(t, "indicador_d", 0, "Hectares");
		Formulario.celula(t, "indicador_d", 1, "Acções");
		Formulario.celula(t, "indicador_d", 2, "Visitantes");
		assertEquals("1 2 3", t.getColValue("num_Indicador", 0) + " " + t.getColValue("num_Indicador", 1) + " " + t.getColValue("num_Indicador", 2));
		Formulario.celula(t, "indicador_d", 1, "");
		// Clearing row 1 leaves its number blank and row 2 becomes 2, so only filled rows are
		// numbered.
		assertEquals("1  2", t.getColValue("num_Indicador", 0) + " " + t.getColValue("num_Indicador", 1) + " " + t.getColValue("num_Indicador", 2));
	}

	@Test
	void plano_plurianual_totais_regras_e_listas() {
		Formulario.abre();
		Formulario.celula(CBData.Indicadores, "indicador_d", 0, "Hectares");
		Formulario.celula(CBData.Indicadores, "indicador_d", 1, "Visitantes");
		plano_plurianual();
		CBTabela_EnquadraLog t = CBData.EnquadraLog;
		// Rows hold 1000, 400, 600 and nothing for 2008, yet the total is 1000: only action rows
		// are summed, not subactions 1.1 and 1.2.
		assertEquals("1000", CBData.EnquadraLogR.getByName("orcamento2008").v);
		assertEquals("500", CBData.EnquadraLogR.getByName("orcamento2009").v);
		// The text choices "Componente 2" and "Geral" are kept as the codes "2" and "1" in the
		// hidden columns.
		assertEquals("2", t.getColValue("componente", 0));
		assertEquals("1", t.getColValue("incidencia", 0));

		// A repeated action "1" and a subaction "3.1" with no action 3 are both refused: the cells
		// end empty and two messages are added.
		Formulario.celula(t, "n_accao_d", 4, "1");
		Formulario.celula(t, "n_accao_d", 5, "3.1");
		assertEquals("", t.getColValue("n_accao_d", 4) + t.getColValue("n_accao_d", 5));
		assertEquals(2, Formulario.mensagens.size());

		assertEquals("Hectares;Visitantes;", itens(lista(t, "indicador_d", 0)));
	}

	@Test
	void exportacao_para_o_pea() {
		Formulario.abre();
		Formulario.escreve(CBData.Promotor.PAG.getJTextFieldAnoCand(), "2008");
		plano_plurianual();
		Formulario.edt(CBData.EnquadraLog::calcula);
		CBTabela_AnualPlano a = CBData.AnualPlano;
		// Action 1 runs months 1 to 3 of 2008, giving 2008-01-01 to 2008-03-30; the end date uses
		// day 30 even for March.
		assertEquals("1|Componente 2|Actividade 1|Hectares|1000|2008-01-01|2008-03-30",
			a.getColValue("n_accao_d", 0) + "|" + a.getColValue("componente_d", 0) + "|" + a.getColValue("actividades_d", 0) + "|"
			+ a.getColValue("indicador_d", 0) + "|" + a.getColValue("orcamentog_d", 0) + "|"
			+ a.getColValue("inicial_d", 0) + "|" + a.getColValue("final_d", 0));
		assertEquals("1.2 2008-02-01 2008-03-30", a.getColValue("n_accao_d", 2) + " " + a.getColValue("inicial_d", 2) + " " + a.getColValue("final_d", 2));
		// The row after the three 2008 entries is empty, because action 2 has only second-year
		// months and no entry is made for it here.
		assertEquals("", a.getColValue("n_accao_d", 3));
		// The global is 1000, action 1 alone, so subaction budgets are not added again.
		assertEquals("1000", CBData.AnualPlanoR.getByName("global").v);
		assertTrue(Formulario.mensagens.isEmpty());

		// No segundo ano as datas vêm dos meses 13 a 24, trazidas a 1 a 12, e a regra do ano 2008 recusa-as
		Formulario.escreve(CBData.Promotor.PAG.getJTextFieldAnoCand(), "2009");
		// Months 14 to 16 come back as 2 to 4, giving the dates 2009-02-01 and 2009-04-30 named in
		// the messages below.
		meses(0, 14, 16);
		Formulario.edt(CBData.EnquadraLog::calcula);
		// The whole message list is the failure text, so a mismatch shows what was actually
		// reported.
		assertTrue(Formulario.mensagens.contains(" Data fora do ano candidatura 2009-04-30. Insira de novo "), Formulario.mensagens.toString());
		assertTrue(Formulario.mensagens.contains(" Data fora do ano candidatura 2009-02-01. Insira de novo "));
	}

	@Test
	void pea_limite_freguesias_e_totais() {
		Formulario.abre();
		Frame_PlanoAnual p = CBData.AnualPlanoR.PAG;
		Formulario.escreve(p.getJTextFieldMontanteTotalValor(), "1000000");
		// The limit follows the total amount: 1000000 gives 50000 and 4000000 gives 100000.
		assertEquals("50000", CBData.AnualPlanoR.getByName("limite").v);
		Formulario.escreve(p.getJTextFieldMontanteTotalValor(), "4000000");
		assertEquals("100000", CBData.AnualPlanoR.getByName("limite").v);

		Formulario.escreve(CBData.Promotor.PAG.getJTextFieldAnoCand(), "2008");
		plano_plurianual();
		Formulario.edt(CBData.EnquadraLog::calcula);
		CBTabela_AnualPlano a = CBData.AnualPlano;
		Formulario.celula(a, "estado_d", 0, "Prevista");
		Formulario.celula(a, "concelho_d", 0, "Lisboa");
		assertEquals("1106", a.getColValue("concelho", 0));
		// After the concelho is chosen, the parish list holds only that concelho's parishes.
		assertEquals("Ajuda;Alcântara;Alvalade;Benfica;Campo Grande;Carnide;Lumiar;Marvila;", itens(lista(a, "freguesia_d", 0)));
		Formulario.celula(a, "freguesia_d", 0, "Carnide");
		assertEquals("110606", a.getColValue("freguesia", 0));

		Formulario.celula(a, "orcamento_d", 0, "1000");
		Formulario.celula(a, "orcamento_d", 1, "400");
		Formulario.celula(a, "elegivel_d", 0, "900");
		Formulario.celula(a, "elegivel_d", 1, "300");
		// Row 1 is subaction 1.1, so only row 0 counts: the totals are 1000 and 900, not 1400 and
		// 1200.
		assertEquals("1000 900", CBData.AnualPlanoR.getByName("orcamento").v + " " + CBData.AnualPlanoR.getByName("elegivel").v);
	}

	@Test
	void plano_financeiro_listas_numeracao_e_totais() {
		Formulario.abre();
		CBTabela_AnualPlano a = CBData.AnualPlano;
		String[] accoes = {"1", "1.1", "1.2", "2", "2.1", "12", "12.1"};
		// The PEA rows are written straight into the model inside Formulario.edt rather than
		// typed, so the financial plan has actions to offer.
		Formulario.edt(() -> { for (int i = 0; i < accoes.length; i++) { a.add_row(); a.setColValue("n_accao_d", i, accoes[i]); } });
		CBTabela_PlanoAnual t = CBData.PlanoAnual;
		// The action list holds only top-level numbers, without subactions.
		assertEquals("1;2;12;", itens(lista(t, "n_accao_d", 0)));
		Formulario.celula(t, "n_accao_d", 0, "1");
		Formulario.celula(t, "n_accao_d", 1, "2");
		// For action 1 the list holds 1.1 and 1.2 but not 12.1, so subactions match the whole
		// action number, not a text prefix.
		assertEquals("1.1;1.2;", itens(lista(t, "n_subaccao_d", 0)));
		assertEquals("1 2", t.getColValue("n_dossier_d", 0) + " " + t.getColValue("n_dossier_d", 1));
		Formulario.celula(t, "orcamento_d", 0, "300");
		Formulario.celula(t, "orcamento_d", 1, "200");
		Formulario.celula(t, "elegivel_d", 1, "150");
		// Both rows are actions: orçamento 300 + 200 = 500, and elegível is 150 because only row 1
		// has a value.
		assertEquals("500 150", CBData.PlanoAnualR.getByName("orcamento").v + " " + CBData.PlanoAnualR.getByName("elegivel").v);
	}

	/** A tecla chega aos listeners da tabela */
	static void tecla(JTable_Tip j, int codigo) {
		// The event names the table as its source, and each listener is called directly instead of
		// the event going through the AWT queue.
		KeyEvent e = new KeyEvent(j, KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED);
		for (java.awt.event.KeyListener l : j.getKeyListeners()) l.keyPressed(e);
	}

	@Test
	void teclas_inserem_e_apagam_linhas() {
		Formulario.abre();
		CBTabela_AnualPlano a = CBData.AnualPlano;
		Formulario.celula(a, "orcamento_d", 0, "100");
		Formulario.celula(a, "orcamento_d", 1, "50");
		JTable_Tip j = a.handler.j;
		int n = a.dados.size();
		Formulario.edt(() -> {
			j.setRowSelectionInterval(1, 1);
			tecla(j, KeyEvent.VK_INSERT);
		});
		// Insert on selected row 1 adds a blank row there, pushing the 50 down to row 2.
		assertEquals(n + 1, a.dados.size());
		assertEquals("", a.getColValue("orcamento_d", 1));
		assertEquals("50", a.getColValue("orcamento_d", 2));
		Formulario.edt(() -> {
			j.setRowSelectionInterval(0, 0);
			tecla(j, KeyEvent.VK_DELETE);
		});
		assertEquals("", a.getColValue("orcamento_d", 0));
		// Delete on row 0 leaves it empty, and the total drops from 150 to 50.
		assertEquals("50", CBData.AnualPlanoR.getByName("orcamento").v);
	}
}
