package fme;

/**
 * Secção do ficheiro de dados conhecida só pela tag (p.ex. "Plano", "Financeiro"), sem página nem
 * campos.
 */
class CBRegisto_XmlPath extends CBRegisto {

	CBRegisto_XmlPath(String tag) {
		this.tag = tag;
	}
}
