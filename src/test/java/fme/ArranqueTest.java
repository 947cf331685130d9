/*
 * Checks start-up through Formulario.abre. Every tag can be picked from the list and becomes the
 * page on view, the entity page has its ten tabs, and the page 11 frame is tall enough to reach
 * its Servicos block. A configuration file changes scope, measure and the accepted candidature
 * years until the configuration is cleared again.
 */
package fme;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** Arranque, janela principal, páginas e configuração */
class ArranqueTest {

	@Test
	void todas_as_paginas_se_escolhem_na_lista() {
		fmeFrame f = Formulario.abre();
		String[] tags = {"B1_Promotor", "CurrTec_N", "Declaracao", "Indicadores", "PlanoAccao", "PlanoAnual",
			"D5_Plano", "A1_Terreno", "B2_Declara", "C1_Normas", "D6_Financeiro", "currDrap"};
		assertEquals(tags.length, fmeFrame.Load.size());
		for (int i = 0; i < tags.length; i++) {
			final int n = i;
			// Selecting a row drives the list listener into mostra, so the current tag and the
			// viewport's view must follow it.
			Formulario.edt(() -> f.lista.setSelectedIndex(n));
			assertEquals(tags[i], fmeFrame.Paginas.getTag());
			assertSame(fmeFrame.Paginas.getPage(tags[i]), f.vista.getViewport().getView());
			// For index 4 the caption starts "5 - ", and get_pagina must give "Pág. 5".
			assertEquals("Pág. " + (i + 1), Pagina_Base._lib.get_pagina(fmeFrame.Paginas.getCaption()));
		}
		JTabbedPane tabs = CBData.currtec.PAG.getJTabbedPane();
		String[] titulos = {"DRAP", "AFN", "ICNB", "ONGA", "ORG1", "ORG2", "ORG3", "ORG4", "ORG5", "ORG6"};
		assertEquals(titulos.length, tabs.getTabCount());
		for (int i = 0; i < titulos.length; i++) assertEquals(titulos[i], tabs.getTitleAt(i));
		assertEquals("Definição dos Indicadores", Pagina_Base._lib.get_titulo(fmeFrame.Paginas.getCaption("Indicadores")));
		// A página 11 pede a altura que chega ao fundo do quadro Serviços, que assim se alcança
		Frame_D6_Financeiro d6 = (Frame_D6_Financeiro) fmeFrame.Paginas.getPage("D6_Financeiro");
		java.awt.Component servicos = d6.getContentPane().getComponent(4);
		assertTrue(d6.getPreferredSize().height >= servicos.getY() + servicos.getHeight());
	}

	@Test
	void configuracao_do_ficheiro_e_por_omissao() throws Exception {
		Formulario.abre();
		JTextField ano = CBData.Promotor.PAG.getJTextFieldAnoCand();
		File cfg = File.createTempFile("fme", ".cfg");
		Files.write(cfg.toPath(), "# teste\nambito=A\nmedida=2.4.1\nano_cand_inicial=2009\nano_cand_final=2011\n".getBytes("UTF-8"));
		try {
			CParseConfig.parse(cfg.getPath());
			CBData.hconfig();
			assertEquals("TA", CBData.ambito);
			assertEquals("2.4.1", CBData.medida);
			assertTrue(Formulario.escreve(ano, "2011"));
			assertFalse(Formulario.escreve(ano, "2007"));
			assertEquals("O ano deve estar entre 2009 e 2011", Formulario.mensagens.get(0));
		} finally {
			// Clearing the parsed options and running hconfig again restores the defaults. The
			// finally block does this so that other tests sharing the single frame see them.
			CParseConfig.hconfig.clear();
			CBData.hconfig();
			cfg.delete();
		}
		// With no configuration the defaults are scope "T", no measure, extension "zip" and
		// candidature years 2008 to 2010.
		assertEquals("T", CBData.ambito);
		assertNull(CBData.medida);
		assertEquals("zip", CBData.extensao);
		assertTrue(Formulario.escreve(ano, "2008") && Formulario.escreve(ano, "2010"));
		assertFalse(Formulario.escreve(ano, "2011"));
	}
}
