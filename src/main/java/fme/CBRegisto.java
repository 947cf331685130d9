package fme;

import java.util.Vector;

/**
 * Registo: conjunto de campos (CHCampo) com nome, ligados aos componentes de uma página. Os nomes
 * dos campos são as chaves de getByName e os elementos do XML.
 */
class CBRegisto extends XMLDataHandler {

	static final CFLib _lib = new CFLib();

	boolean started = false;
	Vector Campos = new Vector();

	CHCampo getByName(String name) {
		for (int i = 0; i < Campos.size(); i++) {
			CHCampo c = (CHCampo) Campos.elementAt(i);
			if (c.name.equals(name)) return c;
		}
		return null;
	}

	/** Chamado depois de o utilizador alterar o campo name */
	void on_update(String name) {
	}

	/** Passa o estado dos componentes para os campos */
	void extract() {
		for (int i = 0; i < Campos.size(); i++)
			((CHCampo) Campos.elementAt(i)).extract();
	}

	/** Esvazia os campos; o que depende deles acompanha (on_update) */
	void clear() {
		for (int i = 0; i < Campos.size(); i++)
			((CHCampo) Campos.elementAt(i)).clear();
		for (int i = 0; i < Campos.size(); i++)
			on_update(((CHCampo) Campos.elementAt(i)).name);
	}

	boolean isEmpty() {
		for (int i = 0; i < Campos.size(); i++)
			if (!((CHCampo) Campos.elementAt(i)).isEmpty()) return false;
		return true;
	}

	/* XML: um elemento por campo, seguido do que on_xml acrescentar */
	public String xmlPrint() {
		String xml = "";
		for (int i = 0; i < Campos.size(); i++) {
			CHCampo c = (CHCampo) Campos.elementAt(i);
			xml += "<" + c.name + ">" + xmlEscape(c.getStringValue()) + "</" + c.name + ">\n";
			xml += on_xml(c.name);
		}
		return xml;
	}

	String on_xml(String tag) {
		return "";
	}

	/** Exporta a descrição do código do campo tag, procurada na tabela */
	String on_xml_d(String tag, CTabela tabela) {
		String v = getByName(tag).getStringValue();
		return "<" + tag + "_d>" + xmlEscape(tabela.lookup(0, v, 1)) + "</" + tag + "_d>\n";
	}

	/* Valores dentro de <Reg> são linhas de uma tabela com a mesma tag */
	public void xmlValue(String path, String tag, String v) {
		if (path.endsWith("/Reg/" + tag)) return;
		CHCampo c = getByName(tag);
		if (c == null) return;
		c.setStringValue(v);
		on_update(tag);
	}
}
