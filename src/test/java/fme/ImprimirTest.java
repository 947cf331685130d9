/*
 * Prints the page on view. Sheets are counted by drawing each page index into an image until the
 * page answers NO_SUCH_PAGE.
 */
package fme;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import org.junit.jupiter.api.Test;

/** Imprimir a página à vista */
class ImprimirTest {

	/** Folhas que a página imprime, desenhadas em imagens */
	static int folhas(Pagina_Base p, PageFormat pf) throws Exception {
		// n is the next page index to ask for, and the method returns how many indices drew.
		// Example: index 0 drawn and index 1 refused gives 1.
		int n = 0;
		while (true) {
			BufferedImage img = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics2D g = img.createGraphics();
			int r = p.print(g, pf, n);
			g.dispose();
			if (r == Printable.NO_SUCH_PAGE) return n;
			n++;
		}
	}

	@Test
	void imprime_a_pagina_a_vista_com_cabecalho_e_rodapes() throws Exception {
		fmeFrame frame = Formulario.abre();
		Formulario.escreve(CBData.Promotor.PAG.getJTextField_Nome(), "Associação Terras Altas");
		Formulario.edt(() -> frame.mostra("PlanoAccao"));
		// imprimir fills the page's print handler with the header, the page number and the
		// promoter name as footers.
		Formulario.edt(frame::imprimir);
		Frame_PlanoAccao pa = (Frame_PlanoAccao) fmeFrame.Paginas.getPage("PlanoAccao");
		assertEquals("Plano de Acção Plurianual Aprovado", pa.print_handler.header);
		assertEquals("Pág. 5", pa.print_handler.footer_pag);
		assertEquals("Associação Terras Altas", pa.print_handler.footer_promotor);
		assertTrue(pa.print_handler.dx_expand > 0);
		PageFormat pf = new PageFormat();
		pf.setOrientation(PageFormat.LANDSCAPE);
		// In landscape the whole action plan must take one sheet.
		assertEquals(1, folhas(pa, pf));

		Formulario.edt(() -> frame.mostra("B1_Promotor"));
		Formulario.edt(frame::imprimir);
		// The promoter page in the default portrait format takes two sheets.
		assertEquals(2, folhas((Pagina_Base) fmeFrame.Paginas.getPage("B1_Promotor"), new PageFormat()));
	}
}
