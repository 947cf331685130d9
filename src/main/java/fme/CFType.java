package fme;

import javax.swing.JOptionPane;

/**
 * Tipo de um campo: verifica o texto escrito pelo utilizador (setText), guarda-o na sua forma
 * própria (getString/setString) e devolve-o para mostrar (getText). Este tipo base verifica o
 * texto com uma expressão regular.
 */
class CFType {

	static final CFLib _lib = new CFLib();

	String s = "";
	String formato = null, exemplo = null;

	CFType() {
	}

	CFType(String formato, String exemplo) {
		this.formato = formato;
		this.exemplo = exemplo;
	}

	boolean valido(String t) {
		return formato == null || t.matches(formato);
	}

	boolean setText(String t, boolean interact) {
		t = t.trim();
		if (!valido(t)) {
			if (interact)
				JOptionPane.showMessageDialog(null, "Valor inválido: " + t + " - Exemplo válido : " + exemplo, "Erro", JOptionPane.WARNING_MESSAGE);
			return false;
		}
		s = t;
		return true;
	}

	String getText() {
		return s;
	}

	boolean setString(String x) {
		s = x;
		return true;
	}

	String getString() {
		return s;
	}
}
