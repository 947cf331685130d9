/*
 * Tests the declaration pages. Scope decides which options show on the eligibility page and how
 * many validation messages it gives, and a pair of yes/no boxes stays exclusive. The DRAP
 * declaration picks up the promoter name and the chosen regional directorate, and clearing the
 * data blanks it.
 */
package fme;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JCheckBox;

import org.junit.jupiter.api.Test;

/** Páginas Declaracao e B2_Declara */
class DeclaracaoTest {

	/**
	 * Returns the box at index k of an option field. For prom_b, selecting box 1 stores "2".
	 */
	static JCheckBox caixa(CBRegisto r, String campo, int k) {
		return (JCheckBox) ((CHCampo_Opt) r.getByName(campo)).jcomps.elementAt(k);
	}

	@Test
	void ambito_escolhe_as_alineas_oferecidas() {
		Formulario.abre();
		CBRegisto_ElegProm e = CBData.ElegProm;
		assertTrue(caixa(e, "prom_a", 0).isVisible() && caixa(e, "prom_a", 1).isVisible());
		assertFalse(caixa(e, "prom_e", 0).isVisible());
		assertEquals("<html>(1) Contabilidade organizada nos termos da lei.</html>", e.PAG.jLabel_Notas.getText());
		int altura = e.PAG.getPreferredSize().height;
		assertEquals(4, e.validar(null).count());
		// ambito is restored to "T" and refreshed in finally, because every test shares the same
		// frame and data.
		try {
			CBData.ambito = "TA";
			Formulario.edt(e::refresh);
			assertTrue(caixa(e, "prom_e", 0).isVisible());
			assertTrue(e.PAG.getPreferredSize().height > altura);
			// Scope "TA" shows prom_e, which adds one message, so 4 becomes 5.
			assertEquals(5, e.validar(null).count());
		} finally {
			CBData.ambito = "T";
			Formulario.edt(e::refresh);
		}
	}

	@Test
	void sim_depois_nao_fica_so_nao() {
		Formulario.abre();
		CBRegisto_ElegProm e = CBData.ElegProm;
		Formulario.edt(() -> caixa(e, "prom_b", 0).doClick());
		Formulario.edt(() -> caixa(e, "prom_b", 1).doClick());
		assertFalse(caixa(e, "prom_b", 0).isSelected());
		assertTrue(caixa(e, "prom_b", 1).isSelected());
		assertEquals("2", e.getByName("prom_b").v);
		// Answering prom_b leaves 3 of the 4 messages.
		assertEquals(3, e.validar(null).count());
	}

	@Test
	void b2_nome_do_promotor_e_uma_caixa_por_alinea() {
		Formulario.abre();
		// The name contains "$" and "\", and the later check requires them to appear in the label
		// exactly as typed.
		Formulario.escreve(CBData.Promotor.PAG.getJTextField_Nome(), "Sabores $ Saberes \\ Lda.");
		Frame_B2_Declara b2 = CBData.Declara.PAG;
		for (int i = 0; i < CTabelas.Declara.data_table.size(); i++) {
			String letra = ((String[]) CTabelas.Declara.data_table.elementAt(i))[0];
			assertEquals(1, CBData.Declara.getByName("decl_" + letra).jcomps.size());
		}
		Formulario.edt(() -> caixa(CBData.Declara, "decl_a", 0).doClick());
		assertEquals(3, CBData.Declara.validar(null, "").count());
		CHValid_Grp g = b2.validar_pg();
		assertEquals(fmeFrame.Paginas.getCaption("B2_Declara"), g.title);
		assertTrue(texto(b2).contains("Sabores $ Saberes \\ Lda.</b> DECLARA PARA OS DEVIDOS EFEITOS"));
		// Choosing directorate 2 and then 1 has to leave the label for directorate 1, not the
		// earlier one.
		Formulario.escolhe(CBData.Promotor.PAG.getjComboNome(), "2");
		Formulario.escolhe(CBData.Promotor.PAG.getjComboNome(), "1");
		assertEquals(" Direcção Regional de Agricultura e Pescas do Norte", b2.jLabelDeclaracao.getText());
		Formulario.edt(CBData::clear);
		assertEquals(" ", b2.jLabelDeclaracao.getText());
	}

	/**
	 * Collects label texts depth first. A JLabel is itself a Container, so its children are
	 * searched as well.
	 */
	static String texto(java.awt.Container c) {
		String s = "";
		for (java.awt.Component k : c.getComponents()) {
			if (k instanceof javax.swing.JLabel) s += ((javax.swing.JLabel) k).getText() + "\n";
			if (k instanceof java.awt.Container) s += texto((java.awt.Container) k);
		}
		return s;
	}
}
