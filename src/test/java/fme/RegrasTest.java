/*
 * Tests how CFLib stores numbers as text and reads them back, how the date and value field types
 * accept and normalise text, and how the annual plan table reports incomplete rows and repeated
 * values.
 */
package fme;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Valores guardados, tipos e mensagens de linha */
class RegrasTest {

	CFLib lib = new CFLib();

	@Test
	void forma_guardada_dos_valores() {
		assertEquals("50000", lib.to_string(50000.0));
		// 0.1 + 0.2 is saved as "0.3", so floating-point error never reaches the stored text.
		assertEquals("0.3", lib.to_string(0.1 + 0.2));
		assertEquals("1000.5", lib.to_string(1000.50));
		// A tiny negative rounds to "0" with no minus sign.
		assertEquals("0", lib.to_string(-0.001));
		assertEquals(0.0, lib.to_double(""));
		assertEquals(0.0, lib.to_double("abc"));
		assertEquals(250.5, lib.to_double(lib.to_string(250.5)));
		assertTrue(lib.is_value("-1.234,5", ',', '.'));
		assertFalse(lib.is_value("1,2,3", ',', '.'));
		assertFalse(lib.is_value("1000000.5", ',', ','));
	}

	@Test
	void tipos_de_campo() {
		CFType data = new CFType_Data();
		assertTrue(data.setText("2008-3-1", false));
		assertEquals("2008-03-01", data.getString());
		// Well-formed text for an impossible day, February 30, is refused.
		assertFalse(data.setText("2008-02-30", false));
		assertNull(CFType_Data.parse_date("2008-010-30"));
		CFType valor = new CFType_ValorS0();
		assertTrue(valor.setText("1234.567", false));
		// Stored with two decimals: 1234.567 becomes "1234.57".
		assertEquals("1234.57", valor.getString());
	}

	@Test
	void linhas_incompletas_e_repetidas() {
		Formulario.abre();
		CBTabela_PlanoAnual t = CBData.PlanoAnual;
		Formulario.celula(t, "design_d", 2, "Estudo");
		TabError[] e = t.isIncompletAll(2, "R-RRRRR-R");
		assertNull(t.isIncompletAll(0, "R-RRRRR-R"));
		assertEquals(6, e.length);
		assertEquals("Linha 3 - Nº da Acção - preenchimento obrigatório", new CHValid_Msg(e[0]).toString());
		assertEquals("Nº no Dossier", e[1].name);
		Formulario.celula(t, "design_d", 4, "estudo");
		// "Estudo" and "estudo" count as a repeat, so the comparison ignores case.
		assertFalse(t.isUnique("design_d"));
		assertTrue(t.isUnique("uni_d"));
	}
}
