/*
 * Number type: setText parses the text with FMT, which must consume all of it, and keeps the value
 * as a Double. getString gives the unformatted stored form, and getText gives the formatted
 * display, which is empty for null or zero.
 */
package fme;

import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.JOptionPane;

/**
 * Número: o texto é lido e mostrado com FMT (símbolos do locale) e guardado sem formatação
 * (CFLib.to_number). Zero mostra-se vazio.
 */
class CFTypeNumber extends CFType {

	DecimalFormat FMT = new DecimalFormat("#,##0");
	Number v = null;

	boolean setText(String t, boolean interact) {
		t = t.trim();
		if (isnull(t)) {
			v = null;
			return true;
		}
		ParsePosition pos = new ParsePosition(0);
		Number x = FMT.parse(t, pos);
		// A partial parse is refused: for "12abc" the parse stops at index 2, not 5.
		if (x == null || pos.getIndex() != t.length()) {
			if (interact)
				JOptionPane.showMessageDialog(null, "Valor inválido: " + t, "Erro", JOptionPane.WARNING_MESSAGE);
			return false;
		}
		v = new Double(x.doubleValue());
		return true;
	}

	String getText() {
		if (v == null || v.doubleValue() == 0.0) return "";
		return FMT.format(v);
	}

	boolean setString(String s) {
		v = s.length() == 0 ? null : new Double(_lib.to_double(s));
		return true;
	}

	String getString() {
		if (v == null) return "";
		return _lib.to_number(v.doubleValue());
	}

	boolean isnull(String t) {
		return t.trim().length() == 0;
	}
}
