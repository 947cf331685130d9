/*
 * Exercises the File menu on the shared frame. A save followed by New and Open brings back every
 * value entered through the pages. A file from a later version loads with a warning, and New on
 * changed data asks first. Files that are not form data leave the current data and the remembered
 * file untouched. Formulario closes each dialog and records its message, so a question counts as
 * closed rather than answered.
 */
package fme;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;

/** Gravar, abrir e novo formulário */
class FicheiroTest {

	/**
	 * The file is deleted when the JVM exits.
	 */
	static File temp() throws Exception {
		File f = File.createTempFile("fme", ".zip");
		f.deleteOnExit();
		return f;
	}

	@Test
	void gravar_novo_e_abrir_devolvem_todos_os_valores() throws Exception {
		fmeFrame frame = Formulario.abre();
		CBRegisto_Promotor p = CBData.Promotor;
		Formulario.escreve(p.PAG.getJTextField_Nome(), "Associação <Terras> & Altas");
		Formulario.escreve(p.PAG.getJTextFieldAnoCand(), "2008");
		Formulario.escolhe(p.PAG.getJComboBox_Concelho(), "1312");
		Formulario.escolhe(p.PAG.getjComboNome(), "5");
		Formulario.edt(() -> p.PAG.getJCheckBoxAutorizo().doClick());
		CBRegisto_CurrTec afn = (CBRegisto_CurrTec) CBData.currtec.Lista_Curricula.elementAt(1);
		CBRegisto_CurrTec org6 = (CBRegisto_CurrTec) CBData.currtec.Lista_Curricula.elementAt(9);
		Formulario.escreve(afn.PAG.getJTextField_Nome1(), "AFN");
		Formulario.escreve(org6.PAG.getJTextField_NIF(), "123456789");
		Formulario.edt(() -> DeclaracaoTest.caixa(CBData.ElegProm, "prom_c", 1).doClick());
		Formulario.celula(CBData.Indicadores, "indicador_d", 0, "Hectares");
		TabelasTest.plano_plurianual();
		Formulario.edt(CBData.EnquadraLog::calcula);
		Formulario.celula(CBData.AnualPlano, "orcamento_d", 0, "1000");
		Formulario.celula(CBData.PlanoAnual, "n_accao_d", 0, "1");
		Formulario.celula(CBData.PlanoAnual, "orcamento_d", 0, "250.5");
		// A snapshot of the document taken before saving; after reopening it must be identical.
		String xml = CBData.xml_parser.xmlDocument();

		File f = temp();
		// With a file already set, gravar(false) writes without opening a chooser.
		frame.ficheiro = f;
		Formulario.edt(() -> assertTrue(frame.gravar(false)));
		assertFalse(CBData.dirty);
		Formulario.edt(frame::novo);
		// The three values are joined, so an empty result proves that all of them were cleared.
		assertEquals("", p.getByName("nome").v + p.getByName("concelho").v + afn.getByName("nome").v);
		assertEquals("", CBData.EnquadraLog.getColValue("n_accao_d", 0) + CBData.EnquadraLogR.getByName("orcamento2008").v);
		assertFalse(p.PAG.getJCheckBoxAutorizo().isSelected());
		assertEquals(" ", CBData.ElegProm.PAG.jLabelDeclaracao.getText());

		Formulario.edt(() -> frame.abrir(f));
		assertEquals(xml, CBData.xml_parser.xmlDocument());
		assertEquals("Associação <Terras> & Altas", p.PAG.getJTextField_Nome().getText());
		// Municipality code 1312 brings back both the municipality and its district, each shown as
		// "Porto".
		assertEquals("Porto", p.PAG.getJComboBox_Concelho().getSelectedItem().toString());
		assertEquals("Porto", p.PAG.getJComboBox_Distrito().getSelectedItem().toString());
		assertTrue(p.PAG.getJCheckBoxAutorizo().isSelected());
		assertTrue(CBData.ElegProm.PAG.jLabelDeclaracao.getText().endsWith("do Algarve"));
		assertEquals("AFN", afn.PAG.getJTextField_Nome1().getText());
		assertEquals("123456789", org6.PAG.getJTextField_NIF().getText());
		assertTrue(DeclaracaoTest.caixa(CBData.ElegProm, "prom_c", 1).isSelected());
		assertEquals("1", CBData.EnquadraLog.getColValue("mes_3", 0));
		assertEquals("1000", CBData.EnquadraLogR.getByName("orcamento2008").v);
		assertEquals("2008-03-30", CBData.AnualPlano.getColValue("final_d", 0));
		assertEquals("1 250.5", CBData.PlanoAnual.getColValue("n_dossier_d", 0) + " " + CBData.PlanoAnualR.getByName("orcamento").v);
		assertEquals("Hectares", CBData.Indicadores.handler.j.getValueAt(0, 1));
		// Opening must not leave the data marked as changed, and must show no dialog.
		assertFalse(CBData.dirty);
		assertTrue(Formulario.mensagens.isEmpty());
	}

	@Test
	void versao_posterior_avisa_e_carrega() throws Exception {
		fmeFrame frame = Formulario.abre();
		File f = temp();
		ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f));
		z.putNextEntry(new ZipEntry("dados.xml"));
		// A zip with a dados.xml entry whose header version is later than the program's own.
		z.write("<Medida241><Header><vs>1.03 de 2009-01-01</vs></Header><Promotor><nome>Novo</nome></Promotor></Medida241>".getBytes("UTF-8"));
		z.close();
		Formulario.edt(() -> frame.abrir(f));
		assertEquals("Novo", CBData.Promotor.getByName("nome").v);
		assertTrue(Formulario.mensagens.get(0).contains("versão posterior (1.03 de 2009-01-01)"));
		// vs_lida is reset so that later tests do not see the later version.
		CBData.vs_lida = CBData.vs;
	}

	@Test
	void novo_pergunta_se_grava_um_formulario_alterado() {
		fmeFrame frame = Formulario.abre();
		Formulario.escreve(CBData.Promotor.PAG.getJTextField_Telefone(), "210000000");
		Formulario.edt(frame::novo);
		assertEquals("O formulário foi alterado. Deseja gravar as alterações?", Formulario.mensagens.get(0));
		// The question was closed, which guardar_alteracoes treats as cancel, so New left the
		// typed value in place.
		assertEquals("210000000", CBData.Promotor.getByName("telefone").v);
	}

	@Test
	void ficheiro_que_nao_e_do_formulario() throws Exception {
		fmeFrame frame = Formulario.abre();
		Formulario.escreve(CBData.Promotor.PAG.getJTextField_Nome(), "Fica");
		File f = temp();
		// Plain text, not a zip, so reading fails before anything is cleared.
		Files.write(f.toPath(), "nome=x".getBytes());
		Formulario.edt(() -> frame.abrir(f));
		File g = temp();
		ZipOutputStream z = new ZipOutputStream(new FileOutputStream(g));
		z.putNextEntry(new ZipEntry("outro.xml"));
		z.write("<Outro/>".getBytes());
		z.close();
		Formulario.edt(() -> frame.abrir(g));
		// One message per failed open. The second file is a zip but has no dados.xml.
		assertEquals(2, Formulario.mensagens.size());
		assertTrue(Formulario.mensagens.get(1).contains("não é um ficheiro de dados do formulário"));
		assertNotEquals(g, frame.ficheiro);
		// Both failures left the data typed before them.
		assertEquals("Fica", CBData.Promotor.getByName("nome").v);
	}
}
