/*
 * Year type: the text must be exactly four digits within ano_inicial..ano_final before the number
 * parsing runs. FMT "0" prints it without grouping, so 2008 shows as 2008.
 */
package fme;

import javax.swing.JOptionPane;

/**
 * Ano com 4 algarismos, entre ano_inicial e ano_final.
 */
class CFType_Ano extends CFTypeNumber {

	int ano_inicial = 1000, ano_final = 9999;

	CFType_Ano() {
		FMT = new java.text.DecimalFormat("0");
	}

	boolean setText(String t, boolean interact) {
		if (!t.trim().matches("\\d{4}")) {
			if (interact)
				JOptionPane.showMessageDialog(null, "Ano inválido: " + t + " - Exemplo válido : 2008", "Erro", JOptionPane.WARNING_MESSAGE);
			return false;
		}
		// This cannot fail, because the pattern admits only four digits.
		int ano = Integer.parseInt(t.trim());
		if (ano < ano_inicial || ano > ano_final) {
			if (interact)
				JOptionPane.showMessageDialog(null, "O ano deve estar entre " + ano_inicial + " e " + ano_final, "Erro", JOptionPane.WARNING_MESSAGE);
			return false;
		}
		return super.setText(t, interact);
	}
}
