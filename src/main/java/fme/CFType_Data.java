package fme;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Data no formato aaaa-mm-dd; o mês e o dia podem vir sem o zero à esquerda ("2008-3-01").
 */
class CFType_Data extends CFType {

	CFType_Data() {
		super(null, "2008-03-01");
	}

	static Date parse_date(String t) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		f.setLenient(false);
		try {
			return t.trim().matches("\\d{4}-\\d{1,2}-\\d{1,2}") ? f.parse(t.trim()) : null;
		} catch (java.text.ParseException e) {
			return null;
		}
	}

	boolean valido(String t) {
		return parse_date(t) != null;
	}

	boolean setText(String t, boolean interact) {
		if (!super.setText(t, interact)) return false;
		s = new SimpleDateFormat("yyyy-MM-dd").format(parse_date(t));
		return true;
	}
}
