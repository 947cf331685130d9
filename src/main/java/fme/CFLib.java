package fme;

import java.math.BigDecimal;

/**
 * Tipos dos campos (VLD_*) e funções de apoio para valores e títulos de página.
 */
class CFLib {

	/** Anos de candidatura, dados pela configuração (CBData.hconfig) */
	static final CFType_Ano VLD_ANO_CAND = new CFType_Ano();
	static final CFType_Ano VLD_ANO = VLD_ANO_CAND;

	static final CFType VLD_COD_POSTAL = new CFType("\\d{4}-\\d{3}", "1000-001");
	static final CFType VLD_EMAIL = new CFType("[^@\\s]+@[^@\\s]+\\.[^@\\s]+", "nome@dominio.pt");
	/** NIF: 9 algarismos, o último de controlo (módulo 11) */
	static final CFType VLD_NIF = new CFType("\\d{9}", "123456789") {
		boolean valido(String t) {
			if (!super.valido(t)) return false;
			int soma = 0;
			for (int i = 0; i < 8; i++) soma += (t.charAt(i) - '0') * (9 - i);
			int dc = 11 - soma % 11;
			return (dc >= 10 ? 0 : dc) == t.charAt(8) - '0';
		}
	};

	static final CFType VLD_VALOR_S = new CFType_ValorS0();
	static final CFType VLD_VALOR_0 = new CFType_ValorS0();
	static final CFType VLD_NUM_0 = new CFTypeNumber();
	static final CFType VLD_DATA = new CFType_Data();

	/* Títulos das páginas: "n - título" */

	String get_titulo(String caption) {
		int i = caption == null ? -1 : caption.indexOf(" - ");
		return i < 0 ? caption : caption.substring(i + 3);
	}

	String get_pagina(String caption) {
		int i = caption == null ? -1 : caption.indexOf(" - ");
		return i < 0 ? "" : "Pág. " + caption.substring(0, i);
	}

	/* Valores */

	/** Texto de um número com os separadores dados: "-1.234,5" com ',' e '.' */
	boolean is_value(String t, char decSep, char groupSep) {
		String d = java.util.regex.Pattern.quote("" + decSep);
		String g = java.util.regex.Pattern.quote("" + groupSep);
		return t.trim().matches("-?[0-9" + (decSep == groupSep ? "" : g) + "]*[0-9]+(" + d + "[0-9]*)?")
			|| t.trim().matches("-?(" + d + "[0-9]+)");
	}

	double round(double x, int casas) {
		return new BigDecimal(Double.toString(x)).setScale(casas, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/** "" e texto que não é número dão 0 */
	double to_double(String s) {
		try {
			return s == null || s.trim().length() == 0 ? 0 : Double.parseDouble(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** Forma guardada de um valor: sem separador de milhares, '.' decimal, até 2 casas */
	String to_number(double x) {
		BigDecimal b = new BigDecimal(Double.toString(round(x, 2))).stripTrailingZeros();
		return b.signum() == 0 ? "0" : b.toPlainString();
	}

	String to_string(double x) {
		return to_number(x);
	}
}
