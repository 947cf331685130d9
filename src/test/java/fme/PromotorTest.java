/*
 * Tests the promoter page and the entity tabs. The municipality and district combos keep each
 * other in step, and legal form 222 opens a text field that is locked and emptied again otherwise.
 * The directorate choice reaches the declaration label, and typed values are refused by their type
 * rules. Each entity tab keeps its own record.
 */
package fme;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

/** Página B1_Promotor e separadores das entidades da ELA */
class PromotorTest {

	@Test
	void concelho_distrito_e_filtro() {
		Formulario.abre();
		CBRegisto_Promotor p = CBData.Promotor;
		JComboBox concelho = p.PAG.getJComboBox_Concelho(), distrito = p.PAG.getJComboBox_Distrito();
		// Municipality 1106 sets district 11, shown as Lisboa.
		Formulario.escolhe(concelho, "1106");
		assertEquals("11", p.getByName("distrito").v);
		assertEquals("Lisboa", distrito.getSelectedItem().toString());

		Formulario.escolhe(distrito, "13");
		// Index 0 is the empty entry, so it is skipped. Every other municipality left must belong
		// to district 13, and the previous choice is cleared.
		for (int i = 1; i < concelho.getItemCount(); i++)
			assertTrue(((CTabela.Item) concelho.getItemAt(i)).codigo.startsWith("13"));
		assertEquals("", p.getByName("concelho").v);

		Formulario.escolhe(distrito, "");
		assertEquals("", p.getByName("concelho").v);
		assertEquals("", concelho.getSelectedItem().toString());
		// An empty district restores the full table plus the empty entry.
		assertEquals(CTabelas.Concelhos.data_table.size() + 1, concelho.getItemCount());
	}

	@Test
	void forma_juridica_outras_drap_e_autorizacao() {
		Formulario.abre();
		CBRegisto_Promotor p = CBData.Promotor;
		Formulario.escolhe(p.PAG.getJComboBox_CaracJur(), "222");
		assertTrue(p.PAG.getJTextField_PresCaractJur().isEditable());
		Formulario.escreve(p.PAG.getJTextField_PresCaractJur(), "Outra forma");
		Formulario.escolhe(p.PAG.getJComboBox_CaracJur(), "1");
		assertFalse(p.PAG.getJTextField_PresCaractJur().isEditable());
		// Leaving legal form 222 also empties the text typed for it.
		assertEquals("", p.getByName("caracjur_pres2").v);

		Formulario.escolhe(p.PAG.getjComboNome(), "2");
		assertEquals(" Direcção Regional de Agricultura e Pescas do Centro", CBData.ElegProm.PAG.jLabelDeclaracao.getText());

		Formulario.edt(() -> p.PAG.getJCheckBoxAutorizo().doClick());
		assertEquals("1", p.getByName("aut_dados").v);
		assertTrue(CBData.dirty);
	}

	@Test
	void tipos_recusam_valores_errados() {
		Formulario.abre();
		CBRegisto_Promotor p = CBData.Promotor;
		// 123456780 is refused and 123456789 accepted, and a refused value is not stored.
		assertFalse(Formulario.escreve(p.PAG.getJTextFieldNIFPres(), "123456780"));
		assertEquals("", p.getByName("nif_pres").v);
		assertTrue(Formulario.escreve(p.PAG.getJTextFieldNIFPres(), "123456789"));
		assertEquals("123456789", p.getByName("nif_pres").v);
		assertFalse(Formulario.escreve(p.PAG.getJTextField_EMail(), "ana@"));
		assertFalse(Formulario.escreve(p.PAG.getJTextField_CodPostal(), "1000"));
		assertTrue(Formulario.escreve(p.PAG.getJTextField_CodPostal(), "1000-001"));
		assertFalse(Formulario.escreve(p.PAG.getJTextFieldAnoCand(), "08"));
		// Each of the four refusals showed a dialog, which Formulario recorded.
		assertEquals(4, Formulario.mensagens.size());
	}

	@Test
	void separadores_da_ela_independentes() {
		Formulario.abre();
		CBRegisto_CurrTec drap = (CBRegisto_CurrTec) CBData.currtec.Lista_Curricula.elementAt(0);
		CBRegisto_CurrTec onga = (CBRegisto_CurrTec) CBData.currtec.Lista_Curricula.elementAt(3);
		Formulario.edt(() -> CBData.currtec.PAG.getJTabbedPane().setSelectedIndex(0));
		Formulario.escolhe(drap.PAG.getJComboBox_Concelho(), "1312");
		Formulario.edt(() -> CBData.currtec.PAG.getJTabbedPane().setSelectedIndex(3));
		Formulario.escolhe(onga.PAG.getJComboBox_CaracJur(), "222");
		Formulario.escreve(onga.PAG.getJTextField_Nome1(), "Liga");

		// Values set on the DRAP tab do not appear on the ONGA tab, and the reverse holds too.
		assertEquals("Porto", drap.getByName("distrito").v);
		assertEquals("", onga.getByName("distrito").v);
		assertTrue(onga.PAG.getJTextField_CaractJur().isEditable());
		assertFalse(drap.PAG.getJTextField_CaractJur().isEditable());
		assertEquals("Liga", onga.getByName("nome").v);
		assertEquals("", drap.getByName("nome").v);
	}
}
